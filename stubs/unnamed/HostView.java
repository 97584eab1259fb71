// Stand-in for a renamed library view holder with its handler: only the members the code names.
package unnamed;

import android.os.Handler;
import android.view.View;

public class HostView {
    public View view;
    public Handler handler;
}
