/*
 * Drives the retrieve-membership-number form. It handles the view's events and checks email, first
 * name and last name, both on focus loss and on submit. A valid submit sends those fields plus
 * date of birth to the authentication service's password reminder. Each outcome is shown as a GSR
 * notification through the host listener, with text looked up by key from the Tridion manager, and
 * most outcomes are also reported to the GTM helper. On success the fragment closes one second
 * later.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.os.Handler;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class RetrieveSkywardsNumberController implements RetrieveSkywardsNumberView.RetrieveSkywardsNumberViewListener {

    /**
     * Keys for user-facing text. The failure key is also the error id sent to GTM in onFailure,
     * and the invalid-email key is the client-side error id.
     */
    private static final String TRIDION_KEY_FAILURE = "retrieve_password_failure";
    private static final String TRIDION_KEY_SUCCESS = "retrieve_membership_number_success";
    private static final String TRIDION_KEY_INVALID_EMAIL = "login.skywardsloginvc.invalidSkywardsEmailId";

    /**
     * Set by EmiratesModule.inject in the constructor, so it stays null until that call has run.
     */
    @Inject
    protected IAuthenticationService authenticationService;

    @Inject
    protected IGTMUtilities mGTMUtilities;
    /**
     * Used by both the first and last name checks, for the inline error text and for the GTM error
     * id.
     */
    private static final String TRIDION_KEY_INVALID_FIELD_VALUE = "common_inline_error_invalid_input";

    private RetrieveSkywardsNumberView mSkywardsNumberView;
    private ITridionManager mTridionManager;
    private RetrieveSkywardNumberListener mListener;

    /**
     * Injection runs first so the services exist before the view gets this controller as its
     * listener and can send events.
     */
    public RetrieveSkywardsNumberController(RetrieveSkywardsNumberView skywardsNumberView, RetrieveSkywardNumberListener listener, ITridionManager tridionManager) {
        EmiratesModule.getInstance().inject(this);
        mSkywardsNumberView = skywardsNumberView;
        mTridionManager = tridionManager;
        mSkywardsNumberView.setListener(this);
        mListener = listener;
    }

    @Override
    public void onSubmitButtonTouched() {
        // Nothing is sent if any field fails; the failing fields already show their inline errors
        // from isDataValid.
        if (isDataValid()) {
            //show GSR message

            mListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"),null);
            mGTMUtilities.onFormStart("Login Page");
            // Date of birth is passed on as the view returns it; only the email and the two names
            // are checked before this call.
            authenticationService.passwordReminder(mSkywardsNumberView.getFirstName(),mSkywardsNumberView.getLastName(),mSkywardsNumberView.getDateOfBirth(), mSkywardsNumberView.getEmail(), new IAuthenticationService.PasswordReminderCallback() {


                @Override
                public void onSuccess() {

                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey(TRIDION_KEY_SUCCESS),null);
                    mGTMUtilities.onSendForgottenSkywardsNumber();
                    mGTMUtilities.onFormSuccess("Login Page");
                    // new Handler() binds to the Looper of the calling thread, so this callback
                    // must arrive on a thread that has one. The delay of 1000 ms gives the success
                    // notification a second on screen before the fragment closes.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {

                        public void run() {
                            mListener.closeFragment();
                        }
                    };

                    handler.postDelayed(runnable, 1000);


                }

                // Unlike the other failure callbacks, this one shows its message without sending a
                // form status or error to GTM.
                @Override
                public void onInvalidEmail(String msg) {
                    //show GSR error

                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("SKY_ELOGIN_USE_SKYWARDS_ID"),null);
                }

                @Override
                public void onInvalidData(String msg) {
                    //show GSR error
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("SKY_RETRIEVE_MEMBERSHIP_NUM_INVALID_DETAILS"),null);
                    // The same key serves as the displayed text and as the GTM error id, so the
                    // analytics event names what the user saw.
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                    mGTMUtilities.onFormErrorOccured("skywards", "SKY_RETRIEVE_MEMBERSHIP_NUM_INVALID_DETAILS");
                }

                @Override
                public void onFailure(String msg) {
                    //show GSR error
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(TRIDION_KEY_FAILURE),null);
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                    mGTMUtilities.onFormErrorOccured("skywards", TRIDION_KEY_FAILURE);
                }

                @Override
                public void onNetworkFailure() {
                    mListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"),null);
                    mGTMUtilities.onFormSubmitStatus("Login Page");
                    mGTMUtilities.onFormErrorOccured("skywards", "001.detail");
                }
            });
        }
    }

    @Override
    public void onDateFieldTouched() {
        mSkywardsNumberView.showDatePicker();
    }

    @Override
    public void validateInputDataLength(View view) {

        mSkywardsNumberView.hideViewError(view);

        mSkywardsNumberView.changeSubmitButtonState();
    }

    @Override
    public void validateDataOnFocusChange(View view) {

        // Only the three text field ids are checked; any other view id falls through to default
        // and is ignored.
        switch (view.getId()) {
            case R.id.retrieveDetails_textField_emailSkyTab:
                validateEmailAddress(mSkywardsNumberView.getEmail());

                break;
            case R.id.retrieveDetails_textField_firstNameSkyTab:
                validateFirstName(mSkywardsNumberView.getFirstName());
                break;
            case R.id.retrieveDetails_textField_lastNameSkyTab:
                validateLastName(mSkywardsNumberView.getLastName());
                break;
            default:
                break;
        }
    }

    @Override
    public void onEmiratesLocalOfficeTextClicked() {
        mListener.onEmiratesLocalOfficeTextClicked();
    }

    private boolean isDataValid() {

        boolean isEmailAddressValid = validateEmailAddress(mSkywardsNumberView.getEmail());
        boolean isFirstNameValid = validateFirstName(mSkywardsNumberView.getFirstName());
        boolean isLastNameValid = validateLastName(mSkywardsNumberView.getLastName());

        // The non-short-circuit & runs all three validators, so every invalid field shows its
        // error at once. With && the checks would stop at the first failure.
        return isEmailAddressValid & isFirstNameValid & isLastNameValid;
    }

    /**
     * Empty input passes and clears the error, because only non-empty text is given to
     * EmailValidator; for example, "" returns true. emailAddress must not be null, since isEmpty
     * is called on it.
     */
    public boolean validateEmailAddress(String emailAddress) {
        ValidationContext validationContext = new ValidationContext();
        boolean isEmailValid = true;
        //validate email address
        if (!emailAddress.isEmpty() && !EmailValidator.isValidEmail(emailAddress)) {
            isEmailValid = false;
            mSkywardsNumberView.showEmailValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_EMAIL));
            mGTMUtilities.onClientSiteError("skywards", TRIDION_KEY_INVALID_EMAIL);

        } else {
            mSkywardsNumberView.emailValidationSucceeded();
        }
        return isEmailValid;
    }

    /**
     * Same rule as the email check. Only a non-empty name that isValidFirstName rejects shows the
     * shared invalid-input error, reports it to GTM and returns false.
     */
    public boolean validateFirstName(String firstName) {
        ValidationContext validationContext = new ValidationContext();
        boolean isNameValid = true;
        //validate Name
        if (!firstName.isEmpty() && !EmailValidator.isValidFirstName(firstName, validationContext)) {
            mSkywardsNumberView.showFirstNameValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_FIELD_VALUE));
            mGTMUtilities.onClientSiteError("skywards", TRIDION_KEY_INVALID_FIELD_VALUE);
            isNameValid = false;
        } else {
            mSkywardsNumberView.firstNameValidationSucceeded();
        }
        return isNameValid;
    }

    /**
     * Mirrors validateFirstName for the last name, with the same error key and the same rule that
     * empty input passes.
     */
    public boolean validateLastName(String lastName) {
        ValidationContext validationContext = new ValidationContext();
        boolean isLastNameValid = true;

        //validate Name
        if (!lastName.isEmpty() && !EmailValidator.isValidLastName(lastName, validationContext)) {

            mSkywardsNumberView.showLastNameValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_FIELD_VALUE));
            mGTMUtilities.onClientSiteError("skywards", TRIDION_KEY_INVALID_FIELD_VALUE);
            isLastNameValid = false;
        } else {
            mSkywardsNumberView.lastNameValidationSucceeded();
        }
        return isLastNameValid;
    }

    /**
     * Implemented by the host screen. This controller uses it to show notifications, passing null
     * content every time, to close after success, and to forward the local office link tap.
     */
    public interface RetrieveSkywardNumberListener {

        void closeFragment();

        void showGSR(GSRNotification.GSR_TYPE type,String title,String content);

        void hideGSR();

        void onEmiratesLocalOfficeTextClicked();

    }
}
