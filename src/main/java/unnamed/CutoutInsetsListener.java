/*
 * On each insets pass, records the display cutout's bounding rectangles in the ads settings, then
 * makes the host window never lay out into the cutout and passes the insets to the view's default
 * handling. The recording is skipped whenever the settings already hold a value. That includes the
 * empty string stored when there is no cutout, so the recording happens at most once.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzcdu;

import java.util.Locale;

public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public CutoutInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        AdsRuntime runtime = AdsRuntime.instance;
        if (((AdSettingsImpl) runtime.settingsProvider.zzo()).getCutoutRects() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            zzcdu settingsProvider = runtime.settingsProvider;
            String str = "";
            if (displayCutout != null) {
                AdSettings settings = settingsProvider.zzo();
                for (Rect rect : displayCutout.getBoundingRects()) {
                    // Each rect becomes left,top,right,bottom, and rects are joined with a pipe,
                    // e.g. two rects give 0,0,100,80|900,0,1000,80.
                    String format = String.format(Locale.US, "%d,%d,%d,%d", Integer.valueOf(rect.left), Integer.valueOf(rect.top), Integer.valueOf(rect.right), Integer.valueOf(rect.bottom));
                    if (!TextUtils.isEmpty(str)) {
                        str = str.concat("|");
                    }
                    str = str.concat(String.valueOf(format));
                }
                ((AdSettingsImpl) settings).setCutoutRects(str);
            } else {
                ((AdSettingsImpl) settingsProvider.zzo()).setCutoutRects("");
            }
        }
        Activity activity = this.activity;
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Mode 2 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER; setAttributes is called only when the
        // mode actually changes.
        if (2 != attributes.layoutInDisplayCutoutMode) {
            LayoutParamsCompat.setCutoutMode(attributes, 2);
            window.setAttributes(attributes);
        }
        // Setting a listener replaces the view's own insets handling, so this call keeps that
        // handling.
        return view.onApplyWindowInsets(windowInsets);
    }
}
