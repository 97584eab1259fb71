// Stand-in for a chunk of a known size with its constraints (renamed ConstrainedChunk).
package unnamed;

public class ConstrainedChunk {
    public final int size;
    public final Constraint[] constraints;

    public ConstrainedChunk(int size, Constraint[] constraints) {
        this.size = size;
        this.constraints = constraints;
    }
}
