// Stand-in for kotlin-reflect's type name helper (renamed SessionSuspender).
package unnamed;

import java.lang.reflect.Type;

public final class SessionSuspender {
    private SessionSuspender() {
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
