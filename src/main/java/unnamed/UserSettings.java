package unnamed;

/**
 * Local state of the cloud settings sync: when the cloud was last checked, the checksum (etag) and
 * time of the settings last downloaded, and those settings.
 */
public class UserSettings {
    public long lastCheckedAtMs;
    public String etag;
    public long remoteUpdatedAtMs;
    public ProfilesUserSettings remote;

    /** Stores the collaborator flag read from the cloud. */
    public static void applyCollaborator(boolean enabled) {
        // The flag is not kept in this class; it goes straight to CollaboratorState.
        CollaboratorState.getInstance().setCollaboratorWithExpiry(enabled);
    }
}
