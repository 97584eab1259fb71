/*
 * Ends the forgot-password reset-mail request: either outcome returns the screen to idle, then
 * shows either the sent message or the error text.
 */
package unnamed;

import com.cyvavex.player.R;
import com.cyvavex.player.ui.login.LoginForgotPasswordActivity;

/**
 * End of the reset-mail request of the forgot-password screen (the holder's target).
 */
public final class ResetEmailCallback implements AuthCallback {
    public final ActivityClickListener holder;
    public final int kind;

    public ResetEmailCallback(ActivityClickListener holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // The holder's target must be the forgot-password activity, or this cast throws
        // ClassCastException.
        LoginForgotPasswordActivity activity = (LoginForgotPasswordActivity) holder.target;
        activity.showIdle();
        Equality.showMessage(activity, R.string.login_forgot_mail_sent);
    }

    @Override
    public void onFailure(Throwable error) {
        LoginForgotPasswordActivity activity = (LoginForgotPasswordActivity) holder.target;
        activity.showIdle();
        // Shows the throwable's own message text, which can be null for an error built without
        // one.
        Equality.showMessageText(0, activity, error.getMessage(), false);
    }
}
