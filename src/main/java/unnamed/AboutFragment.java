/*
 * Builds an about screen: onCreateView inflates the layout, finds the link rows, version label,
 * billing views and last-update labels, and attaches a LinkClickListener or RefreshClickListener
 * to each, tagged with a small integer that picks the action. The version label comes from the
 * package manager and the update labels from timestamps in PreferenceStore. Subscription state
 * comes from the shared Billing singleton through a connection started at view creation and a
 * query resubmitted on every onResume. The options menu adds tinted settings and share actions,
 * which onOptionsItemSelected handles.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;
import com.cyvavex.player.R;
import com.cyvavex.player.SettingsActivity;

public class AboutFragment extends Fragment
{
	public static final int DEFAULT_REQUEST = 0;
	public LayoutInflater layoutInflater;
	/**
	 * Reset to false each time onCreateView runs.
	 */
	public boolean subscriptionChecked = false;
	public boolean showLoadingWhenLoadMedia;
	public LinearLayout twitterLayout, discordLayout, websiteLayout, websiteNewsLayout, billingItemsLayout;
	public LinearLayout developmentLayout;
	public TextView versionNameText, subscriptionsText, billingStatusText;
	public TextView lastUpdateText, lastUpdateEpgText, lastUpdateCheckText;
	public View rootView;

	@Override
	public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.fragment_settings, menu);

		final MenuItem itemSettings = menu.findItem(R.id.action_settings);
		final MenuItem itemShare = menu.findItem(R.id.action_share);

		// Tinting needs a Context, so a detached fragment keeps the icons as inflated.
		if (getContext() != null)
		{
			final Drawable iconSettings = itemSettings.getIcon();
			final Drawable iconShare = itemShare.getIcon();

			// The tinted drawable is set back on the item so the menu shows the tinted version.
			BitmapCodec.tint(getContext(), iconSettings);
			itemSettings.setIcon(iconSettings);

			BitmapCodec.tint(getContext(), iconShare);
			itemShare.setIcon(iconShare);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState)
	{
		layoutInflater = inflater;

		rootView = layoutInflater.inflate(R.layout.fragment_info, container, false);

		// Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
		// fragment.
		setHasOptionsMenu(true);

		subscriptionChecked = false;

		twitterLayout = rootView.findViewById(R.id.fragment_settings_twitter_ll);
		discordLayout = rootView.findViewById(R.id.fragment_settings_discord_ll);
		websiteLayout = rootView.findViewById(R.id.fragment_settings_website_ll);
		websiteNewsLayout = rootView.findViewById(R.id.fragment_settings_website_news_ll);
		versionNameText = rootView.findViewById(R.id.fragment_about_version_name_tv);
		subscriptionsText = rootView.findViewById(R.id.fragment_settings_subscriptions_text_tv);
		billingItemsLayout = rootView.findViewById(R.id.fragment_settings_billing_items_ll);
		billingStatusText = rootView.findViewById(R.id.fragment_settings_billing_status_tv);
		developmentLayout = rootView.findViewById(R.id.fragment_settings_cyvavex_development_ll);
		lastUpdateText = rootView.findViewById(R.id.fragment_settings_last_update);
		lastUpdateEpgText = rootView.findViewById(R.id.fragment_settings_last_update_epg);
		lastUpdateCheckText = rootView.findViewById(R.id.fragment_settings_last_update_check);

		ViewUtils.prepareView(twitterLayout);
		ViewUtils.prepareView(discordLayout);
		ViewUtils.prepareView(websiteLayout);
		ViewUtils.prepareView(websiteNewsLayout);
		ViewUtils.prepareView(versionNameText);
		ViewUtils.prepareView(developmentLayout);

		// Registered against the view lifecycle owner, so the dispatcher drops it when this view
		// is destroyed, and a recreated view adds one fresh callback rather than stacking them.
		BackPressCallback callback = new BackPressCallback(2, this);
		requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

		// Indices 0 to 5 tell LinkClickListener which of the six views was tapped; each view gets
		// its own listener bound to this fragment.
		twitterLayout.setOnClickListener(new LinkClickListener(this, 0));
		discordLayout.setOnClickListener(new LinkClickListener(this, 1));
		websiteLayout.setOnClickListener(new LinkClickListener(this, 2));
		websiteNewsLayout.setOnClickListener(new LinkClickListener(this, 3));
		subscriptionsText.setOnClickListener(new LinkClickListener(this, 4));
		developmentLayout.setOnClickListener(new LinkClickListener(this, 5));

		// Detalles de la versión
		try
		{
			// If the package lookup fails, the trace is printed and the version label keeps the
			// text the layout gives it.
			PackageInfo pi = requireContext().getPackageManager().getPackageInfo((requireContext().getPackageName()), 0);
			versionNameText.setText(pi.versionName);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		// A missing preference defaults to 0L; the boxed result is checked for null before it is
		// concatenated into the label.
		Long timestamp = PreferenceStore.getInstance().get(AuthUtils.lastUpdatePrefKey(1), Long.class, 0L);
		Objects.requireNonNull(timestamp);
		String formattedTimestamp1 = "TV/Radio: " + TimeFormatter.format(timestamp);

		Long longValue = PreferenceStore.getInstance().get(AuthUtils.lastUpdatePrefKey(3), Long.class, 0L);
		Objects.requireNonNull(longValue);
		String formattedTimestamp2 = "EPG: " + TimeFormatter.format(longValue);

		lastUpdateText.setText(formattedTimestamp1);
		// Indices 0, 1 and 2 mark the TV/Radio, EPG and update-check labels for
		// RefreshClickListener.
		lastUpdateText.setOnClickListener(new RefreshClickListener(this, 0));
		lastUpdateEpgText.setText(formattedTimestamp2);
		lastUpdateEpgText.setOnClickListener(new RefreshClickListener(this, 1));
		Long checkedAt = PreferenceStore.getInstance().get("LAST_CHECK_TIMESTAMP", Long.class, 0L);
		lastUpdateCheckText.setText(getString(R.string.last_message_update_check) + " " +
		                            TimeFormatter.format(checkedAt));
		lastUpdateCheckText.setOnClickListener(new RefreshClickListener(this, 2));

		// The connection result arrives later through BillingCallback, so the status set below
		// reflects only what Billing already knows.
		Billing billing = Billing.getInstance();
		((BillingClient) billing.client).startConnection(new BillingCallback(billing, this));

		// When not subscribed, the status text is left as the layout defines it.
		if (Billing.getInstance().isSubscribed())
		{
			billingStatusText.setText(getString(R.string.about_subscriptions_status_OK));
			billingStatusText.setTextColor(getResources().getColor(R.color.colorPrimary));
		}

		return rootView;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		if (id == R.id.action_settings)
		{
			startActivity(new Intent(requireActivity(), SettingsActivity.class));
		}
		else if (id == R.id.action_share)
		{
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "OpenTVHub");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "OpenTVHub\n\nTu plataforma gratuita para ver la " +
					"televisi\u00f3n y escuchar la radio, en abierto por Internet. Especialmente enfocado a Espa\u00f1a, " +
					"y canales internacionales de gran audiencia. Totalmente gratuito y multiplataforma." +
					"\n\nhttps://www.opentvhub.example/");
			startActivity(Intent.createChooser(sendIntent, getString(R.string.about_share)));
		}

		// Returns false for every item, so the event is never reported as consumed.
		return false;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Re-queries "subs" purchases on each resume, with a 30000 ms limit after which
		// QueryCancelTask runs on the client's handler.
		Billing billing = Billing.getInstance();
		BillingClient billingClient = (BillingClient) billing.client;
		BillingCallback billingCallback = new BillingCallback(billing, this);

		SubscriptionQueryTask queryTask = new SubscriptionQueryTask(billingClient, billingCallback, "subs");
		QueryCancelTask timeoutTask = new QueryCancelTask(16, billingClient, billingCallback);
		// A null return from submit means no task was produced, so the failure is logged and the
		// callback still gets one result, the client's timeout status.
		if (BillingClient.submit(queryTask, 30000L, timeoutTask, billingClient.handler(), billingClient.executor()) == null)
		{
			BillingStatus result = billingClient.timeoutStatus();
			billingClient.logFailure(9, result, zzjd.MISSING_RESULT_FROM_EXECUTE_ASYNC);
			billingCallback.onResult(result, zzbw.zzk());
		}
	}
}
