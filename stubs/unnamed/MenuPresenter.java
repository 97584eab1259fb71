// Stand-in for AppCompat's ActionMenuPresenter fields.
package unnamed;

public class MenuPresenter {
    public MenuModel menu;
    public Object menuView;
    public OverflowPopup overflowPopup;
    public Runnable pendingOpenRunnable;
}
