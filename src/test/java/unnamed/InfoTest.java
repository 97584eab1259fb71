/*
 * Robolectric tests of the Info tab, the subscription offer and the ad state that follows from
 * billing. The first two start the app with the test data and unpaid billing, then check the
 * version, the list and check times, the status text, the link rows, the rows that restart at the
 * splash screen, and the offer's buy button. The other tests feed purchase results straight into
 * the listener held by the billing client, through store(), and read the preference flags that
 * result. adsShown checks that the EPG banner and the TV list ad rows agree. Billing's subscribed
 * flag is shared singleton state, so each test sets it before starting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyvavex.player.AppDriver;
import com.cyvavex.player.MainActivity;
import com.cyvavex.player.R;
import com.cyvavex.player.SettingsActivity;
import com.android.billingclient.api.Purchase;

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
        // Set before launch so the app's first subscription check starts from unpaid.
        Billing.getInstance().subscribed = false;
        MainActivity main = AppDriver.startFromLauncher();
        main.findViewById(R.id.nav_info).performClick();
        // The expected version comes from the package manager, so the test follows whatever the
        // build declares.
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        AppDriver.idleUntil("the Info tab", 10000L, () -> AppDriver.visibleText(main.getWindow().getDecorView()).contains(version));

        // Key 1 holds the TV/Radio list update time; a value above zero shows the lists loaded
        // during startup.
        long listsAt = PreferenceStore.getInstance().get(AuthUtils.lastUpdatePrefKey(1), Long.class, 0L);
        assertTrue(listsAt > 0L);
        // Waits at least one second of wall time so the subscription check has finished and stored
        // LAST_CHECK_TIMESTAMP before the text is read.
        long end = System.currentTimeMillis() + 1000L;
        AppDriver.idleUntil("the subscription check", 5000L, () -> System.currentTimeMillis() > end);
        String text = AppDriver.visibleText(main.getWindow().getDecorView());
        assertTrue(text, text.contains("TV/Radio: " + TimeFormatter.format(listsAt)));
        long checkedAt = PreferenceStore.getInstance().get("LAST_CHECK_TIMESTAMP", Long.class, 0L);
        assertTrue(text, checkedAt > 0L && text.contains(main.getString(R.string.last_message_update_check) + " " + TimeFormatter.format(checkedAt)));
        assertTrue(text, text.contains(main.getString(R.string.about_subscriptions_status_KO)));
        assertFalse(Billing.isSubscribed());

        // The settings menu item must start SettingsActivity.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRowsOpenTheirLinksRefreshTheListsAndTheOfferBuysNothing() throws Exception {
        AppDriver.serve(AppDriver.DATA);
        Billing.getInstance().subscribed = false;
        MainActivity main = AppDriver.startFromLauncher();
        main.findViewById(R.id.nav_info).performClick();
        AppDriver.idleUntil("the Info tab", 10000L, () -> main.findViewById(R.id.fragment_settings_last_update) != null);
        // Drains intents started during startup, so each getNextStartedActivity below returns only
        // what the click just started.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // Indexed like LinkClickListener.LINKS; entry 4 is 0 and the loop below skips it.
        int[] links = {R.id.fragment_settings_twitter_ll, R.id.fragment_settings_discord_ll, R.id.fragment_settings_website_ll,
                R.id.fragment_settings_website_news_ll, 0, R.id.fragment_settings_cyvavex_development_ll};
        for (int kind : new int[] {0, 1, 2, 3, 5}) {
            main.findViewById(links[kind]).performClick();
            assertEquals(LinkClickListener.LINKS[kind], shadowOf(main).getNextStartedActivity().getDataString());
        }
        // Each update row restarts the app at the splash screen and clears the task.
        for (int row : new int[] {R.id.fragment_settings_last_update, R.id.fragment_settings_last_update_epg, R.id.fragment_settings_last_update_check}) {
            main.findViewById(row).performClick();
            android.content.Intent restart = shadowOf(main).getNextStartedActivity();
            assertEquals(com.cyvavex.player.SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        }

        main.findViewById(R.id.fragment_settings_subscriptions_text_tv).performClick();
        AppDriver.idleUntil("the offer", 5000L, () -> main.getSupportFragmentManager().findFragmentByTag("subscription") != null);
        SubscriptionFragment offer = (SubscriptionFragment) main.getSupportFragmentManager().findFragmentByTag("subscription");
        AppDriver.idleUntil("the billing answer", 5000L,
                () -> offer.statusText.getText().toString().startsWith(main.getString(R.string.about_subscriptions_status_KO)));
        // Only one child before any products arrive; buy buttons are added after it, which is why
        // the button is read at index 1.
        assertEquals(1, offer.productList.getChildCount());

        // Builds a query result by hand: one product, "Premium", with one offer whose first
        // pricing phase has the price "1,99 €".
        OfferInfo monthly = new OfferInfo();
        monthly.offerToken = "monthly";
        monthly.pricing = new OfferInfo.Pricing();
        monthly.pricing.phases = java.util.List.of(new PricingPhase(new org.json.JSONObject().put("formattedPrice", "1,99 €")));
        ProductInfo product = new ProductInfo();
        product.title = "Premium";
        product.offers = java.util.List.of(monthly);
        ProductQueryResult products = new ProductQueryResult();
        products.available = java.util.List.of(product);
        products.unavailable = java.util.List.of();
        new ValueHolder(offer, 13).onProductsQueried(new BillingOutcome(), products);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Button buy = (android.widget.Button) offer.productList.getChildAt(1);
        // The label joins the product title and the first phase's formatted price with " - ".
        assertEquals("Premium - 1,99 €", buy.getText().toString());
        // Clicking buy must leave the user neither subscribed nor premium.
        buy.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(Billing.isSubscribed());
        assertFalse(Billing.getInstance().isPremium());
    }

    /** The purchases listener the application gave the billing client, through which the stand-in reports purchases. */
    private static PurchasesResultListener store() {
        // Casts the billing client to reach the listener the application registered, so the tests
        // can report purchases directly.
        return (PurchasesResultListener) ((BillingClient) Billing.getInstance().client).purchasesListener;
    }

    @Test
    public void theRemoveAdsListenerStoresWhatTheStoreReports() throws Exception {
        AppDriver.freshInstall();
        Billing.getInstance().subscribed = false;
        PreferenceStore prefs = PreferenceStore.getInstance();
        // Response code 0 with remove_ads in purchase state 0 sets KEY_REMOVE_ADS.
        store().onPurchasesResult(new BillingResponse(0), java.util.List.of(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":0}")));
        assertTrue(prefs.get("KEY_REMOVE_ADS", Boolean.class, false));
        // A failed answer leaves the flags alone; a pending purchase (state 4) grants nothing.
        store().onPurchasesResult(new BillingResponse(6), java.util.List.of());
        assertTrue(prefs.get("KEY_REMOVE_ADS", Boolean.class, false));
        // Uses the productIds array form; state 4 clears the flag that the first report set.
        store().onPurchasesResult(new BillingResponse(0), java.util.List.of(new Purchase("{\"productIds\":[\"remove_ads\"],\"purchaseState\":4}")));
        assertFalse(prefs.get("KEY_REMOVE_ADS", Boolean.class, true));

        // Nothing owned: a subscriber keeps ads and gestures as set, anyone else gets both back on.
        prefs.put(false, "KEY_SETTINGS_SHOW_ADS");
        prefs.put(false, "KEY_SETTINGS_GESTURES_PLAYER");
        Billing.getInstance().subscribed = true;
        store().onPurchasesResult(new BillingResponse(0), java.util.List.of());
        assertFalse(prefs.get("KEY_SETTINGS_SHOW_ADS", Boolean.class, true));
        Billing.getInstance().subscribed = false;
        store().onPurchasesResult(new BillingResponse(0), java.util.List.of());
        assertTrue(prefs.get("KEY_SETTINGS_SHOW_ADS", Boolean.class, false) && prefs.get("KEY_SETTINGS_GESTURES_PLAYER", Boolean.class, false));
        // An empty result with response code 0 also clears KEY_REMOVE_ADS.
        assertFalse(prefs.get("KEY_REMOVE_ADS", Boolean.class, true));
    }

    /** Opens the EPG tab, then the TV tab; true when both show ads (the EPG banner, ad rows in the TV list). */
    private static boolean adsShown(MainActivity main) throws Exception {
        main.findViewById(R.id.nav_epg).performClick();
        // Waits up to 10 s for the EPG banner view to exist before reading its visibility.
        AppDriver.idleUntil("the EPG tab", 10000L, () -> main.findViewById(R.id.fragment_epg_adView) != null);
        boolean banner = main.findViewById(R.id.fragment_epg_adView).getVisibility() == android.view.View.VISIBLE;
        main.findViewById(R.id.nav_tv_channels).performClick();
        // Waits up to 20 s for the fragment tagged "wy4" to have a non-empty channel list, so the
        // ad rows are counted on loaded data.
        AppDriver.idleUntil("the TV list", 20000L, () -> main.getSupportFragmentManager().findFragmentByTag("wy4") instanceof TvChannelsFragment
                && ((TvChannelsFragment) main.getSupportFragmentManager().findFragmentByTag("wy4")).channelList != null
                && ((TvChannelsFragment) main.getSupportFragmentManager().findFragmentByTag("wy4")).channelList.getAdapter().getItemCount() > 0);
        androidx.recyclerview.widget.RecyclerView.Adapter list = ((TvChannelsFragment) main.getSupportFragmentManager().findFragmentByTag("wy4")).channelList.getAdapter();
        int adRows = 0;
        for (int i = 0; i < list.getItemCount(); i++) {
            // Rows of view type 2 are counted as ad rows.
            adRows += list.getItemViewType(i) == 2 ? 1 : 0;
        }
        // Fails when the banner and the list disagree, so the returned value holds for both tabs.
        assertEquals(banner, adRows > 0);
        return banner;
    }

    @Test
    public void adsShowForUnpaidUsersAndNotOnceRemoveAdsOrASubscriptionIsGranted() throws Exception {
        AppDriver.freshInstall();
        // Stored as accepted before launch.
        PreferenceStore.getInstance().put(true, "KEY_HAS_USED_ACCEPTED_AGREEMENT");
        Billing.getInstance().subscribed = false;
        AppDriver.serve(AppDriver.DATA);
        MainActivity main = AppDriver.startFromLauncher();
        assertTrue(adsShown(main));
        // A purchase with no purchaseState still counts as owned here, since the ads disappear.
        store().onPurchasesResult(new BillingResponse(0), java.util.List.of(new Purchase("{\"productId\":\"remove_ads\"}")));
        assertFalse(adsShown(main));
        // An empty result removes the grant, so ads return.
        store().onPurchasesResult(new BillingResponse(0), java.util.List.of());
        assertTrue(adsShown(main));
        // The subscribed flag alone hides ads with no purchase report; it is reset afterwards.
        Billing.getInstance().subscribed = true;
        assertFalse(adsShown(main));
        Billing.getInstance().subscribed = false;
    }
}
