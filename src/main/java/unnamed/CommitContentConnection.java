/*
 * Wraps an input connection so that content an input method commits is offered to a listener
 * first. The wrapped connection receives the call only when the listener returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final CommitContentListener listener;

    public CommitContentConnection(InputConnection target, CommitContentListener listener) {
        super(target, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // InputContentInfo exists only from API 25, so below that, or for null info, the listener
        // gets null while the original arguments still pass through unchanged.
        ObjectHolder uriInfo = (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) ?
                new ObjectHolder(new ContentInfoWrapper(inputContentInfo), 21) : null;
        if (listener.onCommitContent(uriInfo, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
