// Stand-in for the renamed MediaMetadataCompat members (a bundle, d key-type table).
package unnamed;

import android.os.Bundle;

public class MediaMetadataCompat {
    public static final CompactMap d = new CompactMap();
    public final Bundle a = new Bundle();
}
