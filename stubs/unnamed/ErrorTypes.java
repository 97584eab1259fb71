// Stand-in for kotlin-reflect's ErrorUtils.isError (renamed ErrorTypes).
package unnamed;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static boolean isError(Object descriptor) {
        // Only null counts, where kotlin-reflect gives false for null and detects error classes.
        return descriptor == null;
    }
}
