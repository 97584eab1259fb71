// Stand-in for the library holder of the application context that CollaboratorState's service case builds.
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
