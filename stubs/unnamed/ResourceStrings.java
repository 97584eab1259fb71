// Stand-in for R8-merged array helpers (renamed ResourceStrings).
package unnamed;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** True when the array holds an element equal to item. */
    public static boolean containsItem(Object item, Object[] items) {
        for (Object each : items) {
            if (java.util.Objects.equals(each, item)) {
                return true;
            }
        }
        return false;
    }
}
