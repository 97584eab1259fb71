/*
 * Shows TV channels in a grid with favorites, hidden-channel, community and search filtering.
 * onCreateView sets up the RecyclerView, shows a loading message, asks the ChannelRepository
 * singleton to load the list from the primary or backup URL, and schedules a timeout. The
 * repository reports back through onChannelsReceived, which hands the groups to the main thread.
 * refreshList flattens categories, then communities, then channels into displayItems, adding
 * community headers and ad items, and submits the result to the adapter. Menu actions and onResume
 * change the shared flags and rebuild the list the same way.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvavex.player.R;
import com.cyvavex.player.ui.DetailChannelActivity;

import java.util.ArrayList;

public class TvChannelsFragment extends Fragment implements ChannelsCallback {

    public static final int NO_OPTION = 0;
    /**
     * Built with this fragment; onResume and refreshList call it with searchQuery so a non-empty
     * query is applied again after each rebuild.
     */
    public final ChannelSearchFilter searchFilter = new ChannelSearchFilter(3, this);
    /**
     * ChannelCategory entries, each holding a list of ChannelCommunity in communities. While null,
     * refreshList builds nothing and the filter menu item returns false.
     */
    public ArrayList channelGroups;
    /**
     * Scratch reference reused by the loops in refreshList and the filter dialog; after them it
     * holds the communities of the last category visited.
     */
    public ArrayList currentGroupChannels;
    public ChannelListAdapter channelAdapter;
    /**
     * Rebuilt from scratch on each refreshList, with headers and ad items mixed in;
     * openChannelDetail also publishes this list to the repository singleton.
     */
    public ArrayList displayItems;
    /**
     * When set, the next onResume rebuilds the list even if the visibility mode has not changed.
     */
    public boolean needsRefresh;
    public RecyclerView channelList;
    public View rootView;
    public LinearLayout messageLayout;
    public MenuItem favoritesItem;
    public MenuItem upDownItem;
    public boolean loadingFlag;
    /**
     * Last value read from FavoritesStore.getHiddenVisibility. Mode 2 drops community headers and
     * adds a hidden header instead.
     */
    public int visibilityMode;
    /**
     * -1 means no scroll is waiting; any other value makes onResume register a layout listener.
     */
    public int pendingScrollPosition = -1;
    public String searchQuery = "";
    public boolean hasSearchQuery;

    public boolean pendingFlag = false;

    public boolean showOnlyFavorites;
    public int columnCount;
    public boolean showLoadingWhenLoadMedia;

    /**
     * Registered as a field initializer, so registration happens when the fragment is constructed,
     * before it is created. Results of the detail screen go to ActivityResultHandler.
     */
    public final ActivityResultLauncher detailLauncher =
            (ActivityResultLauncher) registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultHandler(this, 24)
            );

    /**
     * Stores the current display list in ChannelRepository so the detail activity can reach the
     * full list, then starts DetailChannelActivity through detailLauncher. The channel, its image
     * bytes, the type "TV" and the first-option flag travel as intent extras.
     */
    public static void openChannelDetail(TvChannelsFragment fragment, ChannelGroup channel, boolean firstOption, byte[] image) {
        ChannelRepository.getInstance().channels = fragment.displayItems;
        Intent intent = new Intent(fragment.requireActivity(), DetailChannelActivity.class);
        intent.putExtra("com.example.canalestdt.CHANNEL_DETAIL", channel);
        intent.putExtra("com.example.canalestdt.CHANNEL_IMAGE", image);
        intent.putExtra("com.example.canalestdt.CHANNEL_TYPE", "TV");
        intent.putExtra("com.example.canalestdt.EXTRA_FIRST_OPTION", firstOption);
        fragment.detailLauncher.launch(intent);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_tv, menu);

        // favoritesItem and upDownItem are kept in fields because onOptionsItemSelected and the
        // up/down listener use them later.
        favoritesItem = menu.findItem(R.id.action_favorites);
        MenuItem filterItem = menu.findItem(R.id.action_filter);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        upDownItem = menu.findItem(R.id.action_up_down);

        // The up/down item is shown and wired only on TV devices; on other devices it keeps
        // whatever visibility the menu resource gives it.
        if (BitmapCodec.isTvDevice(getContext())) {
            upDownItem.setVisible(true);
            upDownItem.setOnMenuItemClickListener(new UpDownClickListener(1, this));
        }

        searchItem.setOnActionExpandListener(new SearchExpandListener(2, this));

        // Tinting needs a Context, so both icons keep their untinted look if the fragment is
        // detached.
        if (getContext() != null) {
            Drawable searchDrawable = searchItem.getIcon();
            BitmapCodec.tintDrawable(getContext(), searchDrawable);
            searchItem.setIcon(searchDrawable);

            Drawable filterDrawable = filterItem.getIcon();
            BitmapCodec.tintDrawable(getContext(), filterDrawable);
            filterItem.setIcon(filterDrawable);
        }

        // The heart icon reflects the stored preference, not the field's previous value, so a
        // recreated menu matches the saved state.
        showOnlyFavorites = PreferenceStore.settings.isShowOnlyFavoritesTv();
        if (favoritesItem != null) {
            if (showOnlyFavorites) {
                favoritesItem.setIcon(R.drawable.heart);
            } else {
                favoritesItem.setIcon(R.drawable.heart_outline);
            }
        }

        SearchView searchView = (SearchView) searchItem.getActionView();
        // Restores a query kept across recreation. The item is expanded before setQuery so the
        // SearchView is shown, and clearFocus keeps the keyboard from opening.
        if (!searchQuery.isEmpty()) {
            searchItem.expandActionView();
            searchView.setQuery(searchQuery, false);
            searchView.clearFocus();
        }

        // The listener is attached only after the restored text is set, so restoring the query is
        // not reported as a new text change.
        searchView.setOnQueryTextListener(new QueryTextListener(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Menu and loading flags are reset here because the fragment instance can outlive its
        // view.
        setHasOptionsMenu(true);
        loadingFlag = false;
        needsRefresh = false;

        // The query saved under "tv_search_query" in onSaveInstanceState is read back; otherwise
        // the field keeps its current value.
        if (savedInstanceState != null) {
            searchQuery = savedInstanceState.getString("tv_search_query", "");
        }
        hasSearchQuery = !searchQuery.isEmpty();

        messageLayout = rootView.findViewById(R.id.f_main_message_ll);
        channelList = rootView.findViewById(R.id.channel_main_rv);

        // PendingScrollObserver watches adapter changes, which is where a pending scroll position
        // can be acted on once items arrive.
        channelAdapter = new ChannelListAdapter(new ControllerVisibilityListener(this, 8));
        channelAdapter.registerAdapterDataObserver(new PendingScrollObserver(this, 2));

        // The span count comes from the screen; SpanSizeHandler chooses per position how many of
        // those columns an item spans.
        columnCount = ScreenUtils.calculateColumnCount(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
        layoutManager.setSpanSizeLookup(new SpanSizeHandler(1, this));

        channelList.setLayoutManager(layoutManager);

        // The extra scroll listener is added only on TV devices, matching the up/down menu item.
        if (BitmapCodec.isTvDevice(getContext())) {
            channelList.addOnScrollListener(new ScrollHandler(this, 2));
        }

        channelList.setAdapter(channelAdapter);
        BackPressCallback backPressCallback = new BackPressCallback(4, this);
        // Tied to the view lifecycle owner, so the callback is removed when this view is destroyed
        // rather than when the fragment is.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        ViewUtils.showLoadingMessage(messageLayout);

        ChannelRepository loader = ChannelRepository.getInstance();
        // The useBackup flag picks the backup URL over the primary one. This fragment is passed as
        // the ChannelsCallback that receives the result.
        loader.load(loader.useBackup ? "https://backup.channel-lists.example/lists/backup/tv.json" : "https://www.channel-lists.example/lists/tv.json",
                1, requireActivity(), this);
        // Runs TimeoutRunnable after 10000 ms, that is 10 seconds. The Handler uses this thread's
        // looper, which is the main thread during onCreateView.
        new Handler().postDelayed(new TimeoutRunnable(this, 0), 10000L);

        return rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int selectedId = item.getItemId();

        // Items other than favorites and filter return false so other handlers can process them.
        if (selectedId != R.id.action_favorites) {
            if (selectedId == R.id.action_filter) {
                // The filter dialog lists the loaded communities, so it cannot be built before
                // channelGroups arrives.
                if (channelGroups == null) {
                    return false;
                }
                if (getContext() != null) {
                    Context context = getContext();
                    DialogBuilder dialogBuilder = new DialogBuilder(context);
                    LayoutInflater inflater = requireActivity().getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.alert_filter_channels, null);
                    final LinearLayout filtersLayout = dialogView.findViewById(R.id.filters_alert_filter_channel_ll);

                    // Each category becomes a medium-weight title followed by a row of two
                    // equal-weight columns holding one checkbox per community.
                    for (int i = 0; i < channelGroups.size(); i++) {
                        currentGroupChannels = ((ChannelCategory) channelGroups.get(i)).communities;
                        TextView groupNameView = new TextView(requireActivity());
                        groupNameView.setText(((ChannelCategory) channelGroups.get(i)).name);
                        groupNameView.setTextSize(18.0f);
                        groupNameView.setPadding(0, 0, 0, 0);
                        groupNameView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );

                        // The first title gets no top margin; later titles get 20 to separate them
                        // from the group above.
                        if (i == 0) {
                            params.setMargins(0, 0, 0, 10);
                        } else {
                            params.setMargins(0, 20, 0, 10);
                        }

                        groupNameView.setLayoutParams(params);
                        filtersLayout.addView(groupNameView);
                        LinearLayout groupContainer = new LinearLayout(getContext());

                        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );

                        groupContainer.setLayoutParams(containerParams);
                        groupContainer.setOrientation(LinearLayout.HORIZONTAL);

                        LinearLayout leftColumn = new LinearLayout(getContext());
                        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                1.0f
                        );

                        leftColumn.setLayoutParams(leftParams);
                        leftColumn.setOrientation(LinearLayout.VERTICAL);

                        LinearLayout rightColumn = new LinearLayout(getContext());
                        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                1.0f
                        );
                        rightColumn.setLayoutParams(rightParams);
                        rightColumn.setOrientation(LinearLayout.VERTICAL);

                        for (int j = 0; j < currentGroupChannels.size(); j++) {
                            String communityName = ((ChannelCommunity) currentGroupChannels.get(j)).name;
                            // A community is checked unless its name is in the removed set, so
                            // newly added communities start out checked.
                            boolean isChecked = !PreferenceStore.settings.getTvCommunitiesRemoved().contains(communityName);
                            CheckBox checkBox = new CheckBox(requireActivity());
                            checkBox.setText(((ChannelCommunity) currentGroupChannels.get(j)).name);
                            checkBox.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                            checkBox.setChecked(isChecked);
                            checkBox.setMaxLines(1);
                            LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            );
                            checkParams.gravity = Gravity.NO_GRAVITY;
                            checkBox.setLayoutParams(checkParams);
                            // Communities alternate between the two columns
                            if (j % 2 == 0) {
                                leftColumn.addView(checkBox);
                            } else {
                                rightColumn.addView(checkBox);
                            }
                        }

                        groupContainer.addView(leftColumn);
                        // The right column is added only when it has children. For a one-community
                        // group the weighted left column then fills the whole row.
                        if (rightColumn.getChildCount() > 0) {
                            groupContainer.addView(rightColumn);
                        }
                        filtersLayout.addView(groupContainer);
                    }

                    // The buttons get no click listeners here. DialogShowListener receives the
                    // dialog and the checkbox layout when the dialog is shown.
                    dialogBuilder.setView(dialogView);
                    dialogBuilder.setPositiveButton(R.string.alert_dialog_ok, null);
                    dialogBuilder.setNegativeButton(R.string.alert_dialog_cancel, null);
                    // Neutral button without a listener
                    DialogBuilder.Params alertParams = dialogBuilder.params;
                    alertParams.neutralText = alertParams.context.getText(R.string.alert_dialog_neutral);
                    alertParams.neutralListener = null;
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.setOnShowListener(new DialogShowListener(this, alertDialog, filtersLayout, 1));
                    alertDialog.show();
                    return true;
                }
                // Returns true without a dialog when there is no Context, so the click is still
                // consumed.
                return true;
            }
            return false;
        }

        // Favorites toggle: flips the flag, updates the icon, saves the preference, and rebuilds.
        // refreshList reads the flag back from PreferenceStore, so the setting must be saved
        // before it runs.
        showOnlyFavorites = !showOnlyFavorites;
        if (favoritesItem != null) {
            if (showOnlyFavorites) {
                favoritesItem.setIcon(R.drawable.heart);
            } else {
                favoritesItem.setIcon(R.drawable.heart_outline);
            }
        }
        Context context = getContext();
        boolean showFavorites = showOnlyFavorites;
        PreferenceStore.settings.setShowOnlyFavoritesTv(showFavorites);
        FavoritesStore.save(context);
        refreshList();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The adapter is null until onCreateView has run, so nothing here touches the list before
        // a view exists.
        if (channelAdapter != null) {
            channelAdapter.updateMarqueeSetting();
            int currentMode = FavoritesStore.getHiddenVisibility();

            // Rebuilds when a refresh was requested or the hidden-visibility setting changed
            // elsewhere, for example mode 0 stored but 2 now returned.
            if (needsRefresh || visibilityMode != currentMode) {
                needsRefresh = false;
                visibilityMode = currentMode;
                refreshList();
            }

            // Applies a non-empty query again to the current items; an empty query only clears
            // hasSearchQuery.
            if (displayItems != null) {
                if (searchQuery.isEmpty()) {
                    hasSearchQuery = false;
                } else {
                    searchFilter.filter(searchQuery);
                }
            }
            RecyclerView rv = channelList;
            // The scroll waits for the next layout pass, because item views do not exist until the
            // RecyclerView has laid out.
            if (rv != null && pendingScrollPosition != -1) {
                rv.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 6));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("tv_search_query", searchQuery);
    }

    @Override
    public final void onChannelsReceived(final ArrayList channelGroups) {
        // The callback may arrive on a loader thread, so the groups are posted to the main looper
        // inside a ChannelsPost before any view is touched.
        new Handler(Looper.getMainLooper()).post(new ChannelsPost(13, this, channelGroups));
    }

    /**
     * Appends one ChannelSourceItem per channel that passes both filters; epgName is the category
     * name. With favoritesOnly true, a channel missing from the TV favorites is skipped before its
     * hidden state is checked.
     */
    public final void addChannelsToList(String epgName, ArrayList channels, boolean favoritesOnly) {
        for (int i = 0; i < channels.size(); i++) {
            ChannelGroup channel = (ChannelGroup) channels.get(i);
            if (!favoritesOnly || FavoritesStore.isTvFavorite(channel.name)) {
                boolean hidden = FavoritesStore.isTvHidden(channel.name);
                // ChannelVisibility.matchesMode decides, from the current mode and the channel's
                // hidden flag, whether the channel is shown.
                if (ChannelVisibility.matchesMode(visibilityMode, hidden)) {
                    displayItems.add(new ChannelSourceItem(EpgType.TV, epgName, channel));
                }
            }
        }
    }

    public final void refreshList() {
        // Both settings are read again so a rebuild started from any path uses the stored values.
        showOnlyFavorites = PreferenceStore.settings.isShowOnlyFavoritesTv();
        visibilityMode = FavoritesStore.getHiddenVisibility();
        displayItems = new ArrayList();
        if (channelGroups != null) {
            for (int i = 0; i < channelGroups.size(); i++) {
                currentGroupChannels = ((ChannelCategory) channelGroups.get(i)).communities;
                for (int j = 0; j < currentGroupChannels.size(); j++) {
                    ArrayList channels = ((ChannelCommunity) currentGroupChannels.get(j)).channels;
                    String community = ((ChannelCommunity) currentGroupChannels.get(j)).name;
                    // In favorites mode every community contributes, with no community headers and
                    // no removed-community check. Otherwise removed communities are skipped
                    // entirely.
                    if (showOnlyFavorites) {
                        addChannelsToList(((ChannelCategory) channelGroups.get(i)).name, channels, true);
                    } else {
                        if (!PreferenceStore.settings.getTvCommunitiesRemoved().contains(((ChannelCommunity) currentGroupChannels.get(j)).name)) {
                            // In mode 2 the community headers are left out; the single hidden
                            // header is added further down instead.
                            if (visibilityMode != 2) {
                                displayItems.add(new HeaderItem(community));
                            }
                            addChannelsToList(((ChannelCategory) channelGroups.get(i)).name, channels, false);
                        }
                    }
                }
            }
            // An empty result hides the grid. A message is set only for favorites mode or mode 2;
            // in any other case messageLayout is left unchanged.
            if (displayItems.isEmpty()) {
                if (showOnlyFavorites) {
                    ViewUtils.showNoFavoritesMessage(messageLayout);
                } else if (visibilityMode == 2) {
                    ViewUtils.showNoHiddenMessage(messageLayout);
                }
                channelList.setVisibility(View.GONE);
            } else {
                channelList.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    // Both headers are inserted at index 0. The favorites header goes in second,
                    // so it ends up above the hidden header when both apply.
                    if (visibilityMode == 2) {
                        displayItems.add(0, new HeaderItem(getString(R.string.action_hidden)));
                    }
                    if (showOnlyFavorites) {
                        displayItems.add(0, new HeaderItem(getString(R.string.action_favorites)));
                    }
                }
            }
            AdManager.getInstance().getClass();
            // With ads on, a list of 8 or fewer entries gets one AdItem at the top: 5 items become
            // 6, with the ad first. An empty list also becomes a single AdItem, though the grid
            // stays GONE.
            if (AdManager.isEnabled()) {
                ArrayList fixedItems = new ArrayList();
                if (displayItems.size() <= 8) {
                    fixedItems.add(new AdItem());
                    fixedItems.addAll(displayItems);
                } else {
                    // Indexes refer to positions in displayItems before any spacer is inserted,
                    // which is why the check uses position and not the growing size of fixedItems.
                    ArrayList spacerIndexes = AdPositions.compute(displayItems, columnCount);
                    for (int position = 0; position < displayItems.size(); position++) {
                        if (spacerIndexes.contains(position)) {
                            fixedItems.add(new AdItem());
                        }
                        fixedItems.add((ChannelItem) displayItems.get(position));
                    }
                }
                displayItems = fixedItems;
            }
            // Submitted only after channelGroups has loaded. Before that, the adapter keeps its
            // previous items even though displayItems was reset.
            channelAdapter.submitItems(displayItems);
            if (displayItems != null) {
                // Running the filter again keeps an active search applied to the newly built list
                // instead of showing every channel.
                if (searchQuery.isEmpty()) {
                    hasSearchQuery = false;
                } else {
                    searchFilter.filter(searchQuery);
                }
            }
        }
    }
}
