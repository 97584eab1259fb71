package unnamed;

/**
 * Receives the answer of the collaborator (backer) lookup.
 */
public interface CollaboratorCallback extends FavoritesSyncListener {
    void onAuthResult(String authToken, boolean isAuthenticated);

    @Override
    void onError(Throwable throwable);

    /** The lookup's answer as the cloud read hands it on: the setting's value and whether it is on. */
    @Override
    default void onSetting(Object value, boolean enabled) {
        // A null value stays null instead of becoming the string "null".
        onAuthResult(value != null ? String.valueOf(value) : null, enabled);
    }
}
