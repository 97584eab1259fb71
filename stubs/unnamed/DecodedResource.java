// Stand-in for Glide's Resource as a decoder returns it (renamed DecodedResource).
package unnamed;

public interface DecodedResource {
}
