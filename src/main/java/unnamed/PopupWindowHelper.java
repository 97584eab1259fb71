/*
 * Static helpers that pass epicenter bounds and screen-clipping settings straight through to the
 * given PopupWindow.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
   public static void setEpicenterBounds(PopupWindow popupWindow, Rect bounds) {
      popupWindow.setEpicenterBounds(bounds);
   }

   public static void setClippedToScreen(PopupWindow popupWindow, boolean isClipped) {
      popupWindow.setIsClippedToScreen(isClipped);
   }
}
