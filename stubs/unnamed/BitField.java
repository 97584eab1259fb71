// Stand-in for kotlin-metadata's Flags.FlagField (renamed BitField): bitWidth bits at offset, equal to value.
package unnamed;

public class BitField {
    public final int offset;
    public final int bitWidth;
    public final int value;

    public BitField(int offset, int bitWidth, int value) {
        this.offset = offset;
        this.bitWidth = bitWidth;
        this.value = value;
    }

    public int value() {
        return value;
    }

    public boolean get(int flags) {
        return (flags >>> offset & (1 << bitWidth) - 1) == value;
    }
}
