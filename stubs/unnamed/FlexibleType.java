// Stand-in for Kotlin reflection's FlexibleType: a type between a lower and an upper bound.
package unnamed;

public class FlexibleType extends ResolvedType {
    public final ResolvedType lower;
    public final ResolvedType upper;
    /** The bounds as the renamed type approximator reads them. */
    public Snapshot lowerBound;
    public Snapshot upperBound;

    public FlexibleType(ResolvedType lower, ResolvedType upper) {
        super(lower.getConstructor());
        this.lower = lower;
        this.upper = upper;
    }
}
