// Stand-in for AndroidX WindowInsetsCompat as the inset listeners receive it.
package unnamed;

public class WindowInsetsState {
    public InsetsImpl impl = new InsetsImpl();

    public int getSystemWindowTop() {
        return impl.getInsets(1).top;
    }
}
