package com.cyvavex.player.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvavex.player.R;

import unnamed.ActivityClickListener;
import unnamed.ActivityUtils;
import unnamed.AppScopes;
import unnamed.AuthCallback;
import unnamed.AuthRequestTask;
import unnamed.CoroutineLauncher;
import unnamed.Equality;

/**
 * Forgotten password: first the reset mail is requested for the e-mail; the mail's recovery link
 * opens this screen again, its session is imported and the new password can be set (the button is
 * handled by ActivityClickListener 4).
 */
public class LoginForgotPasswordActivity extends AppCompatActivity {
    public String email;
    public String password;
    public EditText emailInput;
    public EditText passwordInput;
    public View passwordLayout;
    public Button submitButton;
    /**
     * The button's original label, kept so showIdle can restore it after a request changed the
     * text.
     */
    public CharSequence submitText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_forgot_password);
        emailInput = findViewById(R.id.forgot_email_input);
        passwordInput = findViewById(R.id.forgot_password_input);
        passwordLayout = findViewById(R.id.forgot_password_layout);
        submitButton = findViewById(R.id.forgot_submit_button);
        submitText = submitButton.getText();
        // The new-password field stays hidden until a recovery session has been imported.
        passwordLayout.setVisibility(View.GONE);
        submitButton.setOnClickListener(new ActivityClickListener(this, 4));
        Intent intent = getIntent();
        // Opened from the recovery link, the intent carries the link as its data. A plain start
        // has no data and shows only the e-mail step.
        if (intent.getData() != null) {
            importRecovery(intent.getDataString());
        }
    }

    /** Imports the session of a recovery link; then the new password can be entered. */
    public void importRecovery(String link) {
        // Disabled while the import runs; both callbacks enable it again through showIdle.
        submitButton.setEnabled(false);
        AppScopes.init();
        CoroutineLauncher.launch(AppScopes.scope, null, new AuthRequestTask(ActivityUtils.client, link, new AuthCallback() {
            @Override
            public void onSuccess() {
                // The button is restored before the password field is shown.
                showIdle();
                passwordLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable error) {
                showIdle();
                // On failure the password field stays hidden and only the error's message is
                // shown.
                Equality.showMessageText(0, LoginForgotPasswordActivity.this, error.getMessage(), false);
            }
        }, null, 9), 3);
    }

    /** The submit button back in its waiting state. */
    public void showIdle() {
        submitButton.setEnabled(true);
        submitButton.setText(submitText);
    }

    /** Reads the e-mail field; a non-empty invalid address is reported. */
    public static boolean validateEmail(LoginForgotPasswordActivity activity) {
        // The field is copied into activity.email even when this returns false.
        activity.email = activity.emailInput.getText().toString();
        // An empty field returns false silently, with no toast.
        if (TextUtils.isEmpty(activity.email)) {
            return false;
        }
        // The untrimmed text must match the pattern as a whole.
        if (!Patterns.EMAIL_ADDRESS.matcher(activity.email).matches()) {
            Toast.makeText(activity, activity.getString(R.string.login_email_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
