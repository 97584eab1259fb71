// Stand-in for WorkManager's CommandHandler log tag (renamed SystemAlarmCommands).
package unnamed;

public final class SystemAlarmCommands {
    public static final String tag = WorkLogger.tagWithPrefix("CommandHandler");

    private SystemAlarmCommands() {
    }
}
