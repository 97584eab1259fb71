// Stand-in for a chunk of a known size (renamed SizedChunk).
package unnamed;

public class SizedChunk {
    public final int size;
    public final int kind;

    public SizedChunk(int size, int kind) {
        this.size = size;
        this.kind = kind;
    }
}
