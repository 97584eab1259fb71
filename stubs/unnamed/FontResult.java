// Stand-in for AndroidX FontRequestWorker.TypefaceResult (renamed FontResult).
package unnamed;

import android.graphics.Typeface;

public class FontResult {
    public Typeface typeface;
    public int status;
}
