/*
 * Two-way mapping between names and integer ids, plus a version number, sent as a Parcelable. The
 * constructor fills a name-to-id HashMap and an id-to-name SparseArray from a list of NameIdPair.
 * writeToParcel rebuilds the pairs from the HashMap alone and writes the version as field 1 and
 * the pairs as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class IdMapping extends ParcelableBase {
    public static final Parcelable.Creator<IdMapping> CREATOR = new TypedCreator(16);
    public final HashMap nameToId;
    public final SparseArray idToName;
    public final int version;

    public IdMapping(ArrayList arrayList, int i) {
        this.version = i;
        HashMap hashMap = new HashMap();
        this.nameToId = hashMap;
        this.idToName = new SparseArray();
        int size = arrayList.size();
        // Later pairs overwrite earlier ones in each map separately; for example, the pairs (a,1)
        // and (b,1) leave both a and b mapping to 1, while id 1 names only b.
        for (int index = 0; index < size; index++) {
            NameIdPair pair = (NameIdPair) arrayList.get(index);
            String name = pair.name;
            int id = pair.id;
            hashMap.put(name, Integer.valueOf(id));
            this.idToName.put(id, name);
        }
    }

    @Override // unnamed.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        // Pairs are rebuilt in HashMap key order, which need not match the order of the list given
        // to the constructor.
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = this.nameToId;
        for (String str : (Set<String>) hashMap.keySet()) {
            arrayList.add(new NameIdPair(str, ((Integer) hashMap.get(str)).intValue()));
        }
        ParcelWriter.writeTypedList(parcel, 2, arrayList, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
