/*
 * Wraps a Snapshot type and stands in for its not-null form. Substitution rebuilds the wrapper
 * around the substituted inner type, and asking for nullability unwraps it. approximate turns a
 * member's type into a not-null version, wrapping only the parts that were not-nullable.
 */
package unnamed;

public final class NotNullTypeApproximator extends StateWrapperBase implements TypeTransformer {
    public final Snapshot inner;

    public NotNullTypeApproximator(Snapshot snapshot) {
        super();
        // getClass on null throws, so a null snapshot is rejected here; the same check guards the
        // other reference parameters.
        snapshot.getClass();
        this.inner = snapshot;
    }

    @Override
    public final Type withSubstitutedArgs(RouteState routeState) {
        routeState.getClass();
        return new NotNullTypeApproximator(this.getInner().substitute(routeState));
    }

    @Override
    public final Snapshot withNullability(boolean nullable) {
        // Asking for nullable drops the wrapper and makes the inner type nullable; not-null is
        // already this wrapper's form, so it returns itself.
        return nullable ? this.getInner().withNullability(true) : this;
    }

    @Override
    public final Snapshot substitute(RouteState routeState) {
        routeState.getClass();
        return new NotNullTypeApproximator(this.getInner().substitute(routeState));
    }

    @Override
    public final Snapshot getInner() {
        return this.inner;
    }

    @Override
    public final StateWrapperBase wrap(Snapshot snapshot) {
        return new NotNullTypeApproximator(snapshot);
    }

    @Override
    public final Type approximate(ClassMember member) {
        member.getClass();
        Type type = member.getType();
        // Types that are neither not-nullable nor flexible come back unchanged.
        if (!NullabilityUtils.isNotNullable(type) && !NullabilityUtils.isFlexible(type)) {
            return type;
        }
        if (type instanceof Snapshot) {
            Snapshot snapshot = (Snapshot) type;
            Snapshot notNullSnapshot = snapshot.withNullability(false);
            // A snapshot that got past the first check without being not-nullable must be
            // flexible, so it gets the plain not-null form; a not-nullable one is wrapped.
            if (!NullabilityUtils.isNotNullable(snapshot)) {
                return notNullSnapshot;
            }
            return new NotNullTypeApproximator(notNullSnapshot);
        }
        if (type instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) type;
            Snapshot lowerBound = flexible.lowerBound;
            Snapshot lower = lowerBound.withNullability(false);
            // Each bound is made not-null and wrapped only if it was not-nullable, and the
            // original type's attributes carry over.
            Snapshot lowerResult = NullabilityUtils.isNotNullable(lowerBound) ? new NotNullTypeApproximator(lower) : lower;
            Snapshot upperBound = flexible.upperBound;
            Snapshot upper = upperBound.withNullability(false);
            return KotlinTypeFactory.create(
                    TypeUtils.createFlexible(lowerResult, NullabilityUtils.isNotNullable(upperBound) ? new NotNullTypeApproximator(upper) : upper),
                    KotlinTypeFactory.getAttributes(type));
        }
        // Any other kind of type is reported and yields null.
        ErrorReporter.reportError();
        return null;
    }

    @Override
    public final boolean hasNullableFlag() {
        return true;
    }

    @Override
    public final boolean isDefinitelyNotNull() {
        return false;
    }
}
