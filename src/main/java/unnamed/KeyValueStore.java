package unnamed;

/**
 * The name some callers use for {@link PreferenceStore}.
 */
public final class KeyValueStore {
    /**
     * The same singleton as PreferenceStore.getInstance.
     */
    public static PreferenceStore getInstance() {
        return PreferenceStore.getInstance();
    }
}
