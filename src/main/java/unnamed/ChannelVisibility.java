package unnamed;

/**
 * Hidden-channel visibility modes: 0 leaves hidden channels out, 1 shows every channel, 2 shows
 * only the hidden ones.
 */
public final class ChannelVisibility {
    public static boolean matchesMode(int mode, boolean hidden) {
        switch (mode) {
            case 1:
                return true;
            case 2:
                return hidden;
            // Mode 0 and any unknown mode leave hidden channels out.
            default:
                return !hidden;
        }
    }
}
