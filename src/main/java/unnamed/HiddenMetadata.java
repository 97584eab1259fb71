package unnamed;

/**
 * When the user's hidden channels last changed in the cloud (ISO-8601), or null when they have none.
 */
public final class HiddenMetadata {
    /**
     * Null when the user has no hidden channels.
     */
    public final String updatedAt;

    public HiddenMetadata(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
