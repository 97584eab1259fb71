// Stand-in for kotlin-reflect's KotlinReflectionInternalError thrower (renamed ErrorHelpers).
package unnamed;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    /** Throws, naming the subject after the message. */
    public static void fail(Object subject, String message) {
        // An IllegalStateException, where kotlin-reflect throws KotlinReflectionInternalError, an
        // Error.
        throw new IllegalStateException(message + subject);
    }
}
