// Stand-in for media3's Util display-locale helper (renamed).
package unnamed;

import java.util.Locale;

public final class LocaleCompat {
    public static Locale getDisplayLocale() {
        // Needs API 24; media3 falls back to Locale.getDefault() on older releases.
        return Locale.getDefault(Locale.Category.DISPLAY);
    }

    public static String getDefaultLocaleTag() {
        return Locale.getDefault().toLanguageTag();
    }
}
