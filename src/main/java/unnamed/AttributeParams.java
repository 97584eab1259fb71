/*
 * Reads styled XML attributes into four public fields. When an attribute is absent, the field
 * keeps its current value as the default, so callers can preset defaults before calling
 * readAttributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class AttributeParams {

    public int maxLines;

    public float ratio;

    public float minValue;

    public int mode;

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Only attributes present in the set are visited, through getIndexCount and getIndex. No
        // branch handles index 2.
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleIds.ATTRIBUTES);
        int count = arr.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = arr.getIndex(i);
            if (attr == 1) {
                this.ratio = arr.getFloat(attr, this.ratio);
            } else if (attr == 0) {
                this.mode = arr.getInt(attr, this.mode);
                // The raw integer becomes an index into ModeTable.VALUES, so it must lie inside
                // that table's range or an ArrayIndexOutOfBoundsException is thrown.
                this.mode = ModeTable.VALUES[this.mode];
            } else if (attr == 4) {
                this.maxLines = arr.getInt(attr, this.maxLines);
            } else if (attr == 3) {
                this.minValue = arr.getFloat(attr, this.minValue);
            }
        }
        // Recycling hands the TypedArray back to the system, so it must not be read after this.
        arr.recycle();
    }
}
