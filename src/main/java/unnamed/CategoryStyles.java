/*
 * Maps a programme category code to its label resource and its chip colour resources; every
 * category shares one background colour and one text colour.
 */
package unnamed;

import com.cyvavex.player.R;

/** Label and chip colours of a programme category (the guide's "g" code, 1 to 12). */
public final class CategoryStyles {
    public static final int[] NAMES = {
            R.string.epg_category_1, R.string.epg_category_2, R.string.epg_category_3, R.string.epg_category_4,
            R.string.epg_category_5, R.string.epg_category_6, R.string.epg_category_7, R.string.epg_category_8,
            R.string.epg_category_9, R.string.epg_category_10, R.string.epg_category_11, R.string.epg_category_12,
    };

    public static int getNameRes(int category) {
        // Codes are 1-based: 3 gives NAMES[2], epg_category_3, while 0, 13 or a negative code
        // gives epg_category_other.
        return category >= 1 && category <= NAMES.length ? NAMES[category - 1] : R.string.epg_category_other;
    }

    public static int getBackgroundColorRes(int category) {
        return R.color.epg_category_background;
    }

    public static int getTextColorRes(int category) {
        return R.color.epg_category_text;
    }
}
