// Stand-in for androidx activity's OnBackPressedDispatcher.Api34Impl (renamed Api34BackCallbacks): only the members the code names.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class Api34BackCallbacks {
    public static final Api34BackCallbacks INSTANCE = new Api34BackCallbacks();

    private Api34BackCallbacks() {
    }

    public OnBackInvokedCallback create(BackProgressHandler onBackStarted, BackProgressHandler onBackProgressed,
                                        BackActionHandler onBackInvoked, BackActionHandler onBackCancelled) {
        // Throws; androidx returns an OnBackAnimationCallback.
        throw new UnsupportedOperationException();
    }
}
