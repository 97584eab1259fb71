/*
 * Sign-in screen: onCreate binds the views and wires three buttons. signIn checks the input
 * locally, then launches an AuthRequestTask of kind 0 on AppScopes.scope. That task's Logger calls
 * back onSignedIn, which stores the logged-in flag and closes the screen. setLoading keeps the
 * button disabled and the progress shown while a request runs, so the sign-in button cannot be
 * used again until it finishes.
 */
package com.cyvavex.player.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvavex.player.R;

import unnamed.ApiClient;
import unnamed.AppScopes;
import unnamed.ActivityUtils;
import unnamed.AuthRequestTask;
import unnamed.CoroutineLauncher;
import unnamed.Logger;
import unnamed.PreferenceStore;

/**
 * Sign-in with e-mail and password; a signed-in user's device is registered. From here the user
 * can also open sign-up and the forgotten-password screen.
 */
public class LoginActivity extends AppCompatActivity {
    /** No intent flags. */
    public static final int NO_FLAGS = 0;
    /**
     * Views found once in onCreate; signIn and setLoading read them, so both need onCreate to have
     * run first.
     */
    public EditText emailInput;
    public EditText passwordInput;
    public Button loginButton;
    public View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        emailInput = findViewById(R.id.login_email_input);
        passwordInput = findViewById(R.id.login_password_input);
        loginButton = findViewById(R.id.login_button);
        progressBar = findViewById(R.id.login_progress);
        loginButton.setOnClickListener(v -> signIn());
        findViewById(R.id.login_signup_button).setOnClickListener(v -> startActivity(new Intent(this, LoginSignupActivity.class)));
        findViewById(R.id.login_forgot_button).setOnClickListener(v -> startActivity(new Intent(this, LoginForgotPasswordActivity.class)));
        // Starts idle whatever the layout declares: button enabled, progress gone.
        setLoading(false);
    }

    /** Checks the fields and signs in; the result comes back to onSignedIn or as an error message. */
    public void signIn() {
        String email = emailInput.getText().toString();
        String password = passwordInput.getText().toString();
        // An empty field also fails Android's e-mail pattern, so no separate empty check is
        // needed.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, getString(R.string.login_email_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked locally: "abc12" (5 characters) stops here, while "abc123" (6) goes on to the
        // server.
        if (password.length() < 6) {
            Toast.makeText(this, getString(R.string.login_password_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Loading starts only after both checks pass, so rejected input leaves the button usable.
        setLoading(true);
        Log.d("Supabase", "Haciendo login");
        // Makes sure the shared scope and client exist before the next lines read them.
        AppScopes.init();
        ApiClient client = ActivityUtils.client;
        // The Logger's run is the success hook and forwards to onSignedIn.
        Logger logger = new Logger(this) {
            @Override
            public void run() {
                onSignedIn();
            }
        };
        // Kind 0 makes the task sign in with e-mail and password and register the device; the
        // password reaches it through its sign-in constructor.
        CoroutineLauncher.launch(AppScopes.scope, null, new AuthRequestTask(client, email, password, logger, null, 0), 3);
    }

    /** Signed in and the device registered: back to where login was opened. */
    public void onSignedIn() {
        // Clears the busy state and stores the signed-in flag, then finish returns to the screen
        // that opened login.
        setLoading(false);
        PreferenceStore.setLoggedIn(true);
        finish();
    }

    public void setLoading(boolean loading) {
        loginButton.setEnabled(!loading);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
