/*
 * Static pass-throughs that hand each call, with its arguments unchanged, to the Equality method
 * of the same name. Calling either class has the same effect.
 */
package unnamed;

import android.content.Context;

/**
 * The name some callers use for {@link Equality}'s toast and check helpers.
 */
public final class UiUtils {
    public static void showToast(Context context, int resId) {
        Equality.showToast(context, resId);
    }

    public static void showMessage(int duration, Context context, String text, boolean centered) {
        Equality.showMessage(duration, context, text, centered);
    }

    public static void checkMainThread(String message) {
        Equality.checkMainThread(message);
    }

    public static void throwUninitialized(String propertyName) {
        Equality.throwUninitialized(propertyName);
    }
}
