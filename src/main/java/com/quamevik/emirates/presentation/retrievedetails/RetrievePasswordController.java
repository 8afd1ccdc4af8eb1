/*
 * Drives the password retrieval tab. It validates the email or membership number, first name and
 * last name typed into RetrievePasswordView, and on submit asks IAuthenticationService to retrieve
 * the password for the entered email. Each outcome of that request is shown as a GSR notification
 * through RetrievePasswordListener, with its text looked up in mTridionManager by key, and
 * reported to mGTMUtilities. Field checks run both on focus loss and on submit, and an empty field
 * passes every check. EmiratesModule fills the two @Inject fields in the constructor before any
 * other member is used.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.os.Handler;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class RetrievePasswordController implements RetrievePasswordView.RetrievePasswordViewListener {
    /**
     * These are the keys into mTridionManager for the messages shown to the user, and the same
     * strings are sent to mGTMUtilities as error names.
     */
    private static final String TRIDION_KEY_FAILURE = "retrieve_password_failure";
    private static final String TRIDION_KEY_SUCCESS = "retrieve_password_success";

    private static final String TRIDION_KEY_INVALID_FIELD_VALUE = "common_inline_error_invalid_input";
    private static final String TRIDION_KEY_INVALID_EMAIL = "login.skywardsloginvc.invalidSkywardsNo";
    @Inject
    protected IAuthenticationService authenticationService;
    @Inject
    protected IGTMUtilities mGTMUtilities;

    public interface RetrievePasswordListener {
        public void onEmiratesLocalOfficeTextClicked();

        public void hideGSR();

        public void showGSR(GSRNotification.GSR_TYPE type, String details, String largeText);

        void closeFragment();
    }


    private RetrievePasswordView mPasswordView;
    private RetrievePasswordListener mListener;
    private ITridionManager mTridionManager;

    // //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    // //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public RetrievePasswordController(RetrievePasswordView view,
            RetrievePasswordListener listener,
            ITridionManager tridionManager) {
        // Injection comes first, so authenticationService and mGTMUtilities are set before the
        // view can call back into this listener.
        EmiratesModule.getInstance().inject(this);
        mPasswordView = view;
        mPasswordView.setListener(this);
        mTridionManager = tridionManager;
        mListener = listener;
        // The view fills its text from mTridionManager once, at construction.
        mPasswordView.renderWithTridion(mTridionManager);
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // IMPLEMENTATION
    // //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onSubmitButtonTouched() {
        // Nothing is sent unless all three fields pass. An invalid field shows its inline error
        // instead.
        if (isDataValid()) {
            // This short info notification is shown while the request runs, and each callback
            // below then shows its own notification.
            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
            mGTMUtilities.onFormStart("Login Page");
            // Only the email field goes to the service. The first and last names are checked here
            // but are not passed on.
            authenticationService.retrievePassword(mPasswordView.getEmail(), new IAuthenticationService.RetrievePasswordCallback() {
                @Override
                public void onInvalidCredentials() {
                    // Every failure callback follows the same pattern: it looks up a message by
                    // key, shows it as GSR_FAIL, then reports the submit status and that same key
                    // as the form error.
                    String error = mTridionManager.getValueForTridionKey("SKY_CREDENTIALS_INCORT");

                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, error, null);
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                    mGTMUtilities.onFormErrorOccured("skywards", "SKY_CREDENTIALS_INCORT");
                }

                @Override
                public void onSharedEmailAddress() {
                    String error = mTridionManager.getValueForTridionKey("SKY_ELOGIN_EMAIL_ADDRESS_NOT_UNIQUE");
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, error, null);
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                    mGTMUtilities.onFormErrorOccured("skywards", "SKY_ELOGIN_EMAIL_ADDRESS_NOT_UNIQUE");
                }

                @Override
                public void onSuccess(BaseResponseDTO response) {
                    String details = mTridionManager.getValueForTridionKey(TRIDION_KEY_SUCCESS);
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_SUCCESS, details, null);
                    mGTMUtilities.onSendForgottenPassword();
                    mGTMUtilities.onFormSuccess("Login Page");
                    // The listener closes the fragment 1000 ms after the success notice appears,
                    // so the message stays visible for a moment before the screen goes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListener.closeFragment();
                        }
                    }, 1000);
                }

                @Override
                public void onFailure(String error) {
                    String details = mTridionManager.getValueForTridionKey(TRIDION_KEY_FAILURE);

                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, details, null);
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                    mGTMUtilities.onFormErrorOccured("skywards", TRIDION_KEY_FAILURE);
                }

                @Override
                public void onNetworkFailure() {
                    String details = mTridionManager.getValueForTridionKey("001.detail");

                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, details, null);
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                    mGTMUtilities.onFormErrorOccured("skywards","001.detail");
                }

                @Override
                public void onInvalidData(String errorMessage) {
                    // The errorMessage argument is not shown. The message under key 001.detail is
                    // used instead, the same one onNetworkFailure shows.
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                    mGTMUtilities.onFormErrorOccured("skywards", "001.detail");
                }

                @Override
                public void onInvalidEmail(String errorMessage) {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("SKY_ELOGIN_USE_SKYWARDS_ID"), null);
                    // Here the error is reported before the submit status, which is the reverse of
                    // the order in the other failure callbacks.
                    mGTMUtilities.onFormErrorOccured("skywards", "SKY_ELOGIN_USE_SKYWARDS_ID");
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                }

                @Override
                public void onInvalidSkywardsId(String s) {
                    String error = mTridionManager.getValueForTridionKey("SKY_MEMBERSHIP_USERNAME");
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, error, null);
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                    mGTMUtilities.onFormErrorOccured("skywards", "SKY_MEMBERSHIP_USERNAME");
                }
            });
        }
    }

    @Override
    public void onDateFieldTouched() {
        mPasswordView.showDatePicker();
    }

    @Override
    public void validateInputDataLength(View view) {
        // Each length change clears that field's error and recomputes the submit button state.
        // Full validation waits for focus loss or submit.
        mPasswordView.hideViewError(view);
        mPasswordView.changeSubmitButtonState();
    }

    @Override
    public void validateDataOnFocusChange(View view) {
        // Only the three text fields are checked, and focus changes on any other view do nothing.
        switch (view.getId()) {
            case R.id.retrieveDetails_textField_firstNamePassTab:
                validateFirstName(mPasswordView.getFirstName());
                break;
            case R.id.retrieveDetails_textField_lastNamePassTab:
                validateLastName(mPasswordView.getLastName());
                break;
            case R.id.retrieveDetails_textField_emailPassTab:
                validateEmailAddress(mPasswordView.getEmail());
                break;
        }
    }

    @Override
    public void onEmiratesLocalOfficeTextClicked() {
        mListener.onEmiratesLocalOfficeTextClicked();
    }

    private boolean isDataValid() {
        boolean isEmailValid = validateEmailAddress(mPasswordView.getEmail());
        boolean isFirstNameValid = validateFirstName(mPasswordView.getFirstName());
        boolean isLastNameValid = validateLastName(mPasswordView.getLastName());
        // The non-short-circuit & makes all three validators run, so every invalid field shows its
        // error at once. For example, a bad email and a bad last name both get marked, whereas &&
        // would stop after the email.
        return isEmailValid & isFirstNameValid & isLastNameValid;
    }

    public boolean validateEmailAddress(String email) {
        ValidationContext validationContext = new ValidationContext();
        // An empty value counts as valid and leaves the field's state untouched. A non-empty value
        // passes if either EmailValidator.isSkywardsNumber or isValidEmail accepts it.
        if (!email.isEmpty()) {
            if (!EmailValidator.isSkywardsNumber(email) && !EmailValidator.isValidEmail(email, validationContext)) {
                mPasswordView.showEmailValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_EMAIL));
                mGTMUtilities.onClientSiteError("skywards", TRIDION_KEY_INVALID_EMAIL);
                return false;
            } else {
                mPasswordView.emailValidationSucceeded();
            }
        }
        return true;
    }

    public boolean validateFirstName(String s) {
        ValidationContext validationContext = new ValidationContext();
        // An empty name passes and is marked as succeeded, unlike the email check, which leaves an
        // empty field as it is.
        if (!s.isEmpty() && !EmailValidator.isValidFirstName(s, validationContext)) {
            mPasswordView.showFirstNameValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_FIELD_VALUE));
            mGTMUtilities.onClientSiteError("skywards", TRIDION_KEY_INVALID_FIELD_VALUE);
            return false;
        } else {
            mPasswordView.firstNameValidationSucceeded();
        }
        return true;
    }

    public boolean validateLastName(String s) {
        ValidationContext validationContext = new ValidationContext();
        // Follows the same rule as validateFirstName: only a non-empty value that isValidLastName
        // rejects fails, and that failure reports the shared invalid-input key.
        if (!s.isEmpty() && !EmailValidator.isValidLastName(s, validationContext)) {
            mPasswordView.showLastNameValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_FIELD_VALUE));
            mGTMUtilities.onClientSiteError("skywards", TRIDION_KEY_INVALID_FIELD_VALUE);
            return false;
        } else {
            mPasswordView.lastNameValidationSucceeded();
        }
        return true;
    }

}
