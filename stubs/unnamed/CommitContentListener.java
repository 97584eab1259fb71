// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener (renamed CommitContentListener).
package unnamed;

import android.os.Bundle;

public interface CommitContentListener {
    boolean onCommitContent(ObjectHolder info, int flags, Bundle opts);
}
