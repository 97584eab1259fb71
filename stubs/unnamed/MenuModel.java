// Stand-in for AppCompat's MenuBuilder (its callback).
package unnamed;

public class MenuModel {
    public MenuCallback callback;
}
