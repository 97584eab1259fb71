// Stand-in for media3's MimeTypes (renamed): only the members the code names.
package unnamed;

public final class MimeTypes {
    private MimeTypes() {
    }

    /** The normalized form of mimeType. */
    public static String getMimeType(String mimeType) {
        // Unchanged here; media3's normalizeMimeType maps known aliases.
        return mimeType;
    }
}
