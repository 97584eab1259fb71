/*
 * Outgoing content that declares a length of zero, shared through one singleton; every
 * EmptyContent compares equal to every other, and the fixed hash keeps hashCode consistent with
 * that.
 */
package unnamed;

public final class EmptyContent extends OutgoingContent {
    public static final EmptyContent INSTANCE = new EmptyContent();
    @Override public final Long getContentLength() { return 0L; }
    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof EmptyContent) {
            return true;
        } else {
            return false;
        }
    }
    @Override public final int hashCode() {
        return 1450860306;
    }
    @Override public final String toString() {
        return "EmptyContent";
    }
}
