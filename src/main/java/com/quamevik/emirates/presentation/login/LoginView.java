/*
 * Custom RelativeLayout for the login form: membership and password fields, login and
 * forgot-password buttons, an error label and a splash image used during auto-login.
 * onFinishInflate binds the children by id, makes this view the fields' text and focus listener,
 * and attaches clickListener to both buttons. Field and button events are forwarded to the
 * LoginListener given to setListener, which must be set before the user interacts, since
 * forwarding calls it directly.
 */
package com.quamevik.emirates.presentation.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.EditText;

import o.ActionBarListener;
import o.Logger;
import o.ViewUtils;

public class LoginView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener,
        com.dalrobex.presentation.custom.component.EditText.OnTextChangedListener,
        com.dalrobex.presentation.custom.component.EditText.FocusChangeListener {

    public EditText membershipField;
    /**
     * Defaults to true and changes only through onCheckedChanged.
     */
    public boolean rememberMe = true;
    public EditText passwordField;
    public TextView loginErrorText;
    private ScrollView scrollContainer;
    private ImageView splashBackground;
    public Button loginButton;

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation finishes, so they are looked up here rather than in
        // the constructor.
        membershipField = (EditText) findViewById(R.id.login_textField_membershipDetails);
        membershipField.setOnTextChangedListener(this);
        membershipField.setOnCustomFocusChangedListener(this);
        passwordField = (EditText) findViewById(R.id.login_textField_password);
        passwordField.setOnTextChangedListener(this);
        passwordField.setOnCustomFocusChangedListener(this);
        membershipField.setContentDescription("username", "content_desc_login_membershipnumber_error");
        passwordField.setContentDescription("password", "content_desc_login_password_error");
        loginButton = (Button) findViewById(R.id.login_button_login);
        loginButton.setContentDescription("CD_button_loginView_loginButton");
        // clickListener is assigned by its field initializer during construction, so it is already
        // non-null when onFinishInflate runs.
        ViewUtils.setClickListener(loginButton, clickListener);
        ViewUtils.setClickListener(findViewById(R.id.login_button_forgotten), clickListener);
        loginErrorText = (TextView) findViewById(R.id.login_textField_loginError);
        scrollContainer = (ScrollView) findViewById(R.id.login_scrollview_container);
        splashBackground = (ImageView) findViewById(R.id.autologin_splash_bg);
    }

    /**
     * Interface to communicate with the presenter.
     */
    public LoginListener listener;

    public interface LoginListener {
        void onLoginClicked();

        void onTextChanged();

        void onForgotPasswordClicked();

        void onMembershipFocusChanged(View view);

        void onPasswordFocusChanged(View view);
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    public String getEmailValue() {
        // Returns the membership field's text trimmed, so "  123 " becomes "123".
        return membershipField.getText().trim();
    }

    public String getPasswordValue() {
        // Surrounding spaces are trimmed from the password too before the presenter sees it.
        return passwordField.getText().trim();
    }

    public void setSkywardsId(String id) {
        membershipField.setText(id);
    }

    public void setPassword(String pass) {
        passwordField.setText(pass);
    }

    /**
     * Dispatches by view id. The forgot-password branch resets the listener's isClicked flag after
     * forwarding; the login branch leaves it, and LoginFragment.onCreateView resets it.
     */
    public ActionBarListener clickListener = new ActionBarListener() {
        @Override
        public final void onViewClicked(View v) {
            switch (v.getId()) {
                case R.id.login_button_login:
                    listener.onLoginClicked();
                    break;
                case R.id.login_button_forgotten:
                    listener.onForgotPasswordClicked();
                    isClicked = false;
                    break;
            }
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Logger.debug("Change remember me status to %s", isChecked);
        this.rememberMe = isChecked;
    }

    /**
     * This method is called when the text in membership/password field changes
     *
     * @param textField EditText
     * @param text      text in the textField
     */
    @Override
    public final void onTextChanged(View textField, String text) {
        // A text change in either field is forwarded as onMembershipFocusChanged with the field
        // that changed.
        listener.onMembershipFocusChanged(textField);
    }

    /**
     * This method is called upon focus change
     *
     * @param textField EditText
     */
    @Override
    public final void onFocusChange(View textField) {
        // A focus change in either field is forwarded as onPasswordFocusChanged with that field.
        listener.onPasswordFocusChanged(textField);
    }

    @Override
    public final void onUnusedOverride(View textField) {
        Logger.debug("Unused overridden method");
    }


    /**
     * Sets the splash UI visibility when auto login is enabled.
     *
     * @param autoLoginMode true if login mode is auto, otherwise is false
     */
    public final void setSplashVisible(boolean autoLoginMode) {
        // true shows the splash and removes the whole scrollable form from layout with GONE; false
        // does the reverse.
        if (autoLoginMode) {
            splashBackground.setVisibility(VISIBLE);
            scrollContainer.setVisibility(GONE);
        } else {
            splashBackground.setVisibility(GONE);
            scrollContainer.setVisibility(VISIBLE);
        }
    }
}
