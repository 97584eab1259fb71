package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.cyvavex.player.R;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Back on a tab (0 guide, 2 info, 3 radio, 4 TV): the other tabs go back to the TV tab; on the TV
 * tab back goes on to the activity, which closes the app.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;

    public BackPressCallback(int kind, Fragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavigationBarView navigation = fragment.requireActivity().findViewById(R.id.nav_view);
        // The layout holds either a bottom bar or a rail, so both ids are tried.
        if (navigation == null) {
            navigation = fragment.requireActivity().findViewById(R.id.nav_rail_view);
        }
        // Without any navigation view, every tab passes back to the activity.
        if (kind != 4 && navigation != null) {
            navigation.setSelectedItemId(R.id.nav_tv_channels);
            return;
        }
        // Disabled first, so the dispatcher does not hand this same back press to this callback
        // again.
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
