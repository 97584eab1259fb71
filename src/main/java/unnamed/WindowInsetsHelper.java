/*
 * Singleton whose getSystemInset returns DisplayMetricsHelper.getSystemInset() unchanged.
 */
package unnamed;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public final int getSystemInset() {
        return DisplayMetricsHelper.getSystemInset();
    }
}
