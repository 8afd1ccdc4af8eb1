/*
 * Runs the flight status alert form. The view reports clicks, focus changes and input through
 * FlightStatusAlertView.Listener, and this class validates the chosen email and phone fields. On
 * accept it sends a subscription request through IMyTripsService and reports progress and results
 * to its Listener as GSR notifications, with errors also sent to mGTMUtilities. The injected
 * fields are filled by the constructor's call to EmiratesModule, and setFLightNumber must be
 * called before accept so the request carries a flight number.
 */
package com.quamevik.emirates.presentation.flightstatus.alert;

import android.os.Handler;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.validation.InputValidator;
import com.quamevik.emirates.datapipeline.parse.exception.SubscriptionException;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.webservices.IMyTripServices;

import java.util.EnumSet;

import javax.inject.Inject;

public class FlightStatusAlertController implements PhoneNumberPanel.OnCountryCodeSelectedListener, FlightStatusAlertView.Listener {

  private static final String SLASH = "/";
  private static final String WHITE_SPACE = " ";
  private static final String PLUS_SIGN = "+";

  private final FlightStatusAlertView mView;
  private final Listener mControllerListener;
  private final IMyTripsService mMyTripsService;
  @Inject
  protected IGTMUtilities mGTMUtilities;
  @Inject
  protected TridionTripsUtils mTridionTripsUtils;
  @Inject
  protected ITridionManager mTridionManager;
  private String mFlightNumber;

  /**
   * Delay in milliseconds (4 seconds), used both to close the screen after success and to hide the
   * failure notification.
   */
  private static final int ACTIVITY_CLOSE_TIMER_AFTER_SUCCESSFUL_MESSAGE = 4000;

  /**
   * These keys serve twice: getErrorMessageBy looks them up as message text, and getErrorCodeBy
   * returns them as analytics error codes.
   */
  private final static String TRIDION_KEY_SUBSCRIPTION_SUCCESS = "GSR_Information_Saved";
  private final static String TRIDION_KEY_MobileEmailDuplicate_ERROR = "mytrips.tripdetails.flightstatus.emailduplicateerr";
  private final static String TRIDION_KEY_MobileEmailBlackListed_ERROR = "mytrips.tripdetails.flightstatus.emailblklistederr";
  private final static String TRIDION_KEY_SUBSCRIPTION_ERROR = "mytrips.tripdetails.flightstatus.subscriptionfailderr";

  private static final String PUSH_NOTIFICATION = "Push Notification";
  private static final String SMS_ALERT = "SMS Alert";
  private static final String EMAIL_ALERT = "Email Alert";
  private static final String COLON = ":";
  private static final String VERTICAL_BAR = "|";

  public FlightStatusAlertController(final FlightStatusAlertView view, final Listener listener, final IMyTripsService myTripsService) {
    // Injection comes first so mGTMUtilities, mTridionTripsUtils and mTridionManager are set
    // before any other method reads them.
    EmiratesModule.getInstance().inject(this);
    mView = view;
    mControllerListener = listener;
    mMyTripsService = myTripsService;
  }


  @Override
  public void onExitClicked() {
    mControllerListener.onExit();
  }


  @Override
  public void onAcceptClicked() {
    // Because of short-circuit evaluation, isDataValid, which shows field errors and logs events,
    // runs only when at least one channel is chosen.
    if (isAnyNotificationTypeSelected() && isDataValid()) {
      mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), "");
      // An unchosen channel is sent as null; the phone goes with its country prefix, while
      // validation checks the number without it.
      final String emailAddress = mView.isEmailChosen() ? mView.getEmail() : null;
      final String phoneNumber = mView.isPhoneNumberChosen() ? mView.getPhoneNumberWithPrefixNumber() : null;
      final boolean pushNotificationChosen = mView.isPushNotificationChosen();
      // Every FlightStatusNotificationType value is requested, whatever the user picked.
      mMyTripsService.setFlightStatusNotification(mFlightNumber, emailAddress, phoneNumber, pushNotificationChosen,
              EnumSet.allOf(IMyTripServices.FlightStatusNotificationType.class), new IMyTripsService.SetFlightStatusNotificationCallback() {
        @Override
        public void onSuccess() {
          mControllerListener.hideGsrNotification();
          mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_SUCCESS, mTridionManager.getValueForTridionKey(TRIDION_KEY_SUBSCRIPTION_SUCCESS), null);
          // new Handler() binds to the looper of the thread running this callback, so that thread
          // needs one.
          new Handler().postDelayed(new Runnable() {
            public void run() {
              mControllerListener.onExit();
            }
          }, ACTIVITY_CLOSE_TIMER_AFTER_SUCCESSFUL_MESSAGE);
          mGTMUtilities.setBaseDataLayer_FlightStatusAlert(mView);
        }

        @Override
        public void onFailure(Exception exception) {
          // Unlike a network failure, this notification hides itself after the same 4000 ms delay,
          // and the screen stays open.
          mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, getErrorMessageBy(exception), "");
          new Handler().postDelayed(new Runnable() {
            public void run() {
              mControllerListener.hideGsrNotification();
            }
          }, ACTIVITY_CLOSE_TIMER_AFTER_SUCCESSFUL_MESSAGE);
          mGTMUtilities.onServerSiteError("Flight Status", getErrorCodeBy(exception));
        }

        @Override
        public void onNetworkFailure() {
          // The key 001.detail gives both the shown text and the analytics code; this notification
          // is not hidden automatically.
          mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), "");
          mGTMUtilities.onServerSiteError("Flight Status", "001.detail");
        }
      });

    } else if (isAnyNotificationTypeSelected() == false) {
      mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("myaccount.fieldvalidation.attention"), "");
    } else {
      mControllerListener.showGSRNotification(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("myaccount.fieldvalidation.attention"), "");
      mGTMUtilities.onClientSiteError("Flight Status", "myaccount.fieldvalidation.attention");
    }

  }

  /**
   * Starts from the internal error string in resources and replaces it only for a
   * SubscriptionException. Both blacklisted types share one message, so MOBILE_NUMBER_BLACK_LISTED
   * shows the email-blacklisted text, and any other exception or unlisted error type keeps the
   * default.
   */
  private String getErrorMessageBy(final Exception e) {
    String message = getStringById(R.string.dialog_box_internal_error_message);
    if (e instanceof SubscriptionException) {
      final SubscriptionException se = (SubscriptionException) e;
      switch(se.getErrorType()) {
        case SUBSCRIPTION_FAILED :
          message = mTridionManager.getValueForTridionKey(TRIDION_KEY_SUBSCRIPTION_ERROR);
          break;
        case EMAIL_MOBILE_DUPLICATE :
          message = mTridionManager.getValueForTridionKey(TRIDION_KEY_MobileEmailDuplicate_ERROR);
          break;
        case EMAIL_BLACK_LISTED :
          message = mTridionManager.getValueForTridionKey(TRIDION_KEY_MobileEmailBlackListed_ERROR);
          break;
        case MOBILE_NUMBER_BLACK_LISTED : {
          message = mTridionManager.getValueForTridionKey(TRIDION_KEY_MobileEmailBlackListed_ERROR);
          break;
        }
      }
    }

    return message;
  }

  /**
   * Mirrors getErrorMessageBy but returns the key itself, so EMAIL_MOBILE_DUPLICATE yields the
   * emailduplicateerr key; the fallback is the localized internal error text, not a key.
   */
  private String getErrorCodeBy(final Exception e) {
    String errorCode = getStringById(R.string.dialog_box_internal_error_message);
    if (e instanceof SubscriptionException) {
      final SubscriptionException se = (SubscriptionException) e;
      switch(se.getErrorType()) {
        case SUBSCRIPTION_FAILED :
          errorCode = TRIDION_KEY_SUBSCRIPTION_ERROR;
          break;
        case EMAIL_MOBILE_DUPLICATE :
          errorCode = TRIDION_KEY_MobileEmailDuplicate_ERROR;
          break;
        case EMAIL_BLACK_LISTED :
          errorCode = TRIDION_KEY_MobileEmailBlackListed_ERROR;
          break;
        case MOBILE_NUMBER_BLACK_LISTED :
          errorCode = TRIDION_KEY_MobileEmailBlackListed_ERROR;
          break;
      }
    }

    return errorCode;
  }

  private String getStringById(final int strId) {
    return mView.getContext().getString(strId);
  }

  @Override
  public void onValidateInputDataLength(final View view) {
    mView.hideViewError(view);
  }

  @Override
  public void onValidatePhoneNumberLength() {
    // The accept button is enabled only while the number without prefix passes validation, and
    // each failing check also logs an analytics event.
    boolean isValid = validatePhoneNumberOnLength(mView.getPhoneNumberWithoutPrefixNumber());
    mView.enableAcceptButton(isValid);
  }


  @Override
  public void onOkClickedInSuccessDialogBox() {
    mControllerListener.onExit();
  }

  @Override
  public void validateDataOnFocusChange(View view) {
    // Only the email field shows an error on focus change; the phone result is dropped apart from
    // the analytics event logged on failure.
    switch (view.getId()) {
      case R.id.flightStatusAlert_textField_email : {
        validateEmailAddress(mView.getEmail());
        break;
      }
      case R.id.panel_phone_number : {
        validatePhoneNumberOnLength(mView.getPhoneNumberWithoutPrefixNumber());
        break;
      }
    }
  }

  @Override
  public void onCountryCodeClick(View view) {
    // The listener opens a country picker preset to the current code, and the picked code comes
    // back through setPhoneCountryCode.
    mControllerListener.onCountryCodeSelected(mView.getSelectedCountryCode());
  }

  public void setPhoneCountryCode(final String selectedCode) {
    mView.setPhoneCountryCode(selectedCode);
  }

  private boolean isDataValid() {
    // Starts true, so with only push chosen the data counts as valid.
    boolean isDataValid = true;

    if (mView.isEmailChosen()) {
      isDataValid = validateEmailAddress(mView.getEmail());
    }

    if (mView.isPhoneNumberChosen()) {
      // The non-short-circuit &= still validates the phone after a bad email, so both fields
      // report errors; for example, a bad email and a valid phone give false.
      isDataValid &= validatePhoneNumberOnLength(mView.getPhoneNumberWithoutPrefixNumber());
    }

    return isDataValid;
  }

  private boolean isAnyNotificationTypeSelected() {
    return (mView.isPushNotificationChosen() || mView.isEmailChosen() || mView.isPhoneNumberChosen()) ? true : false;
  }

  private boolean validatePhoneNumberOnLength(final String mobileNumber) {
    final ValidationContext validationContext = new ValidationContext();
    // The number must be non-null since isEmpty is called on it; an empty string fails without
    // reaching InputValidator.
    final boolean isValidNumber = (!mobileNumber.isEmpty() && InputValidator.isValidPhoneNumber(mobileNumber, validationContext)) ? true : false;
    if (isValidNumber == false) {
      mGTMUtilities.onClientSiteError("Flight Status", "Invalid Phone Number");
    }
    return isValidNumber;
  }

  public boolean validateEmailAddress(final String emailAddress) {
    final ValidationContext validationContext = new ValidationContext();
    boolean result = false;
    // Empty input shows the mandatory-field message and a malformed address shows the proper-email
    // message; only a valid address clears the error and returns true.
    if (!emailAddress.isEmpty()) {
      if (!EmailValidator.isValidEmail(emailAddress)) {
        mView.showEmailValidationError(mTridionManager.getValueForTridionKey("myAccount.join.skyward.proper.email"));
      } else {
        mView.emailValidationSucceeded();
        result = true;
      }

    } else {
      mView.showEmailValidationError(mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
    }
    return result;
  }

  public void setFLightNumber(final String flightNumber) {
    mFlightNumber = flightNumber;
  }

  public void enableClicksOnView() {
    mView.enableClicksOnView();
  }

  /**
   * Implemented by the hosting fragment, which finishes the activity, opens the country picker and
   * shows or hides the GSR notification.
   */
  public interface Listener {

    void onExit();

    void onCountryCodeSelected(final String selectedCountryCode);

    void showGSRNotification(final GSRNotification.GSR_TYPE gsrType, final String title, final String message);

    void hideGsrNotification();
  }

}
