// Stand-in for kotlin-metadata's JvmProtoBuf.JvmPropertySignature (renamed SignatureData): only the members the code names.
package unnamed;

public class SignatureData {
    public Accessor accessor;

    public boolean hasAccessor() {
        return accessor != null;
    }

    /** JvmProtoBuf.JvmMethodSignature: indexes of a name and a descriptor in the string table. */
    public static class Accessor {
        public int nameIndex;
        public int descIndex;
    }
}
