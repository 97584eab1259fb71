// Stand-in for emoji2's EmojiCompat (renamed EmojiRegistry): no emoji font is loaded here.
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiRegistry {
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<InitCallback> initCallbacks = new HashSet<>();

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    /** EmojiCompat's LOAD_STATE_DEFAULT: nothing is loading or loaded. */
    public int loadState() {
        return 3;
    }
}
