package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvavex.player.SplashScreenActivity;

/**
 * Update-time rows of the About screen (0 lists, 1 EPG, 2 last check): a tap runs the start-up
 * checks again, which download the lists and the guide anew.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final int kind;

    public RefreshClickListener(AboutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind is not read; all three rows do the same.
        Intent intent = new Intent(fragment.requireContext(), SplashScreenActivity.class);
        // CLEAR_TASK ends every activity of the task so the app starts over at the splash screen;
        // it only works together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
    }
}
