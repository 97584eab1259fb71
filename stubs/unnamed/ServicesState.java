// Stand-in for Play services' update check: nothing is ever updating here.
package unnamed;

import android.content.Context;

public class ServicesState {
    public static boolean isUpdating(Context context) {
        return false;
    }
}
