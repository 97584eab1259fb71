// Stand-in for Kotlin's PropertyReference (renamed PropertyReference): owner, name and signature of a property reference.
package unnamed;

public abstract class PropertyReference {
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
}
