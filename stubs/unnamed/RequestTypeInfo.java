// Stand-in for ktor's TypeInfo (renamed RequestTypeInfo): only the members the code names.
package unnamed;

import kotlin.reflect.KClass;

public class RequestTypeInfo {
    public KClass<?> type;
}
