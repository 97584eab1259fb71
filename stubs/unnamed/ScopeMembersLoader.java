// Stand-in for the renamed computation of a deserialized package scope's members (kind 0 functions, 1 properties).
package unnamed;

public class ScopeMembersLoader implements kotlin.jvm.functions.Function0 {
    public final PackageMemberScope scope;
    public final int kind;

    public ScopeMembersLoader(PackageMemberScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
