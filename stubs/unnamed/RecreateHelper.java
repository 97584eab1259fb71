// Stand-in for AppCompat ActivityRecreator's reflected methods.
package unnamed;

import java.lang.reflect.Method;

public class RecreateHelper {
    public static Method performStopWithReason;
    public static Method performStop;
}
