// Stand-in for Kotlin's PropertyReference1Impl (renamed PropertyReference1): a property of a receiver, read through get.
package unnamed;

public abstract class PropertyReference1 {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyReference1(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract Object get(Object receiver);

    /** Only mutable properties can be set. */
    public void set(Object receiver, Object value) {
        throw new UnsupportedOperationException(name + " is read-only");
    }
}
