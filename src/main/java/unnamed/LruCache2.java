/*
 * Size-bounded least-recently-used cache with two modes. Mode 0 accounts for disk entries and
 * deletes their files on removal; mode 1 accounts for in-memory images and moves evicted ones into
 * a soft-reference table. The access-ordered map keeps the least recently used entry first, and
 * size holds the total of safeSizeOf over all entries. Every put ends with trimToSize, which
 * evicts from the front until size fits maxSize. The map and counters change under the instance
 * lock, while entryRemoved runs outside it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class LruCache2 {
    /**
     * A Hashing in mode 0; in mode 1, entryRemoved casts it to SoftCache. The long-only
     * constructor leaves it unset.
     */
    public Object store;
    public long size;
    public long maxSize;
    public final LinkedHashMap map;
    public int hitCount;
    public int missCount;
    public int mode;

    public LruCache2(Hashing hashing) {
        this(hashing.maxSize, (byte) 0);
        this.mode = 0;
        this.store = hashing;
    }

    public LruCache2(long j) {
        this(j, (byte) 0);
        this.mode = 1;
    }

    public LruCache2(long j, byte b) {
        if (j <= 0) {
            Assert.fail("maxSize <= 0");
            throw null;
        }
        this.maxSize = j;
        // Access order (third argument true) moves an entry to the end on every get, so iteration
        // starts at the entry unused for the longest time.
        this.map = new LinkedHashMap(0, 0.75f, true);
    }

    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        Hashing hashing;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                DiskEntry oldEntry = (DiskEntry) obj2;
                DiskEntry newEntry = (DiskEntry) obj3;
                hashing = (Hashing) this.store;
                // A replacement keeps the same key and so the same file. The file is deleted only
                // on a plain removal or an eviction, and never when the store retains files.
                if (newEntry == null && !hashing.retainFiles) {
                    new File(hashing.directory, str).delete();
                    return;
                }
                return;
            default:
                String str2 = (String) obj;
                ImageEntry oldImage = (ImageEntry) obj2;
                ImageEntry newImage = (ImageEntry) obj3;
                // Only evictions (z true) go into the soft table, so images dropped by an explicit
                // remove or a replacement are not kept.
                if (z) {
                    Hashtable hashtable = ((SoftCache) this.store).table;
                    Reference reference = (Reference) hashtable.put(str2, new SoftReference(oldImage));
                    if (reference != null) {
                        reference.get();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final Object get(String str) {
        Object obj;
        if (str != null) {
            synchronized (this) {
                obj = this.map.get(str);
                if (obj == null) {
                    this.missCount++;
                    obj = null;
                } else {
                    this.hitCount++;
                }
            }
            return obj;
        }
        Preconditions.fail("key == null");
        return null;
    }

    public final void put(Object obj, Object obj2) {
        if (obj != null && obj2 != null) {
            Object put;
            synchronized (this) {
                // The new value's size is added before the old value's size is subtracted, e.g.
                // replacing a value of size 4 with one of size 10 nets +6.
                this.size += safeSizeOf(obj, obj2);
                put = this.map.put(obj, obj2);
                if (put != null) {
                    this.size -= safeSizeOf(obj, put);
                }
            }
            if (put != null) {
                entryRemoved(false, obj, put, obj2);
            }
            trimToSize(this.maxSize);
            return;
        }
        Preconditions.fail("key == null || value == null");
    }

    public final Object remove(String str) {
        Object obj;
        if (str != null) {
            synchronized (this) {
                obj = this.map.remove(str);
                if (obj != null) {
                    this.size -= safeSizeOf(str, obj);
                }
            }
            if (obj != null) {
                entryRemoved(false, str, obj, null);
            }
            return obj;
        }
        Preconditions.fail("key == null");
        return null;
    }

    public final long safeSizeOf(Object obj, Object obj2) {
        long j;
        int i;
        switch (this.mode) {
            case 0:
                // A disk entry counts as at least minEntrySize, so tiny files still use up
                // capacity.
                j = Math.max(((Hashing) this.store).minEntrySize, ((DiskEntry) obj2).length);
                break;
            default:
                ImageEntry entry = (ImageEntry) obj2;
                Bitmap bitmap = entry.bitmap;
                if (bitmap != null) {
                    // A decoded bitmap counts as height times row bytes; otherwise the encoded
                    // byte count is used, or 0 when there is neither.
                    i = bitmap.getHeight() * bitmap.getRowBytes();
                } else {
                    EncodedImage encoded = entry.encoded;
                    i = encoded != null ? encoded.byteCount : 0;
                }
                j = i;
                break;
        }
        if (j >= 0) {
            return j;
        }
        throw new IllegalStateException("Negative size: " + obj + "=" + obj2);
    }

    public final void trimToSize(long j) {
        Map.Entry entry;
        while (true) {
            synchronized (this) {
                // A negative size, or a size left over with no entries, means safeSizeOf gave
                // different answers for the same entry.
                if (this.size < 0 || (this.map.isEmpty() && this.size != 0)) {
                    throw new IllegalStateException(String.valueOf(getClass().getName()).concat(".sizeOf() is reporting inconsistent results!"));
                }
                if (this.size <= j) {
                    return;
                }
                if (this.map.isEmpty()) {
                    return;
                }
                entry = (Map.Entry) this.map.entrySet().iterator().next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                this.map.remove(key);
                this.size -= safeSizeOf(key, value);
            }
            // The callback runs after the lock is released, one eviction at a time, until size
            // fits the limit.
            entryRemoved(true, entry.getKey(), entry.getValue(), null);
        }
    }

    @Override
    public final synchronized String toString() {
        int i = this.hitCount;
        int i2 = this.missCount;
        int i3 = i + i2;
        int i4 = 0;
        if (i3 != 0) {
            // Whole-number percent, e.g. 3 hits and 1 miss give 300 / 4 = 75.
            i4 = (i * 100) / i3;
        }
        return String.format(Locale.ENGLISH, "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", Long.valueOf(this.maxSize), Integer.valueOf(this.hitCount), Integer.valueOf(i2), Integer.valueOf(i4));
    }
}
