// Stand-in for kotlinx-serialization's PrimitiveArrayBuilder (renamed ArrayBuilder).
package unnamed;

public abstract class ArrayBuilder {
    /** The array built so far. */
    public abstract Object snapshot();

    public abstract void ensureCapacity(int size);

    public abstract int size();
}
