// Stand-in for Kotlin's type projection variance (renamed Variance).
package unnamed;

public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
