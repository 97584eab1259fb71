// Stand-in for Mobile Ads' renamed runtime setup; ads are not rebuilt, so there is nothing to prepare.
package unnamed;

public final class AdRuntime {
    private AdRuntime() {
    }

    public static void ensureReady() {
    }
}
