/*
 * A successful consent update marks the shared ConsentManager's request completed, logs the
 * current consent status and runs onDone so the next start-up step can proceed.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

/** Consent info updated (kind 5): the step is over, so the SDKs may start. */
public final class ConsentSuccessCallback implements ConsentInfoUpdateSuccessListener {
    public final ConsentManager helper;
    public final Activity activity;
    public final Runnable onDone;
    public final int kind;

    public ConsentSuccessCallback(ConsentManager helper, Activity activity, Runnable onDone, int kind) {
        this.helper = helper;
        this.activity = activity;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        helper.requestCompleted = true;
        // consentInformation must already be set when this fires, or reading the status throws a
        // NullPointerException before onDone runs.
        Log.i("ConsentManager", "Consent status " + helper.consentInformation.getConsentStatus());
        onDone.run();
    }
}
