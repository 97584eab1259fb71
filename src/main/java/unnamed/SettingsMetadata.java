package unnamed;

/**
 * When the user's cloud settings last changed (ISO-8601) and their checksum.
 */
public final class SettingsMetadata {
    /**
     * The time stays as the ISO-8601 text the cloud sends; it is not parsed here.
     */
    public final String updatedAt;
    public final String checksum;

    public SettingsMetadata(String updatedAt, String checksum) {
        this.updatedAt = updatedAt;
        this.checksum = checksum;
    }
}
