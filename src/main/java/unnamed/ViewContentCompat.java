/*
 * Bridges a wrapper payload to the platform View receive-content calls, converting to and from
 * ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {

    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * Returns null when the view consumes everything, the same payload when the view returns the
     * identical ContentInfo, and otherwise a new wrapper around the remaining content.
     */
    public static ReceivePayload onReceiveContent(View view, ReceivePayload payload) {
        ContentInfo info = payload.content.getContentInfo();
        // A payload with no ContentInfo throws NullPointerException here, before the view is
        // called.
        Objects.requireNonNull(info);
        ContentInfo contentInfo = view.performReceiveContent(info);
        if (contentInfo == null) {
            return null;
        }
        if (contentInfo == info) {
            return payload;
        }
        return new ReceivePayload(new ObjectHolder(contentInfo));
    }
}
