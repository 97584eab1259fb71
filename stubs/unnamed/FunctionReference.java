// Stand-in for Kotlin's FunctionReferenceImpl with a bound receiver (renamed FunctionReference).
package unnamed;

public abstract class FunctionReference {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // Without a receiver this stub stores null, where Kotlin stores
        // CallableReference.NO_RECEIVER.
        this(arity, null, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
