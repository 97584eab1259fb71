/*
 * Keeps named URIs for one owner with one key marked as current, and a list of int ids that starts
 * with the given id unless it is -1.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class UriSource {
    public final ArrayList ids;
    public final UriOwner owner;
    public String currentKey;
    public final HashMap uris;

    public UriSource(UriOwner owner, String initialKey, Uri initialUri, int id) {
        this.owner = owner;

        this.uris = new HashMap();
        this.uris.put(initialKey, initialUri);

        this.currentKey = initialKey;

        this.ids = new ArrayList();
        if (id != -1) {
            this.ids.add(Integer.valueOf(id));
        }
    }

    public final ItemList getKeys() {
        // Returns the keys as an ItemList built from the map's key set.
        return ItemList.copyOf(this.uris.keySet());
    }

    public final Uri getCurrentUri() {
        Object uri = this.uris.get(this.currentKey);
        // Throws NullPointerException when the current key has no URI.
        uri.getClass();
        return (Uri) uri;
    }
}
