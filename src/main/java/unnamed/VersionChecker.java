package unnamed;

/**
 * Checks that the channel list server (or, with backup set, the backup server) answers, and
 * reports the result to the step callback.
 */
public final class VersionChecker {
    public static final String SERVER_URL = "https://www.channel-lists.example/lists/tv.json";
    public static final String BACKUP_URL = "https://backup.channel-lists.example/lists/backup/tv.json";

    public static void check(boolean backup, StartupStepCallback callback) {
        // The one listener goes in both listener places, so every outcome of the request reaches
        // the same callback.
        ConnectivityListener listener = new ConnectivityListener(callback);
        ContentHelper.getInstance().configure(new ConnectivityRequest(backup ? BACKUP_URL : SERVER_URL, listener, listener), null);
    }
}
