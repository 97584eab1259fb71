package com.cyvavex.player;

import androidx.fragment.app.FragmentActivity;

import unnamed.CompletionCallback;
import unnamed.HostRunnable;
import unnamed.PreferenceStore;

/**
 * End of the logout started from the settings screen: the screen is rebuilt for the signed-out
 * state.
 */
public final class LogoutCallback implements CompletionCallback {
    public final SettingsActivity.SettingsFragment fragment;

    public LogoutCallback(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted(Exception e) {
        PreferenceStore.setLoggedIn(false);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new HostRunnable(fragment, 4));
        }
    }
}
