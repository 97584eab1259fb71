// Stand-in for kotlinx-serialization's Decoder under a second renamed name (ValueDecoder).
package unnamed;

public interface ValueDecoder {
    byte readByte();
}
