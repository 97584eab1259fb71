// Stand-in for kotlinx-serialization's CharArrayBuilder: only the members the code names.
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilder {
    public char[] buffer;
    public int position;

    @Override
    public Object snapshot() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public void ensureCapacity(int size) {
        if (buffer.length < size) {
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }

    @Override
    public int size() {
        return position;
    }
}
