// Stand-in for Glide's HardwareConfigState.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class HardwareBitmapState {
    private static final HardwareBitmapState INSTANCE = new HardwareBitmapState();
    public final AtomicBoolean allowedByAppState = new AtomicBoolean(false);

    public static HardwareBitmapState getInstance() {
        return INSTANCE;
    }
}
