/*
 * Holds a version, a key and a list of map entries, and writes them into a Parcel through
 * ParcelWriter. CREATOR, a ParcelCreator, serves the reading side. The map constructor fixes
 * version at 1 and turns each map pair into a MapEntryParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

public final class StringMapParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringMapParcel> CREATOR = new ParcelCreator(26);
    public final int version;
    public final ArrayList<MapEntryParcel> entries;
    public final String key;

    public StringMapParcel(int version, String key, ArrayList<MapEntryParcel> entries) {
        this.version = version;
        this.key = key;
        this.entries = entries;
    }

    public StringMapParcel(String key, Map<String, EntryValue> entries) {
        version = 1;
        this.key = key;
        ArrayList<MapEntryParcel> entryList = null;

        // A null map leaves entries null rather than empty, and the list follows the map's key
        // iteration order.
        if (entries != null) {
            entryList = new ArrayList<>();

            for (String entryKey : entries.keySet()) {
                entryList.add(new MapEntryParcel(entries.get(entryKey), entryKey));
            }
        }

        this.entries = entryList;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The position returned by beginObject must be handed to endObject to close the object.
        // Fields are tagged with ids 1 to 3 for version, key and entries.
        int start = ParcelWriter.beginObject(20293, out);

        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(version);

        ParcelWriter.writeString(out, 2, key, false);
        ParcelWriter.writeList(out, 3, entries, false);

        ParcelWriter.endObject(start, out);
    }
}
