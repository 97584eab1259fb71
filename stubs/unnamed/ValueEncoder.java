// Stand-in for kotlinx-serialization's Encoder under a second renamed name (ValueEncoder).
package unnamed;

public interface ValueEncoder {
    void writeByte(byte value);
}
