package unnamed;

import android.widget.Toast;

import com.cyvavex.player.R;
import com.cyvavex.player.ui.login.LoginSignupActivity;

/**
 * End of the sign-up of the sign-up screen (the holder's target): on success the screen closes
 * and the user is told to confirm the account.
 */
public final class SignupCallback implements AuthCallback {
    public final ActivityClickListener holder;
    public final int kind;

    public SignupCallback(ActivityClickListener holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        LoginSignupActivity activity = (LoginSignupActivity) holder.target;
        // Loading is turned off first on both paths, so the screen never stays busy.
        LoginSignupActivity.setLoading(activity, false);
        Equality.showMessage(activity, R.string.login_sign_up_pending_message);
        // The screen closes only on success; on failure it stays open for another try.
        activity.finish();
    }

    @Override
    public void onFailure(Throwable error) {
        LoginSignupActivity activity = (LoginSignupActivity) holder.target;
        LoginSignupActivity.setLoading(activity, false);
        Toast.makeText(activity, activity.getString(R.string.login_register_error), Toast.LENGTH_SHORT).show();
    }
}
