// Stand-in for R8-merged hash helpers (renamed CommonHelpers).
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** A property reference of the owner class, made through the reflection factory. */
    public static PropertyMetadata createProperty(Class owner, String name, String signature, int flags, ClassFactory factory) {
        return factory.property(new PropertyReference(owner, name, signature, flags));
    }

    /** (start + the value's hash) * factor; a null value hashes as 0. */
    public static int combineHash(int start, int factor, Object value) {
        return (start + (value != null ? value.hashCode() : 0)) * factor;
    }
}
