// Stand-in for Glide's FirstFrameWaiter draw listener.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public Tracker tracker = new Tracker();
    public View view;

    @Override
    public void onDraw() {
    }

    /** Records whether the first frame was drawn. */
    public static class Tracker {
        public boolean drawn;
        public final ArrayList<Object> pending = new ArrayList<>();
    }
}
