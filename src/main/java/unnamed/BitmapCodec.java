/*
 * Static helpers with no shared state. The theme, network, foreground and TV checks read system
 * services and return false when a service is missing. The drawable helpers tint icons and turn a
 * drawable into a bitmap and then into PNG bytes (drawableToBitmap, then toPngBytes). tint, isTv
 * and encode only forward to tintDrawable, isTvDevice and toPngBytes.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.graphics.drawable.DrawableCompat;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Small device, bitmap and drawable helpers used across the app.
 */
public final class BitmapCodec {

    public static boolean isSystemDark(Context context) {
        // Only the night bits of uiMode count, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // both give false.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is still connecting, or has disconnected, counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    /**
     * True when one of this app's processes is in the foreground.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The process name must equal the package name exactly, so only the process named
            // after the package can match; a null process list gives false.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTvDevice(Context context) {
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Either test is enough: the current UI mode is television, or the device declares the
        // leanback feature even when it is not in TV mode.
        return (manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public static boolean isTv(Context context) {
        return isTvDevice(context);
    }

    /**
     * Tints a menu icon with the theme's primary text colour, so it shows on both themes.
     */
    public static void tintDrawable(Context context, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        // Opaque black is used when the theme does not define textColorPrimary.
        int color = attributes.getColor(0, 0xFF000000);
        attributes.recycle();
        // mutate() gives the wrapped drawable its own state, so tinting it does not also tint
        // other drawables loaded from the same resource.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color);
    }

    public static void tint(Context context, Drawable drawable) {
        tintDrawable(context, drawable);
    }

    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap is returned, not a copy, so the caller shares it with the
            // drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size, such as a colour drawable that reports -1, is
        // drawn into a 1x1 bitmap instead of a zero-sized one.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This overwrites the drawable's bounds as a side effect.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    public static byte[] encode(Bitmap bitmap) {
        return toPngBytes(bitmap);
    }

    /**
     * Parses an ISO-8601 duration such as "PT1H30M" into milliseconds.
     */
    public static long parseIsoDuration(String text) {
        // For example, "PT1H30M" gives 5,400,000. Text that java.time cannot parse, such as a
        // period with years or months, throws DateTimeParseException.
        return java.time.Duration.parse(text).toMillis();
    }
}
