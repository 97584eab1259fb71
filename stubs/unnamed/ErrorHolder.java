// Stand-in for Kotlin's Ref.ObjectRef (renamed ErrorHolder): a value that a lambda sets.
package unnamed;

import java.io.Serializable;

public class ErrorHolder implements Serializable {
    public Object value;
}
