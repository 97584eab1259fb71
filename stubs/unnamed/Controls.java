// Stand-in for renamed media3 player control view.
package unnamed;

public class Controls {
    public void refresh() {
    }
}
