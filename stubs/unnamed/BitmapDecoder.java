// Stand-in for Ion's bitmap decode mode (renamed BitmapDecoder).
package unnamed;

public class BitmapDecoder {
    public static final BitmapDecoder DEFAULT = new BitmapDecoder();

    /** Supabase's default rest conversion (the same renamed name): none. */
    public static final Object defaultConversion = null;

    /** ktor's client hooks under the same renamed holder: before a request is sent, and when its body is rendered. */
    public static final Object BEFORE_SEND_HOOK = new Object();
    public static final Object RENDER_REQUEST_HOOK = new Object();

    /** Firebase Sessions' default session configs under the same renamed holder: nothing set. */
    public static final Object DEFAULT_SESSION_CONFIGS = new Object();

    /** kotlinx.coroutines' Job key under the same renamed holder. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> jobKey = kotlinx.coroutines.Job.Key;

    /** The JVM descriptor of a primitive type (kotlin-reflect's JvmTypeFactory.toString). */
    public static String describe(PrimitiveTypeConstants type) {
        if (type instanceof PrimitiveType) {
            switch (((PrimitiveType) type).kind) {
                case BOOLEAN: return "Z";
                case CHAR: return "C";
                case BYTE: return "B";
                case SHORT: return "S";
                case INT: return "I";
                case FLOAT: return "F";
                case LONG: return "J";
                default: return "D";
            }
        }
        return type.getClass().getName();
    }
}
