package unnamed;

import java.util.ArrayList;

public final class ChunkedIntArray {
    // values are stored in int[] chunks of 768 entries each
    public ArrayList chunks;

    /**
     * Example: index 1540 reads chunk 2, offset 4. The chunk must already exist.
     */
    public final int get(int index) {
        return ((int[]) chunks.get(index / 768))[index % 768];
    }

    public final void set(int index, int value) {
        ((int[]) chunks.get(index / 768))[index % 768] = value;
    }
}
