// Stand-in for UMP's OnConsentFormDismissedListener as the consent flow builds it (renamed ConsentDismissListener): goes on once the form is closed.
package unnamed;

import android.app.Activity;

public class ConsentDismissListener {
    public final Object owner;
    public final Activity activity;
    public final ConsentCallback callback;

    public ConsentDismissListener(Object owner, Activity activity, ConsentCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    public void onConsentFormDismissed(ConsentError error) {
        callback.proceed();
    }
}
