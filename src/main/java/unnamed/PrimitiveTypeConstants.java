/*
 * Provides one shared PrimitiveType instance for each of eight primitive kinds, boolean through
 * double, all built when the class loads. The class is abstract and declares no constructor, so it
 * serves as a holder for these constants. toString delegates to BitmapDecoder.describe.
 */
package unnamed;

public abstract class PrimitiveTypeConstants {

    public static final PrimitiveType BOOLEAN_TYPE =
            new PrimitiveType(PrimitiveKind.BOOLEAN);

    public static final PrimitiveType CHAR_TYPE =
            new PrimitiveType(PrimitiveKind.CHAR);

    public static final PrimitiveType BYTE_TYPE =
            new PrimitiveType(PrimitiveKind.BYTE);

    public static final PrimitiveType SHORT_TYPE =
            new PrimitiveType(PrimitiveKind.SHORT);

    public static final PrimitiveType INT_TYPE =
            new PrimitiveType(PrimitiveKind.INT);

    public static final PrimitiveType FLOAT_TYPE =
            new PrimitiveType(PrimitiveKind.FLOAT);

    public static final PrimitiveType LONG_TYPE =
            new PrimitiveType(PrimitiveKind.LONG);

    public static final PrimitiveType DOUBLE_TYPE =
            new PrimitiveType(PrimitiveKind.DOUBLE);

    @Override
    public final String toString() {
        return BitmapDecoder.describe(this);
    }

}
