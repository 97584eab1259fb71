// Stand-in for kotlin-metadata's Flags (renamed ProtoFlags).
package unnamed;

public final class ProtoFlags {
    public static final BitField isUnsigned = new BitField(0, 1, 1);

    private ProtoFlags() {
    }
}
