/*
 * Lays out the feedback form: a title, an email field, a message field and a send button. It
 * leaves every decision to its Listener. Tapping send first asks the listener to validate the
 * email and then hands over message and email only if validation passed. Losing focus on the email
 * field also triggers validation, and editing it hides any error shown. The listener reports back
 * through showEmailValidationError and hideEmailValidationError. The send button is enabled only
 * while the message field is non-empty.
 */
package com.quamevik.emirates.presentation.myaccount.feedback;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.tridion.ITridionManager;

public class FeedBackView extends RelativeLayout implements TextWatcher, View.OnClickListener,
        EditText.OnFocusChangedListener, EditText.OnTextChangedListener {

    /**
     * The message field is a plain platform EditText. The email field below is the custom
     * component, whose getText result goes to the listener as a String.
     */
    private android.widget.EditText mContentEditText;

    private EditText mEmailEditText;

    private Listener mListener;

    private Button mSendFeedBackButton;

    private TextView mTitleTextView;

    private static final String TRIDION_FEEDBACK_TOP_LABEL = "myAccount.feedback.info.labeldescription";

    private static final String TRIDION_EMAIL_HINT = "title_email_address";

    private static final String TRIDION_SUBMIT_BTN_LBL = "myAccount.SendFeedbackVC.buttonTitle";

    public interface Listener {

        void
                onSendFeedBackClicked(String messageBody, String email);

        boolean
                validateEmailAddress(String email);

    }

    public FeedBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public FeedBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedBackView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.frag_account_feedback, this);
        this.setBackgroundColor(getResources().getColor(R.color.feedback_bg_color));
        mTitleTextView = (TextView) findViewById(R.id.feedback_textView_mainTitle);
        mEmailEditText = (EditText) findViewById(R.id.feedback_editText_emailAddress);
        mContentEditText = (android.widget.EditText) findViewById(R.id.feedback_editText_message);
        mSendFeedBackButton = (Button) findViewById(R.id.feedback_button_sendfeedBack);
        mEmailEditText.setOnCustomFocusChangedListener(this);
        // Only the message field uses this TextWatcher; the email field reports its edits through
        // the custom listener set two lines below.
        mContentEditText.addTextChangedListener(this);
        mSendFeedBackButton.setOnClickListener(this);
        mEmailEditText.setOnTextChangedListener(this);
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, mTitleTextView);
    }

    public void
            setMemberEmailAddress(String mEmail) {
        mEmailEditText.setText(mEmail);

    }

    /*
     * apply tridion
     */
    public void renderWithTridion(ITridionManager tridionManager) {
        // Fills the email hint, button label and title from content keys. The controller calls
        // this from its constructor.
        mEmailEditText.setHint(tridionManager.getValueForTridionKey(TRIDION_EMAIL_HINT));
        mSendFeedBackButton.setText(tridionManager.getValueForTridionKey(TRIDION_SUBMIT_BTN_LBL));
        mTitleTextView.setText(tridionManager.getValueForTridionKey(TRIDION_FEEDBACK_TOP_LABEL));

    }

    public void setUserEmail(String emailString) {
        mEmailEditText.setText(emailString);

    }

    public void setListener(Listener feedBackListener) {
        mListener = feedBackListener;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs only for message edits. The send button is enabled exactly while the message is
        // non-empty.
        mSendFeedBackButton.setEnabled(!s.toString().isEmpty());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /*
     * call back to feed back controller for sending users email and comments
     */
    @Override
    public void onClick(View view) {
        // mListener must be set before the first click. Validation also shows or clears the email
        // error, and the send goes out only when it passes.
        if (mListener.validateEmailAddress(mEmailEditText.getText())) {
            mListener.onSendFeedBackClicked(mContentEditText.getText().toString(),
                    mEmailEditText.getText());
        }

    }

    public void showEmailValidationError(String errorString) {
        mEmailEditText.setErrorText(errorString);

    }

    public void hideEmailValidationError() {
        mEmailEditText.hideError();

    }

    @Override
    public void onTextChanged(View view, String text) {
        // Any edit to the email hides a shown error; the address is checked again on focus loss or
        // on send.
        hideEmailValidationError();

    }

    @Override
    public void onFocusSet(View v) {

    }

    @Override
    public void onFocusLose(View v) {
        // Validates only when the field has actually lost focus, so an error appears on leaving
        // the field rather than only on send.
        if (!v.hasFocus()) {
            mListener.validateEmailAddress(mEmailEditText.getText());
        }

    }

}
