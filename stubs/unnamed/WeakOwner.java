// Stand-in for Ion's drawable callback holder (renamed WeakOwner): holds the drawable weakly and the key it waits for.
package unnamed;

import java.lang.ref.WeakReference;

public class WeakOwner {
    public WeakReference ref;
    public ImageStore store;
    public String key;

    public void attach(ImageStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public void register(ImageStore store, String key) {
        attach(store, key);
    }
}
