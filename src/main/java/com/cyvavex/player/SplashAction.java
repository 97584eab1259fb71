package com.cyvavex.player;

import android.content.Intent;

/**
 * Runnable for the splash screen; kind selects the action. Kind 1 opens MainActivity and closes
 * the splash screen once the start-up checks are done.
 */
public final class SplashAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public SplashAction(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                SplashScreenActivity activity = (SplashScreenActivity) first;
                activity.startActivity(new Intent(activity, MainActivity.class));
                ((SplashScreenActivity) second).finish();
                return;
            }
            default:
                return;
        }
    }
}
