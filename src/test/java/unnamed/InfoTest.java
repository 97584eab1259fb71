package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyvavex.player.AppDriver;
import com.cyvavex.player.MainActivity;
import com.cyvavex.player.R;
import com.cyvavex.player.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class InfoTest {
    @Test
    public void infoTabShowsTheVersionAndListTimesAndStaysUnpaidOnResume() throws Exception {
        AppDriver.serve(AppDriver.DATA);
        Billing.getInstance().subscribed = false;
        MainActivity main = AppDriver.startFromLauncher();
        main.findViewById(R.id.nav_info).performClick();
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        AppDriver.idleUntil("the Info tab", 10000L, () -> AppDriver.visibleText(main.getWindow().getDecorView()).contains(version));

        long listsAt = PreferenceStore.getInstance().get(AuthUtils.lastUpdatePrefKey(1), Long.class, 0L);
        assertTrue(listsAt > 0L);
        long end = System.currentTimeMillis() + 1000L;
        AppDriver.idleUntil("the subscription check", 5000L, () -> System.currentTimeMillis() > end);
        String text = AppDriver.visibleText(main.getWindow().getDecorView());
        assertTrue(text, text.contains("TV/Radio: " + TimeFormatter.format(listsAt)));
        assertTrue(text, text.contains(main.getString(R.string.about_subscriptions_status_KO)));
        assertFalse(Billing.isSubscribed());

        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
