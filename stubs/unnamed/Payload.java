// Stand-in for a library channel payload.
package unnamed;

public class Payload {
    // media3's ParsableByteArray view of the payload: its bytes, read position and limit.
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void release() {
    }
}
