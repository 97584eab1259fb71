package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Patterns that find the id of the video a YouTube channel is streaming live in the channel's
 * /live page; group 1 is the 11-character video id.
 */
public final class UrlPatterns {
    /**
     * The order matters because the first hit wins: the canonical link, then the first videoId in
     * the page data, then any watch link.
     */
    public static final Pattern[] PATTERNS = {
            Pattern.compile("<link rel=\"canonical\" href=\"https://www\\.youtube\\.com/watch\\?v=([\\w-]{11})\""),
            Pattern.compile("\"videoId\":\"([\\w-]{11})\""),
            Pattern.compile("watch\\?v=([\\w-]{11})")
    };

    /**
     * The first video id a pattern finds in the page, or null.
     */
    public static String findVideoId(String page) {
        // Each pattern searches the whole page from the start; page must not be null.
        for (Pattern pattern : PATTERNS) {
            Matcher matcher = pattern.matcher(page);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;
    }
}
