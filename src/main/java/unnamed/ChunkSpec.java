/*
 * Describes a run of items by start index and count. Static helpers build chunk objects sized to
 * the end position start + count.
 */
package unnamed;

public abstract class ChunkSpec {
    public final int start;
    public final int count;

    public abstract Object getItem(int index);

    public ChunkSpec(int start, int count) {
        this.start = start;
        this.count = count;
    }

    public static ConstrainedChunk createWithArgs(ChunkSpec chunk, Constraint[] constraints) {
        // The end position, for example start 4 and count 3 give 7.
        int n = chunk.start + chunk.count;
        return new ConstrainedChunk(n, constraints);
    }

    public static SizedChunk createSized(ChunkSpec chunk) {
        int n = chunk.start + chunk.count;
        return new SizedChunk(n, 1);
    }

    /**
     * Zero-sized counterpart of createSized, built with the same second argument of 1.
     */
    public static SizedChunk createEmpty() {
        return new SizedChunk(0, 1);
    }
}
