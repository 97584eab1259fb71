package unnamed;

/**
 * Receives a user setting read from the cloud (its value and whether it is on), or the failure.
 */
public interface FavoritesSyncListener {
    /**
     * The value comes untyped, so each listener casts it to the type of the setting it asked for.
     */
    void onSetting(Object value, boolean enabled);

    void onError(Throwable error);
}
