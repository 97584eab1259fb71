package com.cyvavex.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import devserver.StandInServer;

/** Drives the program as Android would: the stand-in server, the launcher, the main looper. */
public final class AppDriver {
    public static final Path DATA = Paths.get("src/main/stand-in-data/www");
    private static StandInServer server;

    /** Serves the given folder of host folders on port 443 of the standin.address (one server per JVM). */
    public static synchronized void serve(Path root) throws Exception {
        // Only one server can hold port 443, so the previous one stops before the new one binds;
        // calling serve again swaps the folder being served.
        if (server != null) {
            server.stop();
        }
        // The keystore path comes from the standin.keystore system property; if it is unset,
        // Paths.get(null) throws NullPointerException before any server starts.
        server = new StandInServer(root, 443, Paths.get(System.getProperty("standin.keystore")), "changeit".toCharArray());
        server.start();
    }

    /** A copy of the stand-in data without the given files (paths under DATA). */
    public static Path dataWithout(String... missing) throws Exception {
        Path root = java.nio.file.Files.createTempDirectory("stand-in");
        try (java.util.stream.Stream<Path> files = java.nio.file.Files.walk(DATA)) {
            // Files.walk yields DATA itself first and every folder before its contents, so each
            // parent exists before its files are copied; copying a folder creates it empty.
            for (Path file : (Iterable<Path>) files::iterator) {
                // DATA relativized against itself is the empty path, which resolves to root; root
                // already exists, so without REPLACE_EXISTING the first copy would throw.
                java.nio.file.Files.copy(file, root.resolve(DATA.relativize(file).toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        for (String file : missing) {
            // A name that is not in the copy throws NoSuchFileException, so a mistyped path fails
            // the test here.
            java.nio.file.Files.delete(root.resolve(file));
        }
        return root;
    }

    /** Runs the main looper, its clock keeping pace with real time, until the condition holds; fails after the timeout. */
    public static void idleUntil(String what, long timeoutMillis, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time. Each pass advances the looper clock 20 ms and then
        // sleeps 20 ms of real time, so work on other threads, such as network replies, can arrive
        // between passes.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20L));
            // The condition is checked only after idling, so the looper runs at least once even
            // when the condition already holds.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20L);
        }
    }

    /** Starts the launcher and returns the main screen it opens, once the screen has settled. */
    public static MainActivity startFromLauncher() throws Exception {
        // The loop body is empty: getNextStartedActivity removes each entry, so this drains the
        // shared queue before the splash screen adds its own.
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops what earlier screens started: the app shares one queue
        }
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent[] next = new Intent[1];
        idleUntil("the splash screen to open the main screen", 60000L,
                () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // next[0] is set here, because idleUntil returns only after the lambda has stored a
        // non-null intent.
        if (!MainActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("the splash screen opened " + next[0]);
        }
        // The controller is kept in the static field main so that tests can recreate this same
        // activity.
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        return main.get();
    }

    /** The controller of the main screen last started from the launcher (to recreate it). */
    public static org.robolectric.android.controller.ActivityController<MainActivity> main;

    /** Drops the preferences an earlier test left in the app's static store; the app starts as if newly installed. */
    public static void freshInstall() {
        // The cached instances and settings are cleared before init runs, so init builds a fresh
        // store rather than reusing state from an earlier test.
        unnamed.PreferenceStore.instances.clear();
        unnamed.PreferenceStore.settings = null;
        unnamed.PreferenceStore.init(org.robolectric.RuntimeEnvironment.getApplication(), "MyDefSharedPreference");
    }

    /** Clears the app's data as the system's "clear storage" does: its preferences, with the static store reset. */
    public static void clearData() {
        for (String name : new String[] {"MyDefSharedPreference", "supabase", "rate_bottom_sheet_pref"}) {
            // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the files are already empty
            // when freshInstall reads them.
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).edit().clear().commit();
        }
        freshInstall();
    }

    /** Signs out through the settings screen's logout row. */
    public static void signOut() throws Exception {
        com.cyvavex.player.SettingsActivity settings = Robolectric.buildActivity(com.cyvavex.player.SettingsActivity.class).setup().get();
        // Idling lets the fragment transaction commit; before that, findFragmentById returns null.
        shadowOf(Looper.getMainLooper()).idle();
        ((com.cyvavex.player.SettingsActivity.SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings))
                .findPreference("supabase_logout").performClick();
        idleUntil("the logout", 20000L, () -> !unnamed.PreferenceStore.loggedIn);
    }

    /** Clicks the shown text (through the nearest view that handles the click) and starts the activity it opens. */
    public static <T extends Activity> T openFrom(Activity from, String text, Class<T> type) throws Exception {
        View view = findText(from.getWindow().getDecorView(), text);
        // performClick returns false when a view has no click listener, so the search climbs
        // through the parents. view ends as null only when no ancestor handles the click.
        while (view != null && !view.performClick()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing clickable shows " + text);
        }
        Intent[] next = new Intent[1];
        idleUntil("the screen opened by " + text, 20000L, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The first shown, laid-out TextView under the view with exactly this text, or null. */
    public static TextView findText(View view, String text) {
        // Hidden or zero-size views are skipped together with their whole subtree, so text that is
        // not laid out is never found. The search is depth-first in child order.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        // contentEquals compares characters, so styled (spanned) text still matches a plain
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in through the login screen and returns it once it has answered (finishing on success, else a toast). */
    public static com.cyvavex.player.ui.login.LoginActivity signIn(String email, String password) throws Exception {
        // Toasts are reset so that a toast left by an earlier screen cannot end the wait below.
        org.robolectric.shadows.ShadowToast.reset();
        com.cyvavex.player.ui.login.LoginActivity login = Robolectric.buildActivity(com.cyvavex.player.ui.login.LoginActivity.class).setup().get();
        login.emailInput.setText(email);
        login.passwordInput.setText(password);
        login.loginButton.performClick();
        // The wait ends on success or on failure; the caller tells them apart with isFinishing.
        idleUntil("the login answer", 20000L, () -> login.isFinishing() || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    /** The text of every shown, laid-out TextView under the view, one per line. */
    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // This uses the same visibility rule as findText, so visibleText lists exactly the text
        // that findText can find.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        // Empty TextViews are left out, so they add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screenshots/NAME. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // createBitmap throws IllegalArgumentException for a width or height of 0, so the window
        // must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name);
        // This creates target/screenshots if it is missing; the return value is ignored because
        // the stream below fails anyway if the folder is absent.
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }

    private AppDriver() {}
}
