// Stand-in for a library view whose content can be refreshed.
package unnamed;

public interface RefreshableScreen {
    void refresh();
}
