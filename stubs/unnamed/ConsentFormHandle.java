// Stand-in for UMP's ConsentForm (renamed ConsentFormHandle): no form is ever loaded here, so showing one dismisses it at once.
package unnamed;

import android.app.Activity;

public class ConsentFormHandle {
    public void show(Activity activity, ConsentDismissListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
