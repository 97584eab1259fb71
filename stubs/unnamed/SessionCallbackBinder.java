// Stand-in for androidx.browser's session callback binder (renamed SessionCallbackBinder).
package unnamed;

import android.os.Binder;

public class SessionCallbackBinder extends Binder {
}
