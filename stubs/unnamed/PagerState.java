// Stand-in for a library pager whose state is updated after layout.
package unnamed;

public interface PagerState {
    void update();
}
