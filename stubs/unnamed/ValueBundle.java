// Stand-in for a renamed library settings bundle and media3's Loader.DONT_RETRY.
package unnamed;

import android.content.Context;

public class ValueBundle {
    public static final RetryDecision NO_RETRY = new RetryDecision();
    public final Context context;

    public ValueBundle(Context context, Cache cache, Object policy, int size, boolean flag) {
        this.context = context;
    }
}
