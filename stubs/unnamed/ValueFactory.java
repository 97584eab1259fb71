// Stand-in for Glide's DataRewinder (renamed).
package unnamed;

public interface ValueFactory {
    Object rewind();
}
