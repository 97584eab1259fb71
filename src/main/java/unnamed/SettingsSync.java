package unnamed;

/**
 * One step of the cloud settings sync: settings holds the local sync state (UserSettings), and
 * callback is told at the end whether anything changed. Kind 6 is the full download that follows
 * a newer remote timestamp.
 */
public final class SettingsSync extends SessionRefresher {
    public final int kind;
    public final Object settings;
    public final Object callback;
    public final boolean force;

    public SettingsSync(int kind, Object source, Object callback, boolean force) {
        this.kind = kind;
        // A source that is itself a step passes on its settings, so chained steps share one sync
        // state.
        this.settings = source instanceof SettingsSync ? ((SettingsSync) source).settings : source;
        this.callback = callback;
        this.force = force;
    }

    /** Ends the step without a change. */
    @Override
    public void refresh() {
        // A callback of any other type hears nothing.
        if (callback instanceof CompletionCallback) {
            ((CompletionCallback) callback).complete(false);
        }
    }
}
