package unnamed;

/** Global look of the rate sheet. */
public final class RateBottomSheetSettings {
    // Whether the sheet shows its close (X) button.
    public static boolean showCloseButton = true;
}
