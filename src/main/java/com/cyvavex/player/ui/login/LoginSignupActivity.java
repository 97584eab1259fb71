/*
 * Sign-up form: onCreate binds the inputs, both check boxes, the button and the progress view,
 * then starts idle. Clicks on the button go to ActivityClickListener kind 5, which gets this
 * activity as its target. The static setLoading lets code that holds only the activity switch the
 * busy state.
 */
package com.cyvavex.player.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvavex.player.R;

import unnamed.ActivityClickListener;

/**
 * Sign-up: e-mail, password of at least 6 characters, name, and the age and terms boxes; the
 * button is handled by ActivityClickListener 5.
 */
public class LoginSignupActivity extends AppCompatActivity {
    public String email;
    public String password;
    public String name;
    public EditText emailInput;
    public EditText passwordInput;
    public EditText nameInput;
    public CheckBox ageCheckBox;
    public CheckBox termsCheckBox;
    public Button signupButton;
    public View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_signup);
        emailInput = findViewById(R.id.signup_email_input);
        passwordInput = findViewById(R.id.signup_password_input);
        nameInput = findViewById(R.id.signup_name_input);
        ageCheckBox = findViewById(R.id.signup_age_checkbox);
        termsCheckBox = findViewById(R.id.signup_terms_checkbox);
        signupButton = findViewById(R.id.signup_button);
        progressBar = findViewById(R.id.signup_progress);
        // Kind 5 selects the sign-up action of the shared click listener.
        signupButton.setOnClickListener(new ActivityClickListener(this, 5));
        setLoading(this, false);
    }

    /**
     * Passing true disables the button and shows the progress; passing false enables the button
     * and hides the progress.
     */
    public static void setLoading(LoginSignupActivity activity, boolean loading) {
        activity.signupButton.setEnabled(!loading);
        activity.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
