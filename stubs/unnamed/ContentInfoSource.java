// Stand-in for AndroidX ContentInfoCompat's Compat interface.
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getWrapped();

    /** The platform ContentInfo (ContentInfoCompat.toContentInfo). */
    default ContentInfo getContentInfo() {
        return getWrapped();
    }

    int getFlags();

    int getSource();

    ClipData getClip();
}
