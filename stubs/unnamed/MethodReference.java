// Stand-in for Kotlin's AdaptedFunctionReference (renamed MethodReference): equal when receiver, owner, name and signature are.
package unnamed;

import java.util.Objects;

public final class MethodReference extends FunctionReference {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MethodReference)) {
            return false;
        }
        MethodReference that = (MethodReference) other;
        return Objects.equals(receiver, that.receiver) && owner == that.owner && name.equals(that.name)
                && signature.equals(that.signature) && flags == that.flags && arity == that.arity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(receiver, owner, name, signature);
    }
}
