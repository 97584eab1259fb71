// Stand-in for media3's Id3Frame (renamed Id3Frame): a frame with its id.
package unnamed;

public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
