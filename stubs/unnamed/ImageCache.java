// Stand-in for Ion's bitmap cache (renamed ImageCache): decoded entries by key.
package unnamed;

import java.util.HashMap;

public class ImageCache {
    public final HashMap<String, ImageEntry> entries = new HashMap<>();

    public synchronized ImageEntry get(String key) {
        return entries.get(key);
    }
}
