// Stand-in for emoji2's EmojiExclusions (renamed EmojiExclusions): the platform's emoji consistency set.
package unnamed;

import android.text.EmojiConsistency;

import java.util.Set;

public final class EmojiExclusions {
    private EmojiExclusions() {
    }

    public static Set getExclusions() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
