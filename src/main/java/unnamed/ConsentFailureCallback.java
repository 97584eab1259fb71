/*
 * A failed consent update is logged, the shared ConsentManager is marked both failed and
 * completed, and onDone runs so start-up continues.
 */
package unnamed;

import android.util.Log;

/** Consent info update failed (kind 4): logged, and the SDKs start anyway. */
public final class ConsentFailureCallback implements ConsentInfoUpdateListener {
    public final int kind;
    public final ConsentManager helper;
    public final Runnable onDone;

    public ConsentFailureCallback(int kind, ConsentManager helper, Runnable onDone) {
        this.kind = kind;
        this.helper = helper;
        this.onDone = onDone;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        Log.w("ConsentManager", "Consent info update failed: " + error.message);
        // requestCompleted is set as well, so isConsentRequired stops waiting for a request that
        // will not finish.
        helper.failed = true;
        helper.requestCompleted = true;
        onDone.run();
    }
}
