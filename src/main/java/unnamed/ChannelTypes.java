package unnamed;

/**
 * Log labels of the list types: 1 is TV, 2 is radio.
 */
public final class ChannelTypes {
    public static String label(int listType) {
        // Any other type is logged as its plain number, so 3 gives "3".
        return listType == 1 ? "TV" : listType == 2 ? "RADIO" : String.valueOf(listType);
    }
}
