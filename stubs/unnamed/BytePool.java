// Stand-in for Glide's ArrayPool (renamed).
package unnamed;

public class BytePool {
}
