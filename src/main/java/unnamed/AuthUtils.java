package unnamed;

/**
 * Codes for the cached lists and guides (1 TV list, 2 radio list, 3 TV guide, 4 radio guide), the
 * preference keys of their last update, and EPG genre codes.
 */
public final class AuthUtils {

    /**
     * The list codes are the list types themselves: 1 TV, 2 radio.
     */
    public static int cyvaVexTypeCode(int listType) {
        return listType;
    }

    public static int epgTypeCode(EpgType epgType) {
        // Any type other than TV, null included, gives the radio guide code 4.
        return epgType == EpgType.TV ? 3 : 4;
    }

    /**
     * The key is the code itself: the code hides the original key names, and none is written in
     * their place.
     */
    public static String lastUpdatePrefKey(int code) {
        // Example: code 3 gives the key "3".
        return String.valueOf(code);
    }

    /**
     * The "g" field holds the category number (ordinal plus one); anything else is 0, unknown.
     */
    public static int categoryIdOf(String genre) {
        if (genre == null) {
            return 0;
        }
        try {
            // Surrounding spaces are allowed, so " 7 " gives 7, while "x" gives 0.
            return Integer.parseInt(genre.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
