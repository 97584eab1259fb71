/*
 * A fragment that shows a TV programme guide. On view creation it reads the favourites and
 * hidden-visibility preferences, shows a loading message, optionally places a banner ad, and asks
 * ChannelRepository for the channel list with itself as the callback. onDataLoaded hands the list
 * to the main thread. The favourites menu toggle and a changed hidden-visibility setting in
 * onResume both rebuild the guide through EpgLoadTask from the stored channels and current flags.
 * bindAlertEpg fills a programme detail view whose buttons lead to watching the channel or to
 * openChannelDetail.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvavex.player.R;
import com.cyvavex.player.components.EPGLayout;
import com.cyvavex.player.ui.DetailChannelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class EpgFragment extends Fragment implements ChannelListCallback {
    public View rootView;
    public EPGLayout epgLayout;
    public LinearLayout messageLayout;
    /**
     * Raw list of channels from the last load; null until data arrives, and onResume skips
     * rebuilding while it is null.
     */
    public ArrayList channels;
    /**
     * Hidden-visibility value the guide was last built with; onResume compares it to the stored
     * value to decide whether to rebuild.
     */
    public int lastSetting;
    public boolean showOnlyFavorites;
    public static final int NO_OPTION = 0;
    public final ChannelSearchFilter helper = new ChannelSearchFilter(1, this);

    /**
     * Static so it can fill an externally inflated programme view for this fragment; every view id
     * must exist in the passed layout or the casts and setters fail.
     */
    public static void bindAlertEpg(EpgFragment epgFragment, View view, String channelId, EpgEntry entry, String defaultCoverUrl, FragmentActivity activity) {
        ImageView coverImageView = (ImageView) view.findViewById(R.id.alert_epg_cover_iv);
        TextView titleTextView = (TextView) view.findViewById(R.id.alert_epg_title_tv);
        TextView dateTextView = (TextView) view.findViewById(R.id.alert_epg_date_tv);
        TextView timeTextView = (TextView) view.findViewById(R.id.alert_epg_time_tv);
        TextView categoryTextView = (TextView) view.findViewById(R.id.alert_epg_category_tv);
        TextView descriptionTextView = (TextView) view.findViewById(R.id.alert_epg_description_tv);
        View moreInfoLayout = view.findViewById(R.id.alert_epg_more_info_ll);
        Button watchButton = (Button) view.findViewById(R.id.alert_epg_watch_tv);
        // The channel is looked up by name in the fragment's current list, so the watch and
        // more-info actions act on whatever that lookup returns.
        ChannelGroup selectedChannel = ChannelRepository.getInstance().getChannelByName(channelId, epgFragment.channels);
        // The entry's subtitle field holds the cover image URL; when it is null the default cover
        // is loaded instead, with the same placeholder and error images.
        String imageUrl = entry.subtitle;
        long startTimeMs = entry.startTime;
        if (imageUrl != null) {
            com.bumptech.glide.Glide.with(activity.getBaseContext()).load(entry.subtitle).placeholder(R.drawable.placeholder_cover).error(R.mipmap.ic_launcher).into(coverImageView);
        } else {
            com.bumptech.glide.Glide.with(activity.getBaseContext()).load(defaultCoverUrl).placeholder(R.drawable.placeholder_cover).error(R.mipmap.ic_launcher).into(coverImageView);
        }
        titleTextView.setText(entry.title);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeMs);
        // Formats as full weekday name plus day of month in the default locale, for example
        // "Monday 3".
        dateTextView.setText(new SimpleDateFormat("EEEE d").format(calendar.getTime()));
        timeTextView.setText(TimeFormatter.format(startTimeMs) + " - " + TimeFormatter.format(entry.endTime));
        // Category 0 means no category: the label is hidden and its text cleared, so a reused view
        // shows no stale category.
        if (entry.category == 0) {
            categoryTextView.setVisibility(View.GONE);
            categoryTextView.setText((CharSequence) null);
        } else {
            categoryTextView.setVisibility(View.VISIBLE);
            categoryTextView.setText(epgFragment.getString(CategoryStyles.getNameRes(entry.category)));
            categoryTextView.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(CategoryStyles.getBackgroundColorRes(entry.category))));
            categoryTextView.setTextColor(activity.getColor(CategoryStyles.getTextColorRes(entry.category)));
        }
        descriptionTextView.setText(entry.description);
        descriptionTextView.setOnClickListener(new RetryClickListener(descriptionTextView, 3));
        ActivityUtils.applyStyle(descriptionTextView);
        moreInfoLayout.setOnClickListener(new MoreInfoClickListener(epgFragment, activity, entry, selectedChannel, 0));
        // Only a currently airing entry shows the watch button; INVISIBLE keeps its layout space,
        // so the other views stay in place either way.
        if (entry.isCurrent()) {
            watchButton.setVisibility(View.VISIBLE);
            watchButton.setOnFocusChangeListener(new FocusScaleListener(watchButton, 4));
        } else {
            watchButton.setVisibility(View.INVISIBLE);
        }
        // These listeners are attached even when the button is invisible.
        watchButton.setOnClickListener(new WatchClickListener(epgFragment, selectedChannel, 1));
        watchButton.setOnLongClickListener(new ActivityLongClickListener(0, epgFragment, selectedChannel));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_epg, menu);
        MenuItem favoritesItem = menu.findItem(R.id.action_favorites);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setOnActionExpandListener(new SearchExpandListener(0, this));
        // getContext is null once the fragment is detached, so the search icon is tinted only
        // while attached.
        if (getContext() != null) {
            Context context = getContext();
            Drawable icon = searchItem.getIcon();
            // tintDrawable is given the drawable itself, and that drawable is set back as the
            // icon.
            BitmapCodec.tintDrawable(context, icon);
            searchItem.setIcon(icon);
        }
        // The heart icon mirrors the flag read in onCreateView, so a recreated menu shows the
        // saved state.
        if (this.showOnlyFavorites) {
            favoritesItem.setIcon(R.drawable.heart);
        } else {
            favoritesItem.setIcon(R.drawable.heart_outline);
        }
        ((SearchView) searchItem.getActionView()).setOnQueryTextListener(new MultiAdapter(this, 14));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_epg, container, false);
        setHasOptionsMenu(true);
        // Both preferences are read before any loading starts, because later rebuilds compare
        // against and reuse these values.
        this.showOnlyFavorites = PreferenceStore.settings.isShowOnlyFavoritesTv();
        this.lastSetting = FavoritesStore.getHiddenVisibility();
        this.messageLayout = (LinearLayout) this.rootView.findViewById(R.id.f_main_message_ll);
        this.epgLayout = (EPGLayout) this.rootView.findViewById(R.id.epg_layout);
        BackPressCallback lifecycleObserver = new BackPressCallback(0, this);
        // Registering with the view lifecycle owner removes the back callback when the view is
        // destroyed, so it never outlives the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), lifecycleObserver);
        this.epgLayout.setEPGClickListener(new ObjectHolder(this, 15));
        FrameLayout adContainer = (FrameLayout) this.rootView.findViewById(R.id.fragment_epg_adView);
        // With ads disabled the container is hidden; when ads cannot be shown it is only emptied,
        // so its layout space remains.
        if (!AdManager.getInstance().isEnabled()) {
            adContainer.setVisibility(View.GONE);
        } else {
            AdManager adManager = AdManager.getInstance();
            Context context = getContext();
            if (!adManager.canShowAds()) {
                adContainer.removeAllViews();
            } else {
                BannerAdView adView = new BannerAdView(context);
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // Posting defers the ad load until the container has been laid out.
                adContainer.post(new LoadAdTask(adManager, context, adContainer, adView));
            }
        }
        this.epgLayout.requestFocus();
        // The loading message stays until the channel data is processed.
        ViewUtils.showLoadingMessage(this.messageLayout);
        ChannelRepository listLoader = ChannelRepository.getInstance();
        FragmentActivity host = requireActivity();
        // useBackup selects the mirror list instead of the primary one.
        String url = listLoader.useBackup ? "https://www.mirror.example/lists/backup/tv.json" : "https://www.primary.example/lists/tv.json";
        listLoader.load(url, 1, host, this);
        // new Handler() binds to this thread's looper, the main thread here, so the runnable runs
        // there after 10000 ms, that is ten seconds.
        new Handler().postDelayed(new DispatchRunnable3(this, 11), 10000L);
        return this.rootView;
    }

    @Override
    public final void onPause() {
        EPGLayout epgLayoutView = this.epgLayout;
        // epgLayout stays null if onCreateView never ran.
        if (epgLayoutView != null) {
            epgLayoutView.c();
        }
        super.onPause();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorites) {
            // The toggle is persisted immediately, then the guide is rebuilt from the already
            // loaded channels with the new filter and the current hidden-visibility value.
            this.showOnlyFavorites = !this.showOnlyFavorites;
            if (this.showOnlyFavorites) {
                item.setIcon(R.drawable.heart);
            } else {
                item.setIcon(R.drawable.heart_outline);
            }
            Context context = getContext();
            PreferenceStore.settings.setShowOnlyFavoritesTv(this.showOnlyFavorites);
            FavoritesStore.save(context);
            new EpgLoadTask(this.messageLayout, this.epgLayout, this.channels, this.showOnlyFavorites, this.lastSetting).execute(new Void[0]);
            return true;
        }
        // Returning false lets the host activity or other fragments handle every other menu item.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        int currentSetting = FavoritesStore.getHiddenVisibility();
        // The hidden-visibility setting can change while another screen is showing, so the guide
        // is rebuilt only when the value differs and channels have loaded.
        if (this.lastSetting != currentSetting) {
            this.lastSetting = currentSetting;
            if (this.channels != null) {
                new EpgLoadTask(this.messageLayout, this.epgLayout, this.channels, this.showOnlyFavorites, currentSetting).execute(new Void[0]);
            }
        }
    }

    @Override
    public final void onDataLoaded(ArrayList list) {
        // Posting to the main looper lets the callback arrive on any thread while view updates
        // always run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ChannelsPost(20, this, list));
    }

    /**
     * The detail screen receives the channel, the fixed type "TV" and the flag z under the extra
     * keys it reads.
     */
    public final void openChannelDetail(ChannelGroup channel, boolean z) {
        Intent detailIntent = new Intent(requireActivity(), (Class<?>) DetailChannelActivity.class);
        detailIntent.putExtra("com.example.canalestdt.CHANNEL_DETAIL", channel);
        detailIntent.putExtra("com.example.canalestdt.CHANNEL_TYPE", "TV");
        detailIntent.putExtra("com.example.canalestdt.EXTRA_FIRST_OPTION", z);
        startActivity(detailIntent);
    }
}
