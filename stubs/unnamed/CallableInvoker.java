// Stand-in for kotlin-reflect's Caller (renamed CallableInvoker).
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface CallableInvoker {
    Member getMember();

    boolean isBound();

    List getParameters();

    Type getReturnType();
}
