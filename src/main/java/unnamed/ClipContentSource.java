/*
 * Exposes a clip's description, its content and link URIs and a content object, plus a release
 * call for the source.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipContentSource {
    ClipDescription getDescription();

    Uri getContentUri();

    void release();

    Object getContent();

    Uri getLinkUri();
}
