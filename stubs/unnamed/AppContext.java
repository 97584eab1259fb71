// Stand-in for Glide's holder of the context its cache folder is resolved from (renamed AppContext).
package unnamed;

import android.content.Context;

public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
