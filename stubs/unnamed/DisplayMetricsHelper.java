// Stand-in for a display inset helper (renamed DisplayMetricsHelper); no system inset here.
package unnamed;

public final class DisplayMetricsHelper {
    private DisplayMetricsHelper() {
    }

    public static int getSystemInset() {
        return 0;
    }
}
