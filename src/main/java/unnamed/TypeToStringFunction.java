/*
 * Function object that converts a java.lang.reflect.Type to text by calling
 * SessionSuspender.typeToString, shared through the TYPE_TO_STRING constant.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeToStringFunction extends FunctionReference implements Transform {
    public static final TypeToStringFunction TYPE_TO_STRING = new TypeToStringFunction(1, SessionSuspender.class, "typeToString",
            "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        // The cast means any argument that is not a Type throws ClassCastException before
        // conversion.
        Type type = (Type) obj;
        return SessionSuspender.typeToString(type);
    }

    public TypeToStringFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
