// Stand-in for AppCompat's text styleable arrays (renamed TextStyleables).
package unnamed;

public final class TextStyleables {
    public static final int[] emojiText = androidx.appcompat.R.styleable.AppCompatTextView;

    private TextStyleables() {
    }
}
