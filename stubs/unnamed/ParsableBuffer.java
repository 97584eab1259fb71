// Stand-in for media3's ParsableByteArray (renamed ParsableBuffer): big-endian reads at a position.
package unnamed;

public final class ParsableBuffer {
    public byte[] data;
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public int readInt() {
        int value = (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16 | (data[position + 2] & 0xff) << 8 | (data[position + 3] & 0xff);
        position += 4;
        return value;
    }

    public long readUnsignedInt() {
        return readInt() & 0xffffffffL;
    }
}
