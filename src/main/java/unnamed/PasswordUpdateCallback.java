/*
 * Ends the forgot-password screen's new-password request: success shows a confirmation and
 * finishes the screen, while failure puts the form back to idle and shows the error's message
 * text.
 */
package unnamed;

import com.cyvavex.player.R;
import com.cyvavex.player.ui.login.LoginForgotPasswordActivity;

/**
 * End of the new-password request of the forgot-password screen (the holder's target): on
 * success the screen closes.
 */
public final class PasswordUpdateCallback implements AuthCallback {
    public final ActivityClickListener holder;
    public final int kind;

    public PasswordUpdateCallback(ActivityClickListener holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // The screen is reached through the holder's target, so that target must be a
        // LoginForgotPasswordActivity or the cast fails.
        LoginForgotPasswordActivity activity = (LoginForgotPasswordActivity) holder.target;
        Equality.showMessage(activity, R.string.login_password_updated);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable error) {
        LoginForgotPasswordActivity activity = (LoginForgotPasswordActivity) holder.target;
        activity.showIdle();
        Equality.showMessageText(0, activity, error.getMessage(), false);
    }
}
