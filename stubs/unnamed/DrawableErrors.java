// Stand-in for Glide's unexpected drawable type failure (renamed DrawableErrors).
package unnamed;

public final class DrawableErrors {
    private DrawableErrors() {
    }

    public static void unexpectedType(Object drawable, String message) {
        throw new IllegalStateException(message + drawable);
    }
}
