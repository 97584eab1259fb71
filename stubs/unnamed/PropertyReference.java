// Stand-in for Kotlin's PropertyReference (renamed PropertyReference): owner, name and signature of a property reference.
package unnamed;

public class PropertyReference {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final int flags;

    public PropertyReference(Object receiver, Class owner, String name, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.flags = flags;
    }

    /** A property of the owner class by name and signature (int... keeps BaseConfig's super(null, null, null, 0) unambiguous). */
    public PropertyReference(Class owner, String name, String signature, int... flags) {
        // The signature is dropped here, unlike Kotlin's, which keeps it.
        this(null, owner, name, flags.length > 0 ? flags[0] : 0);
    }

    public Object get(Object receiver) {
        throw new UnsupportedOperationException();
    }

    public void set(Object receiver, Object value) {
        throw new UnsupportedOperationException();
    }
}
