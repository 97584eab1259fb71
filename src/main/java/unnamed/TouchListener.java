package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds the video dialog's touches to its gesture detector; the player view still gets them, so a
 * tap keeps toggling the controls.
 */
public final class TouchListener implements View.OnTouchListener {
    public final ChannelVideoDialog dialog;

    public TouchListener(ChannelVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        dialog.gestureDetector.onTouchEvent(event);
        // Returning false leaves the event to the player view, so taps still toggle the controls.
        return false;
    }
}
