/*
 * Custom scroll view for the account app-settings form. It binds its inflated child views, fills
 * their labels from a content manager, and forwards clicks, password edits, focus loss and
 * language picks to a single Listener. Callers drive it in order: setListener, then
 * renderWithTridion (which stores the content manager used later), then the notification and
 * currency setters that record baseline values, and initLanguage before refreshLanguage or
 * resetBack. A global push switch expands or collapses a separately inflated panel of per-event
 * switches with slide animations. Unsaved changes are found by comparing each switch with the
 * baseline recorded by its setter and by asking the currency spinner whether its value differs.
 */
package com.quamevik.emirates.presentation.myaccount.contactsettings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.quamevik.emirates.presentation.custom.component.CustomSwitch;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.Spinner;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own text, focus and spinner-selection listener: onFinishInflate registers it on both
 * password fields, and initLanguage registers it on the language spinner.
 */
public class MyAccountContactSettingsView extends ScrollView
        implements EditText.OnFocusChangedListener, EditText.OnTextChangedListener, Spinner.OnSpinnerItemSelectedListener {

    /**
     * Callbacks to the owning controller; every one is invoked through mListener without a null
     * check, so setListener must run before the user can interact with the view.
     */
    public interface Listener {
        void onPrivacyPolicyClicked();

        void onTermsAndConditionClicked();

        void onSaveButtonClick();

        /**
         * Receives the currency spinner's selected text at the moment the spinner was tapped.
         */
        void onCurrencySpinnerClick(String selectedCurrencyText);

        void onPasswordChangeConfirmClicked();

        /**
         * Called with the password field that just lost focus, so the receiver can validate that
         * one field alone.
         */
        void onValidatePassword(EditText editText);

        /**
         * Fired on every text change in either password field, just before that field's inline
         * error is hidden.
         */
        void onPasswordFieldChanged();

        /**
         * Called only when the picked language differs from mCurrentlySelectedLocale, with the
         * newly picked locale and the spinner position.
         */
        void retriveAllContent(Locale mLocale, int mPosition);
    }

    /**
     * Content manager kept by renderWithTridion; treatPushNotificationOptionViews and the language
     * methods read labels from it, so they need renderWithTridion to have run first.
     */
    ITridionManager mTridionManager;

    private static final String TRIDION_KEY_MYACCOUNTS_APPSETTINGSVC_TERMSNCONDNLBL = "myAccounts.AppSettingsVC.termsnCondnLbl";
    private static final String TRIDION_KEY_MYACCOUNTS_APPSETTINGSVC_PRIVACYPOLICYLBL = "myAccounts.AppSettingsVC.privacyPolicyLbl";
    private static final String TRIDION_KEY_MYACCOUNTS_APPSETTINGSVC_ABTAPPHEADER = "myAccounts.AppSettingsVC.abtAppHeader";
    private static final String TRIDION_KEY_CHANGE_PASSWORD_HEADER_LABEL = "change_password_header_label";
    private static final String TRIDION_KEY_CURRENT_PASSWORD_PLACEHOLDER = "current_password_placeholder";
    private static final String TRIDION_KEY_NEW_PASSWORD_PLACEHOLDER = "new_password_placeholder";
    private static final String TRIDION_KEY_APP_SETTINGS_GENERAL_PREFERRED_CURRENCY = "app_settings_general_preferred_currency";
    private static final String TRIDION_KEY_MYACCOUNT_PERSONALDETAILS_EDITFF_EDITBTN = "myAccount.personalDetails.editFF.editBtn";
    private static final String TRIDION_KEY_SAVE = "myAccount.addNewTM.save";
    private static final String TRIDION_KEY_COM_APPSETTINGS_GENERAL_GLOBALNOTIFY = "com.AppSettings.General.globalNotify";
    private static final String TRIDION_KEY_COM_APPSETTINGS_GENERAL_CHECKINNOTIFY = "com.AppSettings.General.checkinNotify";
    private static final String TRIDION_KEY_COM_APPSETTINGS_GENERAL_GATENOTIFY = "com.AppSettings.General.gateNotify";
    private static final String TRIDION_KEY_COM_APPSETTINGS_GENERAL_BELTNOTIFY = "com.AppSettings.General.beltNotify";
    private static final String TRIDION_KEY_COM_APPSETTINGS_GENERAL_BOARDINGNOTIFY = "com.AppSettings.General.boardingNotify";
    private static final String TRIDION_KEY_COM_APPSETTINGS_GENERAL_CHAUFFERNOTIFY = "com.AppSettings.General.chaufferNotify";
    private static final String TRIDION_KEY_COM_APPSETTINGS_GENERAL_TERMINALNOTIFY = "com.AppSettings.General.terminalNotify";
    private static final String TRIDION_KEY_COM_APPSETTINGS_GENERAL_SEATNOTIFY = "com.AppSettings.General.seatNotify";
    /**
     * Delay in milliseconds between starting the slide-up animation and removing the collapsed
     * per-event panel.
     */
    public static final int ANIMATION_DURATION_MILLIS = 400;
    public static final int SEPARATOR_HEIGHT = 1;
    private static final String TRIDION_KEY_COM_APPSETTINGS_GENERAL_FLIGHTDELAYNOTIFY = "com.AppSettings.General.flightDelayNotify";

    /**
     * A currency value of exactly this many characters is routed through
     * setCurrencyFromCountryCode in setCurrencyCode.
     */
    private final int COUNTRY_CODE_LENGTH = 2;
    private final String STRING_EMPTY = "";

    private SpinnerWithErrorText mCurrencySpinner;

    private SpinnerWithErrorText mLanguageSpinner;

    private Button mSaveButton;

    private Button mPasswordChangeConfirmButton;

    private TextView mPrivacyTextView;

    private TextView mTermsAndConditionTextView;

    private com.quamevik.emirates.presentation.custom.component.CustomSwitch mPushNotifiactionCustomSwitch;
    private LinearLayout mPushNotificationContainerLinearLayout;
    /**
     * Per-event switch panel inflated once without a parent in onFinishInflate; it is attached to
     * the container only when the global switch turns on, and the same instance is re-added each
     * time.
     */
    private View mPushNotificationContainerChildView;

    private com.quamevik.emirates.presentation.custom.component.CustomSwitch mPushNotifyCheckinCustomSwitch;
    private com.quamevik.emirates.presentation.custom.component.CustomSwitch mPushNotifyDepartureCustomSwitch;
    private com.quamevik.emirates.presentation.custom.component.CustomSwitch mPushNotifyBaggageCustomSwitch;
    private com.quamevik.emirates.presentation.custom.component.CustomSwitch mPushNotifyBoardingCustomSwitch;
    private com.quamevik.emirates.presentation.custom.component.CustomSwitch mPushNotifyChauffeurDriveCustomSwitch;
    private com.quamevik.emirates.presentation.custom.component.CustomSwitch mPushNotifySeatCustomSwitch;
    /**
     * Baselines recorded by the matching setters; isNotificationPrefChanged compares the live
     * switches against them, and any switch whose setter is never called keeps a baseline of
     * false.
     */
    private boolean mPushNotifyGlobalOrignalValue;
    private boolean mPushNotifySeatOrignalValue;
    private boolean mPushNotifyChaffeurOrignalValue;
    private boolean mPushNotifyBoardingOrignalValue;
    private boolean mPushNotifyBaggageOrignalValue;
    private boolean mPushNotifyDepartureOrignalValue;
    private boolean mPushNotifyCheckinOrignalValue;

    private EditText mEtCurrentPassword;

    private EditText mEtNewPassword;

    private Listener mListener;

    /**
     * Locale.toString() form of the language in effect, for example en_US; onSpinnerItemSelected
     * compares against it case-insensitively so that picking the same language again does not
     * reload content.
     */
    private String mCurrentlySelectedLocale = Locale.getDefault().toString();

    public MyAccountContactSettingsView(Context context) {
        super(context);
    }

    public MyAccountContactSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAccountContactSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The XML children exist once this runs, so the lookups succeed; the per-event switches
        // are found inside the detached panel rather than through this view's findViewById,
        // because the panel is not yet in the hierarchy.
        super.onFinishInflate();
        mCurrencySpinner = (SpinnerWithErrorText) findViewById(R.id.appSettings_spinner_currency);
        mLanguageSpinner = (SpinnerWithErrorText) findViewById(R.id.appSettings_spinnerlangauge);
        // Passing null as the root inflates the panel without attaching it to any parent.
        mPushNotificationContainerChildView = inflate(getContext(), R.layout.myaccount_notification_switch_layoutr, null);
        mPushNotifiactionCustomSwitch = (CustomSwitch) findViewById(R.id.appSettings_customSwitch_pushNotifications);
        mPushNotificationContainerLinearLayout = (LinearLayout) findViewById(R.id.appSettings_linearLayout_pushNotificationsOptions);

        mPushNotifyCheckinCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_NotifyCheckin);
        mPushNotifyDepartureCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_gateNotifyDeparture);
        mPushNotifyBaggageCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_beltNotifyBaggage);
        mPushNotifyBoardingCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_boardingNotifyBoarding);
        mPushNotifyChauffeurDriveCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_chaufferNotifyChauffeur_drive);
        mPushNotifySeatCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_seatNotifySeat);

        mEtCurrentPassword = (EditText) findViewById(R.id.appSettings_textField_currentPass);
        mEtNewPassword = (EditText) findViewById(R.id.appSettings_textField_newPass);

        mPasswordChangeConfirmButton = (Button) findViewById(R.id.appSettings_button_confirm);
        // One shared click handler serves the confirm, privacy, terms and save views, and also the
        // currency spinner once renderWithTridion registers it; onViewClick dispatches on the view
        // id.
        mPasswordChangeConfirmButton.setOnClickListener(mOnClickListener);

        mPrivacyTextView = (TextView) findViewById(R.id.appSettings_button_privacyPolicy);
        mPrivacyTextView.setOnClickListener(mOnClickListener);

        mTermsAndConditionTextView = (TextView) findViewById(R.id.appSettings_button_termsConditions);
        mTermsAndConditionTextView.setOnClickListener(mOnClickListener);
        // This view receives text and custom focus events from both password fields; see
        // OnTextChanged and OnFocusLose.
        mEtNewPassword.setOnTextChangedListener(this);
        mEtCurrentPassword.setOnTextChangedListener(this);
        mEtCurrentPassword.setOnCustomFocusChangedListener(this);
        mEtNewPassword.setOnCustomFocusChangedListener(this);

        mSaveButton = (Button) findViewById(R.id.myAccount_button_save);
        mSaveButton.setOnClickListener(mOnClickListener);
    }

    public Button getPasswordChangeConfirmButton() {
        return mPasswordChangeConfirmButton;
    }

    /**
     * Returns the current-password field's text; getNewPasswordString does the same for the
     * new-password field.
     */
    public String getPasswordString() {
        return mEtCurrentPassword.getText().toString();
    }

    public EditText getEtCurrentPassword() {
        return mEtCurrentPassword;
    }

    public EditText getNewPassword() {
        return mEtNewPassword;
    }

    public String getNewPasswordString() {
        return mEtNewPassword.getText().toString();
    }

    /**
     * Builds the currency adapter with a localized hint, applies fonts and fills every label, hint
     * and button text from the given manager, then keeps the manager in mTridionManager for later
     * label lookups.
     */
    public void renderWithTridion(ITridionManager tridionManager) {
        CustomSpinnerAdapter<String> adapter = new CustomSpinnerAdapter<String>(getContext(), true);
        adapter.setHintText(tridionManager.getValueForTridionKey(TRIDION_KEY_APP_SETTINGS_GENERAL_PREFERRED_CURRENCY));
        mCurrencySpinner.setAdapter(adapter);
        mCurrencySpinner.setSpinnerOnClickListener(mOnClickListener);

        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM,
                (TextView) findViewById(R.id.appSettings_textView_aboutAppTitle));
        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM,
                (TextView) findViewById(R.id.appSettings_textView_changePasswordTitle));

        ((TextView) findViewById(R.id.appSettings_textView_aboutAppTitle)).setText(
                tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNTS_APPSETTINGSVC_ABTAPPHEADER));
        mPrivacyTextView.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNTS_APPSETTINGSVC_PRIVACYPOLICYLBL));
        mTermsAndConditionTextView.setText(
                tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNTS_APPSETTINGSVC_TERMSNCONDNLBL));

        ((TextView) findViewById(R.id.appSettings_textView_changePasswordTitle)).setText(
                tridionManager.getValueForTridionKey(TRIDION_KEY_CHANGE_PASSWORD_HEADER_LABEL));
        mEtCurrentPassword.setHint(
                tridionManager.getValueForTridionKey(TRIDION_KEY_CURRENT_PASSWORD_PLACEHOLDER));
        mEtNewPassword.setHint(tridionManager.getValueForTridionKey(TRIDION_KEY_NEW_PASSWORD_PLACEHOLDER));

        mPasswordChangeConfirmButton.setText(
                tridionManager.getValueForTridionKey(TRIDION_KEY_MYACCOUNT_PERSONALDETAILS_EDITFF_EDITBTN));

        mSaveButton.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_SAVE));

        mPushNotifiactionCustomSwitch.setText(tridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_GLOBALNOTIFY));
        // This only registers the listener; the panel expands or collapses on later checked
        // changes of the global switch.
        mPushNotifiactionCustomSwitch.setOnCheckedChangeListener(onPushNotificationCheckedChangeListener);

        // Stored here because treatPushNotificationOptionViews and the language methods read
        // labels from this field later.
        mTridionManager = tridionManager;

        mPushNotifyCheckinCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_CHECKINNOTIFY));
        mPushNotifyDepartureCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_GATENOTIFY));
        mPushNotifyBaggageCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_BELTNOTIFY));
        mPushNotifyBoardingCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_BOARDINGNOTIFY));
        mPushNotifyChauffeurDriveCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_CHAUFFERNOTIFY));
        mPushNotifySeatCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_SEATNOTIFY));
    }

    /**
     * Asks each of the seven switches, the six per-event ones first and the global one last, to
     * update its on/off appearance through refreshOnOFF.
     */
    public void refreshSwitch() {
        mPushNotifyCheckinCustomSwitch.refreshOnOFF();
        mPushNotifyDepartureCustomSwitch.refreshOnOFF();
        mPushNotifyBaggageCustomSwitch.refreshOnOFF();
        mPushNotifyBoardingCustomSwitch.refreshOnOFF();
        mPushNotifyChauffeurDriveCustomSwitch.refreshOnOFF();
        mPushNotifySeatCustomSwitch.refreshOnOFF();
        mPushNotifiactionCustomSwitch.refreshOnOFF();
    }

    /**
     * Bridges the global switch to treatPushNotificationOptionViews, passing its new checked
     * state.
     */
    CompoundButton.OnCheckedChangeListener onPushNotificationCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            treatPushNotificationOptionViews(isChecked);
        }
    };

    // Shows the per-event notification switches with a slide-down animation, or slides them away and removes them
    private void treatPushNotificationOptionViews(boolean isChecked) {
        // Expanding: the container is emptied first so the panel, a single reused instance, is
        // never added to it twice.
        if (isChecked) {
                 mPushNotificationContainerLinearLayout.removeAllViews();
                 mPushNotificationContainerLinearLayout.addView(mPushNotificationContainerChildView);
                 // These lookups run against the same panel instance as in onFinishInflate, and
                 // the labels are reapplied from mTridionManager, which must already have been
                 // stored by renderWithTridion when the switch is turned on.
                 mPushNotifyCheckinCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_NotifyCheckin);
                 mPushNotifyDepartureCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_gateNotifyDeparture);
                 mPushNotifyBaggageCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_beltNotifyBaggage);
                 mPushNotifyBoardingCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_boardingNotifyBoarding);
                 mPushNotifyChauffeurDriveCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_chaufferNotifyChauffeur_drive);
                 mPushNotifySeatCustomSwitch = (CustomSwitch) mPushNotificationContainerChildView.findViewById(R.id.appSettings_customSwitch_seatNotifySeat);
                 mPushNotifyCheckinCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_CHECKINNOTIFY));
                 mPushNotifyDepartureCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_GATENOTIFY));
                 mPushNotifyBaggageCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_BELTNOTIFY));
                 mPushNotifyBoardingCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_BOARDINGNOTIFY));
                 mPushNotifyChauffeurDriveCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_CHAUFFERNOTIFY));
                 mPushNotifySeatCustomSwitch.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_COM_APPSETTINGS_GENERAL_SEATNOTIFY));

             // The slide-down plays on the container after the panel has been attached, so the new
             // content is what animates in.
             Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_myaccount_notification);
             mPushNotificationContainerLinearLayout.startAnimation(animation);
        } else {
            // Collapsing: the panel stays attached while the slide-up animation plays.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_myaccount_notification);
            mPushNotificationContainerLinearLayout.startAnimation(animation);

            // Removal waits ANIMATION_DURATION_MILLIS, 400 ms, after the slide-up starts;
            // switching off and back on within 200 ms re-adds the panel in the on branch, and this
            // delayed task then leaves it in place.
            mPushNotificationContainerLinearLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-checking the switch here keeps a panel that a later check re-attached
                    // from being removed by this earlier, stale task.
                    if (!mPushNotifiactionCustomSwitch.isChecked()) {
                        mPushNotificationContainerLinearLayout.removeAllViews();
                    }
                }
            }, ANIMATION_DURATION_MILLIS);
        }
    }

    /**
     * Returns false when the switch was never bound, rather than failing; the per-event getters
     * below follow the same rule, and they keep reporting their switches' states even while the
     * panel is detached.
     */
    public boolean arePushNotificationsEnabled() {
        if (mPushNotifiactionCustomSwitch == null) {
            return false;
        }
        return mPushNotifiactionCustomSwitch.isChecked();
    }

    public boolean getPushNotifyCheckinCustomSwitch() {
        if (mPushNotifyCheckinCustomSwitch == null) {
            return false;
        }
        return mPushNotifyCheckinCustomSwitch.isChecked();
    }

    public boolean getPushNotifyDepartureCustomSwitch() {
        if (mPushNotifyDepartureCustomSwitch == null) {
            return false;
        }
        return mPushNotifyDepartureCustomSwitch.isChecked();
    }

    public boolean getPushNotifyBaggageCustomSwitch() {
        if (mPushNotifyBaggageCustomSwitch == null) {
            return false;
        }
        return mPushNotifyBaggageCustomSwitch.isChecked();
    }

    public boolean getPushNotifyBoardingCustomSwitch() {
        if (mPushNotifyBoardingCustomSwitch == null) {
            return false;
        }
        return mPushNotifyBoardingCustomSwitch.isChecked();
    }

    public boolean getPushNotifyChauffeurDriveCustomSwitch() {
        if (mPushNotifyChauffeurDriveCustomSwitch == null) {
            return false;
        }
        return mPushNotifyChauffeurDriveCustomSwitch.isChecked();
    }

    public boolean getPushNotifySeatCustomSwitch() {
        if (mPushNotifySeatCustomSwitch == null) {
            return false;
        }
        return mPushNotifySeatCustomSwitch.isChecked();
    }

    /**
     * Records the baseline before checking the switch, so isNotificationPrefChanged reports no
     * change for this switch straight after the call.
     */
    public void setPushNotificationsEnabled(boolean enabled) {
        mPushNotifyGlobalOrignalValue = enabled;
        mPushNotifiactionCustomSwitch.setChecked(enabled);
    }

    /**
     * Only the global switch's visibility changes; the per-event panel stays attached or detached
     * as it was.
     */
    public void setPushNotificationsVisibile(boolean visiblity) {
        if (visiblity) {
            mPushNotifiactionCustomSwitch.setVisibility(View.VISIBLE);
        } else {
            mPushNotifiactionCustomSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * Each per-event setter records its baseline and then checks the switch; the Boolean argument
     * is unboxed, so a null value throws a NullPointerException.
     */
    public void setPushNotifySeatCustomSwitch(Boolean value) {
        mPushNotifySeatOrignalValue = value;
        mPushNotifySeatCustomSwitch.setChecked(value);
    }

    public void setPushNotifyChauffeurDriveCustomSwitch(Boolean value) {
        mPushNotifyChaffeurOrignalValue = value;
        mPushNotifyChauffeurDriveCustomSwitch.setChecked(value);
    }

    public void setPushNotifyBoardingCustomSwitch(Boolean value) {
        mPushNotifyBoardingOrignalValue = value;
        mPushNotifyBoardingCustomSwitch.setChecked(value);
    }

    public void setPushNotifyBaggageCustomSwitch(Boolean value) {
        mPushNotifyBaggageOrignalValue = value;
        mPushNotifyBaggageCustomSwitch.setChecked(value);
    }

    public void setPushNotifyDepartureCustomSwitch(Boolean value) {
        mPushNotifyDepartureOrignalValue = value;
        mPushNotifyDepartureCustomSwitch.setChecked(value);
    }

    public void setPushNotifyCheckinCustomSwitch(Boolean value) {
        mPushNotifyCheckinOrignalValue = value;
        mPushNotifyCheckinCustomSwitch.setChecked(value);
    }

    /**
     * True when any of the seven live values differs from its recorded baseline; for example, a
     * seat baseline of true with the seat switch now off yields true even when the other six
     * match.
     */
    public boolean isNotificationPrefChanged() {
        boolean changed = (mPushNotifyGlobalOrignalValue != arePushNotificationsEnabled() ||
                mPushNotifySeatOrignalValue != getPushNotifySeatCustomSwitch() ||
                mPushNotifyChaffeurOrignalValue != getPushNotifyChauffeurDriveCustomSwitch() ||
                mPushNotifyBoardingOrignalValue != getPushNotifyBoardingCustomSwitch() ||
                mPushNotifyBaggageOrignalValue != getPushNotifyBaggageCustomSwitch() ||
                mPushNotifyDepartureOrignalValue != getPushNotifyDepartureCustomSwitch() ||
                mPushNotifyCheckinOrignalValue != getPushNotifyCheckinCustomSwitch());
        return changed;
    }

    private void addNotificationSwitch(CustomSwitch customSwitch) {
        View separatorView = new View(getContext());
        separatorView.setBackgroundResource(R.color.separator_background_color);
        separatorView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SEPARATOR_HEIGHT));

        mPushNotificationContainerLinearLayout.addView(separatorView);
        mPushNotificationContainerLinearLayout.addView(customSwitch);
    }

    /**
     * Hands the value straight to the currency spinner as its selected text.
     */
    public void setCurrencyFromCountryCode(String selectedCountry) {
        mCurrencySpinner.setSelectedText(selectedCountry);
    }

    /**
     * Values of COUNTRY_CODE_LENGTH characters, such as a two-letter code, go through
     * setCurrencyFromCountryCode, and any other length is set on the spinner directly; a null
     * argument throws on length().
     */
    public void setCurrencyCode(String selectedItem) {
        if (selectedItem.length() == COUNTRY_CODE_LENGTH) {
            setCurrencyFromCountryCode(selectedItem);
        } else {
            mCurrencySpinner.setSelectedText(selectedItem);
        }
    }

    public void showCurrencyError(String errorLabel) {
        mCurrencySpinner.showErrorText(errorLabel);
    }

    /**
     * Must be set before any interaction; see Listener.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void clearPasswordFields() {
        mEtCurrentPassword.setText(STRING_EMPTY);
        mEtNewPassword.setText(STRING_EMPTY);
    }

    /**
     * Hides the block looked up by its id; the password field and button references stay bound, so
     * the getters still work.
     */
    public void hidePasswordChangeSection() {
        findViewById(R.id.appSettings_view_passwordChange).setVisibility(View.GONE);
    }

    /**
     * Like setPushNotificationsVisibile(false), this hides only the global switch and leaves the
     * per-event panel as it was.
     */
    public void hideNotificationSection() {
        mPushNotifiactionCustomSwitch.setVisibility(View.GONE);
    }

    public String getCurrentSelectedCurrency() {
        return mCurrencySpinner.getSelectedText();
    }

    /**
     * True when the currency spinner reports a value different from currentCurrency or any
     * notification switch differs from its baseline; the spinner check runs first and, when true,
     * skips the notification comparison.
     */
    public boolean isDataGotUpdated(String currentCurrency) {
        return (mCurrencySpinner.isSpinnerDataChanged(currentCurrency) || isNotificationPrefChanged());
    }

    /**
     * Shows the error on the given field; OnTextChanged clears a field's error as soon as its text
     * changes.
     */
    public void showPasswordInlineError(EditText et, String errorMessage) {
        et.setErrorText(errorMessage);
    }

    public void hidePasswordInlineError(EditText et) {
        et.hideError();
    }

    /**
     * Lets a caller invoke enableView() on the shared click handler from outside, in addition to
     * the calls made after each handled click.
     */
    public void enableClicksOnView() {
        mOnClickListener.enableView();
    }

    /**
     * Shared handler for every clickable view here; each handled id notifies mListener and then
     * calls enableView(), while an unlisted id falls through the switch and does neither.
     */
    public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        @Override
        public void onViewClick(View v) {
            switch (v.getId()) {
                case R.id.appSettings_button_privacyPolicy:
                    mListener.onPrivacyPolicyClicked();
                    enableView();
                    break;

                case R.id.appSettings_button_termsConditions:
                    mListener.onTermsAndConditionClicked();
                    enableView();
                    break;

                case R.id.appSettings_spinner_currency:
                    // Passes the spinner's current text so the receiver knows the existing choice.
                    mListener.onCurrencySpinnerClick(mCurrencySpinner.getSelectedText());
                    enableView();
                    break;

                case R.id.appSettings_button_confirm:
                    mListener.onPasswordChangeConfirmClicked();
                    enableView();
                    break;

                case R.id.myAccount_button_save:
                    mListener.onSaveButtonClick();
                    enableView();
                    break;

            }
        }
    };

    /**
     * OnTextChange event implementation
     */
    @Override
    public void OnTextChanged(View editText, String newText) {
        // The listener is told first, then the error shown on this field is hidden; the cast holds
        // because only the two password EditTexts register this view for text changes.
        mListener.onPasswordFieldChanged();
        ((EditText) editText).hideError();
    }

    /**
     * OnFocusSet event implementation
     */
    @Override
    public void onFocusSet(View editText) {
    }

    /**
     * OnFocusLose event implementation
     */
    @Override
    public void OnFocusLose(final View editText) {

        // Validation runs on focus loss, one field at a time, with the field that lost focus
        // passed along.
        mListener.onValidatePassword((EditText) editText);
    }

    /**
     * Maps the selected display name back to a Locale through mLanguageMap and reloads content
     * only for a different language; synchronized on this view so two selection callbacks cannot
     * interleave the compare and the update.
     */
    @Override
    public synchronized void onSpinnerItemSelected(View itemView, int position) {
        // Looks up by the spinner's text, not by position; a name absent from the map yields null,
        // and the toString call below then throws.
        Locale mLocale = mLanguageMap.get(mLanguageSpinner.getSelectedText());
        if (!mCurrentlySelectedLocale.equalsIgnoreCase(mLocale.toString())) {

            // Updated before the listener is called, so a repeat selection of the same language is
            // ignored afterwards.
            mCurrentlySelectedLocale = mLocale.toString();
            mListener.retriveAllContent(mLocale, position);
        }
    }

    /**
     * Display names in spinner order, taken from mLanguageMap's keys; refreshLanguage refills this
     * same list in place.
     */
    private List<String> mLanguageList;
    /**
     * Display name to Locale; a LinkedHashMap keeps insertion order, so spinner positions follow
     * the order in which entries were added.
     */
    private LinkedHashMap<String, Locale> mLanguageMap = new LinkedHashMap<>();

    /**
     * Must run after renderWithTridion, since it reads mTridionManager, and before refreshLanguage
     * or resetBack, which both use mLanguageList.
     */
    public void initLanguage(Locale locale) {
        // Set before the selection below, so a selection callback for this same locale does not
        // trigger a reload.
        mCurrentlySelectedLocale = locale.toString();
        mLanguageMap = mTridionManager.getSupportedLanguage();
        mLanguageList = new ArrayList<>(mLanguageMap.keySet());

        CustomSpinnerAdapter<String> mLanguageAdapter = new CustomSpinnerAdapter<>(getContext(), true, mLanguageList);
        mLanguageAdapter.setHintText(mTridionManager.getValueForTridionKey("myaccounts.appSettings.changeLanguageText"));
        mLanguageSpinner.setAdapter(mLanguageAdapter);

        // The locale's display name is read from the key common.locale.<locale>; for Locale en_GB
        // the key is common.locale.en_GB, and the returned name is then searched for in the list.
        String mLanguageSelected = mTridionManager.getValueForTridionKey(MessageFormat.format("common.locale.{0}", locale.toString()));
        int mIndex = mLanguageList.indexOf(mLanguageSelected);
        // A name not found in the list falls back to the first entry.
        mIndex = mIndex != -1 ? mIndex : 0;
        mLanguageSpinner.setSelection(mIndex);
        // The selection listener is attached only after the initial selection has been set.
        mLanguageSpinner.setOnSpinnerItemSelectedListener(this);
    }

    // Re-keys the language map by the language names in the current content language
    public void refreshLanguage(Locale locale) {
        // Same locale bookkeeping as initLanguage; the map is fetched again so that its locales
        // can be renamed.
        mCurrentlySelectedLocale = locale.toString();
        mLanguageMap = mTridionManager.getSupportedLanguage();
        LinkedHashMap<String, Locale> mTempLanguageMap = new LinkedHashMap<>();
        String mLanguageName = "";
        // Each supported locale is re-keyed by its display name from common.locale.<locale>; if
        // two locales share a name, the later one overwrites the earlier and the list ends up
        // shorter.
        for (Locale mLocale : mLanguageMap.values()) {
            mLanguageName = mTridionManager.getValueForTridionKey(MessageFormat.format("common.locale.{0}", mLocale.toString()));
            mTempLanguageMap.put(mLanguageName, mLocale);
        }
        // The map field is refilled with the renamed entries, keeping the iteration order of the
        // fetched map.
        mLanguageMap.clear();
        mLanguageMap.putAll(mTempLanguageMap);
        List<String> mTempLanguageList = new ArrayList<>(mTempLanguageMap.keySet());
        CustomSpinnerAdapter<String> mLanguageAdapter = new CustomSpinnerAdapter<>(getContext(), true, mTempLanguageList);
        mLanguageAdapter.setHintText(mTridionManager.getValueForTridionKey("myaccounts.appSettings.changeLanguageText"));
        mLanguageSpinner.setAdapter(mLanguageAdapter);

        // mLanguageList is cleared and refilled rather than replaced, so it must already exist
        // from initLanguage or clear() throws.
        mLanguageList.clear();
        mLanguageList.addAll(mTempLanguageList);

        // Selects the given locale by its new display name, falling back to index 0 when it is not
        // found, as in initLanguage.
        mLanguageName = mTridionManager.getValueForTridionKey(MessageFormat.format("common.locale.{0}", locale.toString()));
        int mIndex = mLanguageList.indexOf(mLanguageName);
        mIndex = mIndex != -1 ? mIndex : 0;
        mLanguageSpinner.setSelection(mIndex);
    }

    /**
     * Reselects the given locale without rebuilding the adapter or the map;
     * mCurrentlySelectedLocale is updated first so that a resulting selection callback matches it
     * and does not reload, and a missing name falls back to index 0.
     */
    public void resetBack(Locale mLocale) {
        mCurrentlySelectedLocale = mLocale.toString();
        String mLanguageName = mTridionManager.getValueForTridionKey(MessageFormat.format("common.locale.{0}", mLocale.toString()));
        int mIndex = mLanguageList.indexOf(mLanguageName);
        mIndex = mIndex != -1 ? mIndex : 0;
        mLanguageSpinner.setSelection(mIndex);
    }
}
