// Stand-in for AndroidX WindowInsetsCompat as Material's insets listener receives it.
package unnamed;

public class WindowInsetsWrapper {
    public InsetsImpl impl = new InsetsImpl();
}
