// Stand-in for an encoded image held by an image entry (renamed EncodedImage).
package unnamed;

public class EncodedImage {
    public int byteCount;
}
