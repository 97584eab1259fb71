package unnamed;

import androidx.palette.graphics.Target;

/**
 * The palette targets that the notification color is picked from.
 */
public final class ColorTarget {
    /**
     * These are the androidx target objects themselves, so identity comparisons with Target
     * constants hold.
     */
    public static final Target VIBRANT = Target.VIBRANT;
    public static final Target LIGHT_VIBRANT = Target.LIGHT_VIBRANT;
    public static final Target DARK_VIBRANT = Target.DARK_VIBRANT;
    public static final Target MUTED = Target.MUTED;
    public static final Target LIGHT_MUTED = Target.LIGHT_MUTED;
    public static final Target DARK_MUTED = Target.DARK_MUTED;
}
