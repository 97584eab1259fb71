// Stand-in for androidx activity's OnBackPressedDispatcher.Api33Impl (renamed Api33BackCallbacks): only the members the code names.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class Api33BackCallbacks {
    public static final Api33BackCallbacks INSTANCE = new Api33BackCallbacks();

    private Api33BackCallbacks() {
    }

    /**
     * Throws in this stub, whereas androidx's Api33Impl returns a callback that runs the given
     * handler on back.
     */
    public OnBackInvokedCallback create(BackActionHandler onBackInvoked) {
        throw new UnsupportedOperationException();
    }

    public void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
