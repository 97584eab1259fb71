// Stand-in for Material's MaterialAttributes.resolveOrThrow (renamed AttrResolver).
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Message shows the attribute id; Material shows its name.
 */
public final class AttrResolver {
    private AttrResolver() {
    }

    public static TypedValue resolve(Context context, String component, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the attribute " + attr + " in the theme.");
        }
        return value;
    }
}
