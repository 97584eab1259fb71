/*
 * Handles touch events in one of two modes picked by kind. In kind 0, target is a PopupWindowHost:
 * a press inside the showing popup's bounds schedules the host's popupTask after 250 ms, and a
 * release cancels it, so the task runs only for a held press. Events are never consumed. Any other
 * kind forwards events to a GestureDetector target while the Checkable view is checked.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class PopupTouchListener implements View.OnTouchListener {
  public final int kind;
  public final Object target;

  public PopupTouchListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final boolean onTouch(View v, android.view.MotionEvent event) {
    switch(kind) {
      case 0:{
          PopupWindowHost host = (PopupWindowHost) target;
          PopupTask dismisser = host.popupTask;
          Handler handler = host.handler;
          android.widget.PopupWindow popup = host.popup;
          // Coordinates are truncated to int, so in a 200x100 popup a press at x=10, y=5 counts as
          // inside, but x=200 does not.
          int x = (int) event.getX();
          int y = (int) event.getY();
          if (event.getAction() == MotionEvent.ACTION_DOWN
                  && popup != null
                  && popup.isShowing()
                  && x >= 0
                  && x < popup.getWidth()
                  && y >= 0
                  && y < popup.getHeight()) {
            handler.postDelayed(dismisser,
                    250L);
          } else if (event.getAction() == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(dismisser);
          }
          return false;
        }
      default:{
        // Shortcut if the view is not checked.
        if (!((Checkable) v).isChecked()) {
          return false;
        }

        GestureDetector detector = (GestureDetector) target;

        // Forward the events to the detector.
        return detector.onTouchEvent(event);
      }
    }
  }
}
