package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.List;

/**
 * Item listener of the "more info" dialogs: opens the link at the picked position. The urls list
 * is built in the same order as the dialog items; kind only tells which screen built it.
 */
public final class UrlPickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final List<String> urls;
    public final int kind;

    public UrlPickListener(Context context, List<String> urls, int kind) {
        this.context = context;
        this.urls = urls;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the picked item's index, so urls needs an entry for every item in the same
        // order; a shorter list throws IndexOutOfBoundsException.
        BitmapCodec.openUri(context.getApplicationContext(), Uri.parse(urls.get(which)));
    }
}
