package com.cyvavex.player;

import androidx.activity.OnBackPressedCallback;

/** Back on the main screen, when no tab handles it, closes the app. */
public final class CloseAppCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public CloseAppCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
