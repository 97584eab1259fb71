// Stand-in for a renamed library click target.
package unnamed;

public interface ClickHandler {
    void handleClick();
}
