// Stand-in for AndroidAsync/Ion's list of values kept per key, used as a stack.
package unnamed;

import java.util.ArrayList;

public class HeaderValues extends ArrayList {
    /** The spelling of the header name first seen for this list. */
    public String name;

    public String getName() {
        return name;
    }
    public Object peek() {
        return isEmpty() ? null : get(size() - 1);
    }

    public void push(Object value) {
        add(value);
    }
}
