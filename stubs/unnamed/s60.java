// Stands in for "s60", the R8 name of the Cast framework's CastContext entry point (getSharedInstance).
package unnamed;

import android.content.Context;

public final class s60 {
    /** CastContext.getSharedInstance */
    public static CastManager e(Context context) {
        return CastManager.getSharedInstance(context);
    }
}
