// Stand-in for Guava's ComparisonChain.start().compare (renamed ComparisonStart).
package unnamed;

public final class ComparisonStart {
    private ComparisonStart() {
    }

    /** The chain after a first comparison with the given result. */
    public static Comparison of(int result) {
        return result < 0 ? Comparison.LESS : result > 0 ? Comparison.GREATER : Comparison.UNDEFINED;
    }
}
