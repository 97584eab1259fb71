// Stand-in for Glide's Options (renamed LoadOptions): option values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LoadOptions {
    public final Map<Object, Object> values = new HashMap<>();

    public Object get(Object option) {
        // A missing option gives null here; Glide's Options returns the option's default.
        return values.get(option);
    }
}
