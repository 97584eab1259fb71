// Stand-in for kotlin-reflect's PropertyDescriptor.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class PropertyDescriptor {
    public Object extensionReceiver;
    public Object dispatchReceiver;
    public boolean mutable;
    /** The property's getter descriptor, or null when it has none. */
    public ResultValue getter;

    public ResultValue getGetter() {
        return getter;
    }

    public Collection<Object> getContextReceivers() {
        return new ArrayList<>();
    }
}
