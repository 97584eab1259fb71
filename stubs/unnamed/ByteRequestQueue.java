// Stand-in for AndroidAsync's PushParser (renamed): queues a read of a given length.
package unnamed;

import java.util.ArrayList;

public class ByteRequestQueue {
    public final ArrayList<Object[]> pending = new ArrayList<>();

    public ByteRequestQueue addBox(int length, Object callback) {
        pending.add(new Object[] {length, callback});
        return this;
    }
}
