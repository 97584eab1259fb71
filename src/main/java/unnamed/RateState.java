package unnamed;

/** State of the rate prompt for the running process. */
public final class RateState {
    // Cleared by MainActivity at each start, set when the sheet is shown.
    public static boolean promptShown = false;
}
