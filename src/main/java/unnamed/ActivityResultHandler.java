package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the channel detail screen (24 the TV list, 13 the radio list): when favourites or
 * hidden channels changed there, the list is rebuilt on resume.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // All three must hold: an OK result, data present and the extra true. A cancelled result
        // or a missing extra leaves the list as it is.
        boolean changed = result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                && result.getData().getBooleanExtra("com.example.canalestdt.EXTRA_LIST_CHANGED", false);
        if (!changed) {
            return;
        }
        // Only the flag is set here; the rebuild waits for the fragment's resume.
        switch (kind) {
            case 13:
                ((RadioListFragment) target).needsRefresh = true;
                break;
            // Any kind other than 13 is treated as the TV list.
            case 24:
            default:
                ((TvChannelsFragment) target).needsRefresh = true;
                break;
        }
    }
}
