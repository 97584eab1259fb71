// Stand-in for kotlin-metadata's JvmProtoBufUtil (renamed SignatureResolver): only the members the code names.
package unnamed;

public final class SignatureResolver {
    public static final ExtensionRegistry registry = new ExtensionRegistry();

    private SignatureResolver() {
    }

    /**
     * Always throws, unlike kotlin-metadata, which gives the field signature or null.
     */
    public static FieldSignature findFieldSignature(PropertyData property, StringTable strings, TypeTable types, boolean requireHasFieldFlag) {
        throw new UnsupportedOperationException();
    }
}
