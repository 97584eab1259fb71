/*
 * Shows a grid of radio channels grouped by community, with a favorites-only mode, a
 * hidden-visibility mode, a community filter dialog, search and inserted ad slots. onCreateView
 * builds the view, adapter and grid, shows a loading message and requests the channel list, and
 * onChannelsReceived posts the delivered list to the main thread. rebuildItems turns filterGroups
 * into displayItems, adding headers and ad slots, hands the list to the adapter and reapplies any
 * search query. Toggling favorites, and a changed display mode or needsRefresh seen in onResume,
 * all rerun rebuildItems, which relies on the views and adapter that onCreateView sets up.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvavex.player.R;

import java.util.ArrayList;

public class RadioListFragment extends Fragment implements ChannelListCallback {
    public static final int REQUEST_CODE_UNUSED = 0;
    /**
     * Flat list handed to the adapter, holding headers, channel items and ad slots in display
     * order; every rebuild replaces it with a new list.
     */
    public ArrayList<ChannelItem> displayItems;
    public boolean loadingFlag;
    public boolean needsRefresh;
    public boolean searchActive;
    /**
     * Scratch reference that the loops overwrite with the communities of the category being
     * walked, so afterwards it holds only the last category visited.
     */
    public ArrayList<ChannelCommunity> currentCommunities = null;
    /**
     * Categories with their communities; while this is null, rebuildItems leaves an empty list and
     * the filter menu action returns false.
     */
    public ArrayList<ChannelCategory> filterGroups = null;
    /**
     * -1 means no scroll is pending; onResume installs a layout listener only when it holds
     * another value.
     */
    public int pendingScrollPosition = -1;
    public boolean unusedFlag = false;
    /**
     * Value from FavoritesStore.getHiddenVisibility; mode 2 drops community headers and uses the
     * hidden header and empty message.
     */
    public int displayMode = 0;
    /**
     * Current search text; empty means no search, and it survives recreation under the key
     * radio_search_query.
     */
    public String searchQuery = "";
    /**
     * Reapplied with searchQuery after each rebuild and on each resume when the query is not
     * empty.
     */
    public final ChannelSearchFilter filter = new ChannelSearchFilter(2, this);
    public final ActivityResultLauncher permissionLauncher;
    public ChannelListAdapter adapter;
    public boolean showOnlyFavorites;
    public MenuItem favoritesMenuItem;
    public LinearLayout messageLayout;
    public MenuItem upDownMenuItem;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Column count of the grid, computed from the screen in onCreateView; ad placement in
     * rebuildItems reuses it.
     */
    public int spanCount;
    public boolean showLoadingWhenLoadMedia;

    public RadioListFragment() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult must be called before the fragment is created, so the launcher
        // is registered in the constructor.
        permissionLauncher = registerForActivityResult(contract, new ActivityResultHandler(this, 13));
    }

    /**
     * Appends one ChannelSourceItem per channel that passes both checks: it must be a favorite
     * when showOnlyFavorites is true, and matchesMode must accept its hidden flag for the current
     * displayMode. Channels keep their input order, and an empty list adds nothing.
     */
    public final void addCommunityItems(String category, ArrayList<ChannelGroup> communityItems, boolean showOnlyFavorites) {
        for (int i = 0; i < communityItems.size(); i++) {
            ChannelGroup channelItem = communityItems.get(i);
            boolean passesFavorites = !showOnlyFavorites || FavoritesStore.isRadioFavorite(channelItem.name);
            if (passesFavorites && ChannelVisibility.matchesMode(this.displayMode, FavoritesStore.isRadioHidden(channelItem.name))) {
                this.displayItems.add(new ChannelSourceItem(EpgType.RADIO, category, channelItem));
            }
        }
    }

    @Override
    public final void onChannelsReceived(ArrayList channelList) {
        // Posting to the main looper makes ChannelsPost run on the UI thread, whatever thread
        // delivers the list.
        new Handler(Looper.getMainLooper()).post(new ChannelsPost(7, this, channelList));
    }

    /**
     * Rebuilds displayItems from filterGroups and pushes them to the adapter. In favorites mode no
     * community headers are added; otherwise each community that has not been removed is shown
     * with a header, except in mode 2. Once filterGroups is set it uses recyclerView,
     * messageLayout and adapter, so onCreateView must have run first.
     */
    public final void rebuildItems() {
        // A fresh list is made before the null check, so the early return still leaves an empty,
        // non-null list, though the adapter is not updated.
        this.displayItems = new ArrayList<>();
        if (this.filterGroups == null) {
            return;
        }
        for (int i = 0; i < this.filterGroups.size(); i++) {
            ArrayList<ChannelCommunity> communities = this.filterGroups.get(i).communities;
            this.currentCommunities = communities;
            for (int j = 0; j < communities.size(); j++) {
                ArrayList<ChannelGroup> channels = this.currentCommunities.get(j).channels;
                String communityName = this.currentCommunities.get(j).name;
                // Favorites mode ignores the removed-communities setting, so favorites in a
                // removed community still appear, without headers.
                if (this.showOnlyFavorites) {
                    addCommunityItems(this.filterGroups.get(i).name, channels, true);
                } else if (!PreferenceStore.settings.getRadioCommunitiesRemoved().contains(this.currentCommunities.get(j).name)) {
                    if (this.displayMode != 2) {
                        this.displayItems.add(new HeaderItem(communityName));
                    }
                    addCommunityItems(this.filterGroups.get(i).name, channels, false);
                }
            }
        }
        // With nothing to show the list is hidden; only favorites mode and mode 2 put a specific
        // message in messageLayout, and other modes leave it as it was.
        if (this.displayItems.isEmpty()) {
            if (this.showOnlyFavorites) {
                ViewUtils.showNoFavoritesMessage(this.messageLayout);
            } else if (this.displayMode == 2) {
                ViewUtils.showNoHiddenMessage(this.messageLayout);
            }
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            // Both headers are inserted at index 0 with favorites last, so when both apply the
            // favorites header sits above the hidden one; getString needs a context, hence the
            // check.
            if (getContext() != null) {
                if (this.displayMode == 2) {
                    this.displayItems.add(0, new HeaderItem(getString(R.string.action_hidden)));
                }
                if (this.showOnlyFavorites) {
                    this.displayItems.add(0, new HeaderItem(getString(R.string.action_favorites)));
                }
            }
        }
        AdManager.getInstance();
        // Insert ad placeholders between the list items when ads are enabled
        if (AdManager.isEnabled()) {
            ArrayList<ChannelItem> withAds = new ArrayList<>();
            // Lists of eight items or fewer get a single ad in front, so five items become six
            // with the ad first.
            if (this.displayItems.size() <= 8) {
                withAds.add(new AdItem());
                withAds.addAll(this.displayItems);
            } else {
                // An ad goes before each original index that compute returns, so every earlier ad
                // shifts later ones: positions 3 and 10 put ads at new indexes 3 and 11.
                ArrayList<Integer> adPositions = AdPositions.compute(this.displayItems, this.spanCount);
                for (int position = 0; position < this.displayItems.size(); position++) {
                    if (adPositions.contains(Integer.valueOf(position))) {
                        withAds.add(new AdItem());
                    }
                    withAds.add(this.displayItems.get(position));
                }
            }
            this.displayItems = withAds;
        }
        // After the adapter gets the list, a non-empty query is rerun so the search result matches
        // the new items, while an empty query just clears searchActive.
        this.adapter.submitItems(this.displayItems);
        if (this.displayItems != null) {
            if (this.searchQuery.isEmpty()) {
                this.searchActive = false;
            } else {
                this.filter.filter(this.searchQuery);
            }
        }
    }

    /**
     * Inflates the menu, wires the search and TV-only up/down items, tints the search and filter
     * icons, and restores the heart icon and any search in progress.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_radio, menu);
        this.favoritesMenuItem = menu.findItem(R.id.action_favorites);
        MenuItem findItem = menu.findItem(R.id.action_filter);
        MenuItem findItem2 = menu.findItem(R.id.action_search);
        this.upDownMenuItem = menu.findItem(R.id.action_up_down);
        // The up/down item is made visible and given a click handler only on TV devices.
        if (BitmapCodec.isTvDevice(getContext())) {
            this.upDownMenuItem.setVisible(true);
            this.upDownMenuItem.setOnMenuItemClickListener(new UpDownClickListener(0, this));
        }
        findItem2.setOnActionExpandListener(new SearchExpandListener(1, this));
        // Tinting needs a context; without one both icons keep their original look.
        if (getContext() != null) {
            Context context = getContext();
            Drawable icon = findItem2.getIcon();
            BitmapCodec.tintDrawable(context, icon);
            findItem2.setIcon(icon);
            Context context2 = getContext();
            Drawable icon2 = findItem.getIcon();
            BitmapCodec.tintDrawable(context2, icon2);
            findItem.setIcon(icon2);
        }
        // Favorites mode is read again from settings, so the field and the heart icon match the
        // stored value.
        boolean isShowOnlyFavoritesRadio = PreferenceStore.settings.isShowOnlyFavoritesRadio();
        this.showOnlyFavorites = isShowOnlyFavoritesRadio;
        MenuItem menuItem = this.favoritesMenuItem;
        if (menuItem != null) {
            if (isShowOnlyFavoritesRadio) {
                menuItem.setIcon(R.drawable.heart);
            } else {
                menuItem.setIcon(R.drawable.heart_outline);
            }
        }
        SearchView searchView = (SearchView) findItem2.getActionView();
        // A saved query expands the search view and restores its text; passing false to setQuery
        // sets the text without submitting it.
        if (!this.searchQuery.isEmpty()) {
            findItem2.expandActionView();
            searchView.setQuery(this.searchQuery, false);
            searchView.clearFocus();
        }
        // The listener is attached after the query is restored, so setQuery above does not reach
        // it.
        searchView.setOnQueryTextListener(new QueryTextListener(this, 25));
    }

    /**
     * Builds the list screen and starts loading: it restores the search query, reads favorites and
     * display mode, sets up adapter and grid, registers back handling, shows a loading message and
     * requests the channel list, and may show a choice dialog.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        this.rootView = inflate;
        // Without this the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        this.loadingFlag = false;
        this.needsRefresh = false;
        if (savedInstanceState != null) {
            // Without saved state searchQuery keeps its current value, which is empty for a new
            // fragment.
            this.searchQuery = savedInstanceState.getString("radio_search_query", "");
        }
        this.searchActive = !this.searchQuery.isEmpty();
        this.showOnlyFavorites = PreferenceStore.settings.isShowOnlyFavoritesRadio();
        this.displayMode = FavoritesStore.getHiddenVisibility();
        this.messageLayout = (LinearLayout) this.rootView.findViewById(R.id.f_main_message_ll);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.channel_main_rv);
        this.adapter = new ChannelListAdapter(new ContentHelper(this, 25));
        final PendingScrollObserver dataObserver = new PendingScrollObserver(this, 0);
        this.adapter.registerAdapterDataObserver(dataObserver);
        // Computed once per view; rebuildItems reads this value when it places ads.
        this.spanCount = ScreenUtils.calculateColumnCount(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), this.spanCount);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeHandler(0, this));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        if (BitmapCodec.isTvDevice(getContext())) {
            this.recyclerView.addOnScrollListener(new ScrollHandler(this, 1));
        }
        this.recyclerView.setAdapter(this.adapter);
        BackPressCallback backPressHandler = new BackPressCallback(3, this);
        // Tying the callback to the view lifecycle owner removes it when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressHandler);
        ViewUtils.showLoadingMessage(this.messageLayout);
        ChannelRepository repository = ChannelRepository.getInstance();
        FragmentActivity hostActivity = requireActivity();
        // The repository decides whether the backup list is used
        String listUrl = repository.useBackup ? "https://www.mirror-lists.example/lists/backup/radio.json" : "https://www.primary-lists.example/lists/radio.json";
        // This fragment is passed as the ChannelListCallback, so the list comes back through
        // onChannelsReceived.
        repository.requestList(listUrl, 2, hostActivity, this);
        // The handler is created on the calling thread, and the task runs 10000 ms after the view
        // is built.
        new Handler().postDelayed(new DispatchRunnable3(this, 26), 10000L);
        // The dialog shows only while the stored value is 0, which is also the default when the
        // key is absent.
        if (KeyValueStore.getInstance().get("KEY_SHOW_DIALOG_ONDACHANNELS_2", Integer.class, 0).intValue() == 0) {
            DialogBuilder dialogBuilder = new DialogBuilder(requireActivity()).setTitle(getString(R.string.dialog_show_ondachannels_title)).withMessage(getString(R.string.dialog_show_ondachannels_message)).withPositiveText(getString(R.string.dialog_show_ondachannels_yes), new DialogChoiceListener(this, 0)).withNegativeText(getString(R.string.dialog_show_ondachannels_no), new DialogChoiceListener(this, 1));
            dialogBuilder.withNeutralText(getString(R.string.dialog_show_ondachannels_never), new NeverShowListener(0));
            dialogBuilder.showDialog();
        }
        return this.rootView;
    }

    /**
     * Handles two items: the filter item builds a dialog of community check boxes, and the
     * favorites item toggles favorites mode. Any other item returns false, and so does the filter
     * item before filterGroups is loaded; with groups but no context it returns true without
     * showing anything.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId != R.id.action_favorites) {
            if (itemId != R.id.action_filter || this.filterGroups == null) {
                return false;
            }
            if (getContext() != null) {
                DialogBuilder dialogBuilder = new DialogBuilder(getContext());
                LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
                View inflate = layoutInflater.inflate(R.layout.alert_filter_channels, (ViewGroup) null);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.filters_alert_filter_channel_ll);
                // One section per category: a heading, then its communities as check boxes in two
                // columns.
                for (int i = 0; i < this.filterGroups.size(); i++) {
                    this.currentCommunities = this.filterGroups.get(i).communities;
                    TextView textView = new TextView(requireActivity());
                    textView.setText(this.filterGroups.get(i).name);
                    textView.setTextSize(18.0f);
                    textView.setPadding(0, 0, 0, 0);
                    textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The first heading has no top margin; later headings get 20 to separate the
                    // sections.
                    if (i == 0) {
                        layoutParams.setMargins(0, 0, 0, 10);
                    } else {
                        layoutParams.setMargins(0, 20, 0, 10);
                    }
                    textView.setLayoutParams(layoutParams);
                    linearLayout.addView(textView);
                    LinearLayout row = new LinearLayout(getContext());
                    row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout leftColumn = new LinearLayout(getContext());
                    leftColumn.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                    leftColumn.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout rightColumn = new LinearLayout(getContext());
                    rightColumn.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                    rightColumn.setOrientation(LinearLayout.VERTICAL);
                    for (int j = 0; j < this.currentCommunities.size(); j++) {
                        boolean shown = !PreferenceStore.settings.getRadioCommunitiesRemoved().contains(this.currentCommunities.get(j).name);
                        CheckBox checkBox = new CheckBox(requireActivity());
                        checkBox.setText(this.currentCommunities.get(j).name);
                        checkBox.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                        // A box starts checked when its community is not in the removed set, the
                        // same test rebuildItems uses.
                        checkBox.setChecked(shown);
                        checkBox.setMaxLines(1);
                        LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        checkBoxParams.gravity = Gravity.NO_GRAVITY;
                        checkBox.setLayoutParams(checkBoxParams);
                        // Spread the check boxes over two columns
                        if (j % 2 == 0) {
                            // Even indexes go left and odd ones right, so five communities give
                            // three boxes on the left and two on the right.
                            leftColumn.addView(checkBox);
                        } else {
                            rightColumn.addView(checkBox);
                        }
                    }
                    row.addView(leftColumn);
                    // A category with one community leaves the right column empty, and the empty
                    // column is then left out of the row.
                    if (rightColumn.getChildCount() > 0) {
                        row.addView(rightColumn);
                    }
                    linearLayout.addView(row);
                }
                dialogBuilder.setView(inflate);
                dialogBuilder.setPositiveButton(R.string.alert_dialog_ok, null);
                dialogBuilder.setNegativeButton(R.string.alert_dialog_cancel, null);
                DialogBuilder.Params dialogParams = dialogBuilder.params;
                // The neutral button is set through the builder's params directly, with text read
                // from the params context and no listener.
                dialogParams.neutralText = dialogParams.context.getText(R.string.alert_dialog_neutral);
                dialogParams.neutralListener = null;
                final AlertDialog filterDialog = dialogBuilder.create();
                // When the dialog is shown, DialogShowListener receives the dialog and the check
                // box container.
                filterDialog.setOnShowListener(new DialogShowListener(this, filterDialog, linearLayout, 0));
                filterDialog.show();
            }
            return true;
        }
        // Flip the flag, update the heart, persist the setting, then rebuild so the list matches
        // the new mode.
        this.showOnlyFavorites = !this.showOnlyFavorites;
        MenuItem menuItem = this.favoritesMenuItem;
        if (menuItem != null) {
            if (this.showOnlyFavorites) {
                menuItem.setIcon(R.drawable.heart);
            } else {
                menuItem.setIcon(R.drawable.heart_outline);
            }
        }
        Context context = getContext();
        PreferenceStore.settings.setShowOnlyFavoritesRadio(this.showOnlyFavorites);
        FavoritesStore.save(context);
        rebuildItems();
        return true;
    }

    /**
     * Refreshes state on return: updates the marquee setting, rebuilds when needsRefresh is set or
     * the stored display mode changed, reapplies the search and schedules any pending scroll. Does
     * nothing until onCreateView has made the adapter.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ChannelListAdapter channelListAdapter = this.adapter;
        if (channelListAdapter != null) {
            channelListAdapter.updateMarqueeSetting();
            int d = FavoritesStore.getHiddenVisibility();
            // For example, if the stored mode went from 0 to 2 meanwhile, displayMode becomes 2
            // and the list is rebuilt under it.
            if (this.needsRefresh || this.displayMode != d) {
                this.needsRefresh = false;
                this.displayMode = d;
                rebuildItems();
            }
            // This runs even without a rebuild, so the search is reapplied on every resume, and
            // after a rebuild it runs a second time.
            if (this.displayItems != null) {
                if (this.searchQuery.isEmpty()) {
                    this.searchActive = false;
                } else {
                    this.filter.filter(this.searchQuery);
                }
            }
            if (this.recyclerView != null && this.pendingScrollPosition != -1) {
                // The scroll waits for a global layout pass, so it runs once the list has been
                // laid out.
                this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 4));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the search query is saved; favorites and display mode are read again from the
        // stores in onCreateView.
        outState.putString("radio_search_query", this.searchQuery);
    }
}
