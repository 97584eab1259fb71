/*
 * Shows a ViewPager with one page for each type in tabTrackTypes, with Cancel and OK buttons below
 * it. Each page is the TabFragment that tabFragments maps to that type. Each tab keeps its
 * TrackSelectionView's latest disabled flag and overrides in its own fields. getIsDisabled and
 * getOverrides read those fields by track type. The caller must fill tabFragments, tabTrackTypes,
 * titleId and onClickListener before the view is created.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.ui.TrackSelectionView;
import androidx.viewpager.widget.ViewPager;

import com.cyvavex.player.R;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Track selection of the video dialog: one tab per track type, each with a TrackSelectionView.
 * The caller fills the tabs; OK hands the dialog to onClickListener, and closing it in any way
 * calls onDismissListener.
 */
public final class TrackSelectionDialog extends DialogFragment {
    /**
     * TrackSelectionCallback reads the tabs in this order, so a tab of any other type is not read.
     */
    public static final ImmutableList<Integer> TRACK_TYPES = ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    /**
     * Keyed by track type constant. Every type listed in tabTrackTypes needs an entry here,
     * because getItem looks its page up by type.
     */
    public final SparseArray<TabFragment> tabFragments = new SparseArray<>();
    public final ArrayList<Integer> tabTrackTypes = new ArrayList<>();
    /**
     * String resource that onCreateDialog passes to setTitle.
     */
    public int titleId;
    /**
     * OK calls this with the dialog and BUTTON_POSITIVE without a null check, so it must be set
     * before OK can be tapped.
     */
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public TrackSelectionDialog() {
        // The tabs are set by the caller, not restored from a bundle.
        setRetainInstance(true);
    }

    /** Whether the tab of this type turns the type off; a type without a tab is not turned off. */
    public boolean getIsDisabled(int trackType) {
        TabFragment tab = tabFragments.get(trackType);
        // A tab the user never touched still reports the isDisabled value the caller gave it.
        return tab != null && tab.isDisabled;
    }

    /** The overrides chosen in the tab of this type; none for a type without a tab. */
    public Map<TrackGroup, TrackSelectionOverride> getOverrides(int trackType) {
        TabFragment tab = tabFragments.get(trackType);
        // Returns the tab's own map, not a copy.
        return tab == null ? Collections.emptyMap() : tab.overrides;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain AppCompatDialog; DialogFragment places the view from onCreateView in it.
        AppCompatDialog dialog = new AppCompatDialog(requireActivity());
        dialog.setTitle(titleId);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for Cancel, for OK (through dismiss) and for any other way the dialog closes, after
        // the fragment's own dismiss handling.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        TabLayout tabLayout = new TabLayout(inflater.getContext());
        ViewPager viewPager = new ViewPager(inflater.getContext());
        // FragmentPagerAdapter attaches pages by container id, so the pager needs an id of its
        // own.
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new TabAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // With one tab the tab strip is hidden and only that page shows; for example, registering
        // only audio gives no tab row.
        tabLayout.setVisibility(tabFragments.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the pager fill the space between the tab strip and the
        // buttons.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setGravity(android.view.Gravity.END);
        Button cancelButton = new Button(inflater.getContext(), null, android.R.attr.buttonBarButtonStyle);
        cancelButton.setText(android.R.string.cancel);
        // Cancel only dismisses, so onClickListener is not called, though onDismissListener still
        // runs through onDismiss.
        cancelButton.setOnClickListener(view -> dismiss());
        Button okButton = new Button(inflater.getContext(), null, android.R.attr.buttonBarButtonStyle);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(view -> {
            // The listener runs before dismiss, while the tab fragments still hold the user's
            // choices.
            onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            dismiss();
        });
        buttons.addView(cancelButton);
        buttons.addView(okButton);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** Tab title of a track type. */
    public static int trackTypeTitle(int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_VIDEO:
                return R.string.track_selection_video;
            case C.TRACK_TYPE_AUDIO:
                return R.string.track_selection_audio;
            default:
                // Any type other than video or audio gets the text title.
                return R.string.track_selection_text;
        }
    }

    /** Pages of the view pager, one per tab type, in the order of tabTrackTypes. */
    public final class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fragmentManager) {
            // Only the page on screen is resumed; the other pages are not.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the caller's TabFragment itself, not a new one, so the choices land in the
            // instances that getOverrides reads.
            return tabFragments.get(tabTrackTypes.get(position));
        }

        @Override
        public int getCount() {
            return tabTrackTypes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(trackTypeTitle(tabTrackTypes.get(position)));
        }
    }

    /** One tab: the groups of one track type and what the user chose among them. */
    public static final class TabFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {
        /**
         * Handed straight to TrackSelectionView.init, so the caller must set it before the view is
         * created.
         */
        public List<Tracks.Group> trackGroups;
        public boolean allowAdaptive;
        /**
         * The caller sets the starting value; each change in the view replaces it.
         */
        public boolean isDisabled;
        public Map<TrackGroup, TrackSelectionOverride> overrides;

        public TabFragment() {
            // Retained like the dialog, so the fields the caller set are kept when the instance is
            // retained.
            setRetainInstance(true);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TrackSelectionView trackSelectionView = new TrackSelectionView(inflater.getContext());
            // The disable option is what lets the user set isDisabled from this tab.
            trackSelectionView.setShowDisableOption(true);
            // Allows at most one override per group.
            trackSelectionView.setAllowMultipleOverrides(false);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptive);
            // The view starts from the current fields, so a recreated view shows the last choices
            // made in this tab.
            trackSelectionView.init(trackGroups, isDisabled, overrides, null, this);
            ScrollView scrollView = new ScrollView(inflater.getContext());
            scrollView.addView(trackSelectionView);
            return scrollView;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, @NonNull Map<TrackGroup, TrackSelectionOverride> overrides) {
            this.isDisabled = isDisabled;
            // The view's map replaces the old one; the two are not merged.
            this.overrides = overrides;
        }
    }
}
