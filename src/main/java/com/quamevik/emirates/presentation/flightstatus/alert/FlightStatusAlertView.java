/*
 * Builds a settings screen for flight status alerts. The user ticks email, push notification and
 * SMS options, enters an email address or phone number, and confirms or closes through an
 * action-bar header. After inflation, onFinishInflate injects the content manager, looks up each
 * child view, labels it with localized text and registers this view as its listener. Ticking a box
 * shows or hides the matching input area. Text, focus and header events go out through the
 * Listener interface to an owner set with setViewListener, which decides validation and calls back
 * into the show and hide error methods.
 */
package com.quamevik.emirates.presentation.flightstatus.alert;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.PrefixPhoneNumberSelector;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class FlightStatusAlertView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener, EditText.OnFocusChangedListener, EditText.OnTextChangedListener {

    /**
     * Filled by EmiratesModule injection at the start of onFinishInflate, and every label lookup
     * depends on it.
     */
    @Inject
    protected ITridionManager mTridionManager;

    /**
     * Shown when the email checkbox is checked and gone when it is cleared.
     */
    private RelativeLayout mEmailLayout;
    private CheckBox mEmailCheckbox;
    private EditText mEmailBox;

    private CheckBox mPushNotification;
    private PhoneNumberPanel mPhoneNumberPanel;
    private CheckBox mSMSCheckBox;

    private ActionBarAcceptClose mActionBarAcceptClose;
    /**
     * The header handlers skip this listener when it is null, but the text and focus handlers call
     * it directly, so setViewListener must run before the user types or moves focus.
     */
    private Listener mViewListener;
    private ProgressDialog mProgressDialog;
    /**
     * Keys passed to ITridionManager to fetch the localized label, hint and title strings.
     */
    private static final String TRIDION_KEY_SET_STATUS_ALERT = "cm.fly.flightstatus.SetAlertMenu";
    private static final String TRIDION_KEY_EMAIL_LABEL = "myTrips.ShareCM.email";
    private static final String TRIDION_KEY_EMAIL_HINT_TEXT = "place_holder_flight_status_email";
    private static final String TRIDION_KEY_PUSH_NOTIF = "cm.fly.flightstatus.alert.notification";
    private static final String TRIDION_KEY_SMS_LABEL = "mytrips.OLCI.BPdelievrySMS";
    private static final String TRIDION_SMS_DISCLAIMER = "fly.flightStatus.SMSDisclaimer";


    public FlightStatusAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlightStatusAlertView(Context context) {
        super(context);
    }

    public FlightStatusAlertView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Delegates to the phone panel, so this and the other panel accessors only work after
     * onFinishInflate has assigned mPhoneNumberPanel.
     */
    public void setOnCountryCodeSelectedListener(PhoneNumberPanel.OnCountryCodeSelectedListener listener) {
        mPhoneNumberPanel.setOnCountryCodeListener(listener);
    }

    public void setPhoneCountryCode(String countryCode) {
        mPhoneNumberPanel.setCountryCodeAndFlag(countryCode);
    }
    public String getPhoneNumberWithoutPrefixNumber() {
        return mPhoneNumberPanel.getPhoneNumber();
    }

    public String getPhoneNumberWithPrefixNumber() {
        return mPhoneNumberPanel.getPhoneNumberWithCode();
    }

    public void enableAcceptButton(boolean enable) {
        mActionBarAcceptClose.setAcceptButtonVisibility(enable);
    }

    public boolean isPushNotificationChosen() {
        return mPushNotification.isChecked();
    }

    public boolean isPhoneNumberChosen() {
        return mSMSCheckBox.isChecked();
    }

    public boolean isEmailChosen() {
        return mEmailCheckbox.isChecked();
    }

    public String getSelectedCountryCode() {
        return mPhoneNumberPanel.getCountryCodeSelected();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Injection must come first because every following step reads localized text through
        // mTridionManager.
        EmiratesModule.getInstance().inject(this);

        mActionBarAcceptClose = (ActionBarAcceptClose) findViewById(R.id.flightStatusAlert_action_header);
        // setUpHeader hides the accept button, and the enableAcceptButton(true) call near the end
        // of this method shows it again, so the button ends up visible.
        setUpHeader();

        mEmailBox = (EditText) findViewById(R.id.flightStatusAlert_textField_email);
        mEmailBox.setHint(mTridionManager.getValueForTridionKey(TRIDION_KEY_EMAIL_HINT_TEXT));
        mEmailBox.getEditText().setFocusableInTouchMode(true);
        mEmailBox.setOnTextChangedListener(this);
        // The email field is registered for both text and focus events, and OnTextChanged
        // recognises it by identity to choose email validation.
        mEmailBox.setOnCustomFocusChangedListener(this);

        mEmailLayout = (RelativeLayout) findViewById(R.id.flightStatusAlert_layout_email);
        mEmailLayout.setFocusableInTouchMode(true);

        mEmailCheckbox = (CheckBox) findViewById(R.id.flightStatusAlert_checkBox_selectEmail);
        mEmailCheckbox.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_EMAIL_LABEL));
        // A tick fires onCheckedChanged, which toggles the email area, and also fires the click
        // listener below, which closes the soft keyboard.
        mEmailCheckbox.setOnCheckedChangeListener(this);
        mEmailCheckbox.setOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
            @Override
            public void onViewClick(View view) {
                hideSoftKeyboard();
            }
        });


        mPushNotification = (CheckBox)findViewById(R.id.flightStatusAlert_checkBox_select_push);
        mPushNotification.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_PUSH_NOTIF));

        mSMSCheckBox=(CheckBox)findViewById(R.id.flightStatusAlert_textField_sms);
        mSMSCheckBox.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SMS_LABEL));
        mSMSCheckBox.setOnCheckedChangeListener(this);
        mSMSCheckBox.setOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
            @Override
            public void onViewClick(View view) {
                hideSoftKeyboard();
            }
        });

		mPhoneNumberPanel = (PhoneNumberPanel)findViewById(R.id.flightStatusAlert_sms_phone_panel);
        // The localized SMS disclaimer is shown through the panel's error text slot.
        mPhoneNumberPanel.setErrorText(mTridionManager.getValueForTridionKey(TRIDION_SMS_DISCLAIMER));
		mPhoneNumberPanel.setPrefixPhoneNumberSelector(new PrefixPhoneNumberSelector(getContext()));
		// Text and focus events from the panel also arrive here, and OnTextChanged treats any view
		// other than the email field as the phone panel.
		mPhoneNumberPanel.setOnTextChangedListener(this);
        mPhoneNumberPanel.setOnFocusChangedListener(this);

        enableAcceptButton(true);

        // Built once per inflation with a localized wait message, and setCancelable(false) stops
        // back presses from dismissing it.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setMessage(mTridionManager.getValueForTridionKey("notification.PleaseWait.text"));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
    }

    /**
     * Wires both header buttons to the owner listener, each call guarded against a null listener
     * and followed by closing the keyboard. It then hides the accept button and sets the localized
     * title.
     */
    private void setUpHeader() {
        mActionBarAcceptClose.setListener(new ActionBarAcceptClose.Listener() {
            @Override
            public void onCloseButtonTouched(ActionBarAcceptClose actionBar) {
                if (mViewListener != null) {
                    mViewListener.onExitClicked();
                }
                hideSoftKeyboard();
            }

            @Override
            public void onAcceptButtonTouched(ActionBarAcceptClose actionBar) {
                if (mViewListener != null) {
                    mViewListener.onAcceptClicked();
                }
                hideSoftKeyboard();
            }
        });
        mActionBarAcceptClose.setAcceptButtonVisibility(false);
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_KEY_SET_STATUS_ALERT));

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.equals(mEmailCheckbox)) {
            mEmailLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }else if(buttonView.equals(mSMSCheckBox)){
			mPhoneNumberPanel.setVisibility(isChecked?View.VISIBLE:View.GONE);
		}
    }

    @Override
    public void OnTextChanged(View view, String text) {
        if (view.equals(mEmailBox)) {
            mViewListener.onValidateInputDataLength(view);
        } else {
            mViewListener.onValidatePhoneNumberLength();
        }
    }


    public void setViewListener(Listener listener) {
        this.mViewListener = listener;
    }


    public String getEmail() {
        return mEmailBox.getText().trim();
    }

    public void setEmail(String email) {
        this.mEmailBox.setText(email);
    }

    public void showEmailValidationError(String error) {
        mEmailBox.setErrorText(error);
    }

    public void emailValidationSucceeded() {
        mEmailBox.hideError();
    }

    /**
     * hides input error.
     */
    public void hideViewError(View view) {
        // Only the email field's id is handled, and other views are ignored. The cast assumes the
        // view with that id is the custom EditText.
        switch (view.getId()) {
            case R.id.flightStatusAlert_textField_email:
                ((EditText) view).hideError();
                break;
        }
    }
    /**
     * shows validation error dialog box.
     */
    public void showValidationDialogBox() {
        // Both dialog methods build the same one-button alert, which just dismisses itself; they
        // differ only in the message string resource.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        DialogUtil.getAlertDialog(getContext(), R.string.dialog_box_internal_error_title,
                R.string.dialog_box_internal_validation_error_message, R.string.dialog_box_ok, onClickListener).show();
    }

    /**
     * hides keyboard.
     */
    private void hideSoftKeyboard() {
        // Uses this view's window token, so the keyboard is hidden for whichever window holds the
        // view; flag 0 adds no extra conditions.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * shows dialog box for nothing selected.
     */
    public void showNothingSelectedDialogBox() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        DialogUtil.getAlertDialog(getContext(), R.string.dialog_box_internal_error_title,
                R.string.dialog_box_internal_nothing_selected_error_message, R.string.dialog_box_ok, onClickListener).show();
    }

    public void enableClicksOnView() {
        mPhoneNumberPanel.enableClickForView();
    }

    /**
     * Implemented by the owner: the view raises these events but does not check input itself.
     */
    public interface Listener {
        void onExitClicked();

        void onAcceptClicked();

        void onValidateInputDataLength(View view);



        void validateDataOnFocusChange(View view);

        void onValidatePhoneNumberLength();

        void onOkClickedInSuccessDialogBox();
    }

    /**
     * Gaining focus needs no action; only losing focus triggers validation.
     */
    @Override
    public void onFocusSet(View view) {

    }

    @Override
    public void OnFocusLose(View view) {
        // Every view that reports lost focus, either the email field or the phone panel, is passed
        // on for validation.
        mViewListener.validateDataOnFocusChange(view);
    }
}
