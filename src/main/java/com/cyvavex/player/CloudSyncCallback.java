package com.cyvavex.player;

import unnamed.CompletionCallback;
import unnamed.PreferenceActionListener;

/**
 * Result of the settings download started from the user row; the row's handler reports it.
 */
public final class CloudSyncCallback implements CompletionCallback {
    public final SettingsActivity.SettingsFragment fragment;

    public CloudSyncCallback(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void complete(boolean changed) {
        new PreferenceActionListener(fragment, 0).onSyncFinished(changed);
    }
}
