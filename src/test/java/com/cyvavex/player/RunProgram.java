package com.cyvavex.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The run command (README): starts the program from its launcher with the stand-in server up, prints the
 * splash screen's and then the main screen's visible text, and saves target/screenshots/main.png.
 * Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RunProgram {
    @Test
    public void run() throws Exception {
        AppDriver.serve(AppDriver.DATA);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash text is printed right after setup, before the looper has run any further.
        System.out.println("=== " + splash.getClass().getSimpleName() + " ===\n" + AppDriver.visibleText(splash.getWindow().getDecorView()));
        Intent[] next = new Intent[1];
        // The 60 s limit leaves time for the splash screen's network work.
        AppDriver.idleUntil("the main screen", 60000L, () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        try {
            // The condition never holds, so the looper runs for the full 10 s and then throws; the
            // catch below absorbs that expected error.
            AppDriver.idleUntil("the screen to settle", 10000L, () -> false);
        } catch (AssertionError settled) {
            // ran the looper for the whole time
        }
        System.out.println("=== " + main.getClass().getSimpleName() + " ===\n" + AppDriver.visibleText(main.getWindow().getDecorView()));
        // The screenshot path is printed as an absolute path so it can be opened from any working
        // directory.
        System.out.println("screenshot: " + AppDriver.screenshot(main, "main.png").getAbsolutePath());
    }
}
