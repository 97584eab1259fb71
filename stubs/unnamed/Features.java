// Stand-in for a renamed library feature flag that ConverterRegistry reads once.
package unnamed;

public final class Features {
    public static final boolean USE_FAST_PATH = false;

    private Features() {
    }
}
