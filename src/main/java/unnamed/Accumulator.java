/*
 * Holds a mutable capacity value next to an item list that starts out empty and untyped.
 */
package unnamed;

import java.util.ArrayList;

public final class Accumulator {
    public int capacity;
    public final ArrayList items;

    public Accumulator(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayList(0);
    }
}
