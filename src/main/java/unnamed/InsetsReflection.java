/*
 * Resolves Drawable.getOpticalInsets and the four edge fields of android.graphics.Insets by
 * reflection, once, when the class initializes, and exposes them as static handles. Callers check
 * available before using any handle. It is true only when the class, the method and all four
 * fields were found.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    /**
     * Null whenever available is false. When set, invoking it on a Drawable returns an Insets
     * object, from which the edge fields below are read.
     */
    public static Method opticalInsetsMethod;
    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;
    public static boolean available;

    static {
        // Lookups go into locals first, so a failure partway through never publishes a partial set
        // of handles.
        boolean loaded = false;
        Method insetsMethod = null;
        Field leftFieldVar = null;
        Field topFieldVar = null;
        Field rightFieldVar = null;
        Field bottomFieldVar = null;

        try {
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            insetsMethod = Drawable.class.getMethod("getOpticalInsets");
            leftFieldVar = insetsClass.getField("left");
            topFieldVar = insetsClass.getField("top");
            rightFieldVar = insetsClass.getField("right");
            bottomFieldVar = insetsClass.getField("bottom");
            loaded = true;
        } catch (NoSuchMethodException e) {
        } catch (ClassNotFoundException e) {
        } catch (NoSuchFieldException e) {
        }

        // Any missing class, method or field leaves every handle unset
        if (loaded) {
            opticalInsetsMethod = insetsMethod;
            leftField = leftFieldVar;
            topField = topFieldVar;
            rightField = rightFieldVar;
            bottomField = bottomFieldVar;
            available = true;
        } else {
            opticalInsetsMethod = null;
            leftField = null;
            topField = null;
            rightField = null;
            bottomField = null;
            available = false;
        }

    }
}
