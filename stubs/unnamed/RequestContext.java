// Stand-in for Ion's ContextReference (renamed RequestContext): tells whether the context is still alive.
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

public class RequestContext {
    public final Context context;
    public final int kind;

    public RequestContext(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Null while the context is usable; else why it is not. */
    public String getDeadReason() {
        if (kind == 1 && ((Activity) context).isFinishing()) {
            return "Activity is finishing";
        }
        if (kind == 1 && ((Activity) context).isDestroyed()) {
            return "Activity is destroyed";
        }
        return null;
    }
}
