// Stand-in for kotlin-reflect's CustomTypeParameter on a DelegatingSimpleType (renamed TypeTransformer).
package unnamed;

public interface TypeTransformer extends Snapshot {
    Type withSubstitutedArgs(RouteState routeState);

    Snapshot getInner();

    StateWrapperBase wrap(Snapshot snapshot);

    Type approximate(ClassMember member);

    boolean hasNullableFlag();

    boolean isDefinitelyNotNull();
}
