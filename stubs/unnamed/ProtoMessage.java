// Stand-in for protobuf-lite's extendable message (renamed ProtoMessage): extensions by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ProtoMessage {
    public final Map<Object, Object> extensions = new HashMap<>();

    public Object getExtension(Object extension) {
        // A missing extension gives null here; protobuf gives its default.
        return extensions.get(extension);
    }
}
