// Stand-in for kotlin-reflect's Annotations.EMPTY under its renamed holder (SubtitleSupport).
package unnamed;

public final class SubtitleSupport {
    /** No annotations. */
    public static final java.util.List<Object> EMPTY = java.util.Collections.emptyList();

    private SubtitleSupport() {
    }
}
