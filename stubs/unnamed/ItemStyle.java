// Stand-in for Material's CalendarItemStyle (renamed ItemStyle): the style resource of a calendar item.
package unnamed;

import android.content.Context;

public class ItemStyle {
    public final int styleRes;

    public ItemStyle(int styleRes) {
        this.styleRes = styleRes;
    }

    public static ItemStyle create(Context context, int styleRes) {
        // Ignores context; Material reads the style attributes.
        return new ItemStyle(styleRes);
    }
}
