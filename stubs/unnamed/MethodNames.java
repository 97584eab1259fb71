// Stand-in for kotlin-reflect's JVM method descriptors (renamed MethodNames).
package unnamed;

import java.lang.reflect.Method;

public final class MethodNames {
    private MethodNames() {
    }

    /** The method as name plus JVM descriptor, e.g. getX()I. */
    public static String describe(Method method) {
        StringBuilder builder = new StringBuilder(method.getName()).append('(');
        for (Class type : method.getParameterTypes()) {
            builder.append(descriptor(type));
        }
        return builder.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (type == Integer.TYPE) return "I";
        if (type == Long.TYPE) return "J";
        if (type == Boolean.TYPE) return "Z";
        if (type == Byte.TYPE) return "B";
        if (type == Character.TYPE) return "C";
        if (type == Short.TYPE) return "S";
        if (type == Float.TYPE) return "F";
        if (type == Double.TYPE) return "D";
        if (type == Void.TYPE) return "V";
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
