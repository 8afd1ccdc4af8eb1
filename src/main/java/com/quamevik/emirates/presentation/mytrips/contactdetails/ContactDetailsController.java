/*
 * Drives the contact-details screen. The constructor injects services, requires an active session,
 * registers itself as the view's listener and starts loading the stored trip for the booking
 * reference and surname. When the user accepts, the form is validated. The stored contact entries
 * and the new mobile and email entries are then encoded as prefixed, comma-separated strings and
 * sent through myTripsService. Progress, success and errors reach the owning Listener as GSR
 * notifications, with text looked up by Tridion key. Analytics events go to mGTMUtilities.
 * mPnrEntity and isRequestProcessing decide whether an accept is acted on.
 */
package com.quamevik.emirates.presentation.mytrips.contactdetails;

import android.os.Handler;
import android.view.View;

import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.database.model.TripDetailsEntity;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountConstant;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.webservices.IMyTripServices;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ContactDetailsController implements PhoneNumberPanel.OnCountryCodeSelectedListener, ContactDetailsView.Listener {
	private static final String EMPTY_STRING = "";
	private static final String COMMA_STRING = ",";
	private static final String SEPARATOR = " - ";
	private static final String MOBILE = "Mobile: ";
	private static final String EMAIL = "Email: ";
	private static final String OPEN_BRACKET = "(";
	private static final String CLOSE_BRACKET = ")";
	private static final String PLUS = "+";
	/**
	 * Appended to the new mobile number when SMS alerts are selected, and to the stored mobile in
	 * the delete string when the stored record has a non-empty mobileAlert.
	 */
	private static final String SMS_ALERT_FLAG = "/VALID";
	private static final String TRIPS_TRIPDETAIL_CONTACTINFO_FAILUREALERT_MESSAGE = "trips.tripdetail.contactinfo.failurealert.message";
	private static final String MYTRIPS_TRIPCONTACTDETAILS_UPDATESUCCESS = "mytrips.tripcontactdetails.updatesuccess";
	private static final String COMMON_DATA_RETRIEVAL_FAILURE = "common_data_retrieval_failure";
	private final ContactDetailsView mView;
	private final Listener mControllerListener;
	@Inject
	protected IMyTripsService myTripsService;
	private String mBookingRef;
	private String mSurname;
	@Inject
	protected IGTMUtilities mGTMUtilities;
	/**
	 * Records which prefix spinner opened the country picker, so updatePrefixPhoneNumberCountry
	 * knows where to write the chosen country; it starts as NONE.
	 */
	private WhichSpinnerClicked whichSpinnerClicked = WhichSpinnerClicked.NONE;
	/**
	 * Null until the trip load's onSuccessDBFetch stores the trip; accepts are ignored while it is
	 * null.
	 */
	private TripDetailsEntity mPnrEntity;
	/**
	 * Set when a save is sent and cleared by the save callback's onFailure, onNetworkFailure or
	 * onSuccessDBFetch; while set, further accepts are ignored.
	 */
	private boolean isRequestProcessing = false;
	@Inject
	ISessionHandler mSessionHandler;
	@Inject
	protected ITridionManager mTridionManager;
	
	public ContactDetailsController(ContactDetailsView view, Listener controllerListener, String bookingRef, String surname) {
		mView = Preconditions.checkNotNull(view, "Contact details view cannot be null");
		// Injection must come before checkSessionData and getTripDetails: mSessionHandler,
		// myTripsService and mTridionManager are null until it runs, and the session check would
		// throw.
		EmiratesModule.getInstance().inject(this);
		mControllerListener = Preconditions.checkNotNull(controllerListener, "Controller listener cannot be null");
		checkSessionData();
		// A null booking reference or surname throws NullPointerException before the view listener
		// is set or loading starts.
		mBookingRef = Preconditions.checkNotNull(bookingRef);
		mSurname = Preconditions.checkNotNull(surname);
		view.setViewListener(this);
		// getTripDetails calls showGSR straight away, so mControllerListener must already be
		// assigned, as it is above.
		getTripDetails();
	}
	
	private void checkSessionData() {
        // Throws instead of returning, so constructing the controller without current session data
        // fails outright.
        if (mSessionHandler == null || mSessionHandler.getCurrentSessionData() == null) {
            throw new IllegalStateException("A non-logged-in user tried going to the screen which needs authorization.");
        }
    }
	
	/**
	 * Receives the country picked after onMobileNumberSpinnerTouched. Only MOBILE_NUMBER is
	 * handled; NONE, meaning no spinner was touched yet, throws IllegalStateException. The state
	 * is not reset afterwards, so later calls also go to the mobile prefix.
	 */
	public void updatePrefixPhoneNumberCountry(String countryName) {
		Preconditions.checkNotNull(countryName, "Country code cannot be null");
		switch (whichSpinnerClicked) {
			case MOBILE_NUMBER:
				mView.updateMobilePrefixPhoneNumber(countryName);
				break;
			default:
				throw new IllegalStateException("Which spinner clicked has invalid state (NONE).");
		}
	}
	
	// - Public methods
	@Override
	public void onMobileNumberSpinnerTouched() {
		// The state is set before asking the listener, so the later updatePrefixPhoneNumberCountry
		// call has a target.
		whichSpinnerClicked = WhichSpinnerClicked.MOBILE_NUMBER;
		mControllerListener.onUpdatePhonePrefixNumberRequest(mView.getMobilePrefixCountryName());
	}
	
	/**
	 * Implemented by the screen's host to show and hide notifications, close the screen, open the
	 * prefix picker and receive the saved values.
	 */
	interface Listener {
		
		void onContactSavedSuccessfully(String mobileNumber, String emailAddress, boolean smsAlertSelected, String noToDelete);
		
		void hideGSR();
		
		void showGSR(GSRNotification.GSR_TYPE gsrFailType, String message, String string);
		
		void onCloseButtonClicked();
		
		void onUpdatePhonePrefixNumberRequest(String countryName);
	}
	
	@Override
	public void onAcceptChangesButtonTouched(final String contactSelectionTitle, final String contactSelectionFirstName, final String contactSelectionLastName) {
			// Does nothing until onSuccessDBFetch has loaded mPnrEntity.
			if (!isRequestProcessing && mPnrEntity != null && isDataValid()) {
				mGTMUtilities.onFormStart("My Trips Contact Details Page");
				// The flag is set before the asynchronous call, so repeated taps are dropped by
				// the check above.
				isRequestProcessing = true;
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
				// Example: " 501234567 " with SMS selected becomes "501234567/VALID"; without SMS
				// it becomes "501234567".
				String mobileNumber = (mView.isSmsReceiveSelected() == true)? mView.getMobilePhoneNumber().trim()+ SMS_ALERT_FLAG:mView.getMobilePhoneNumber() .trim();
				// When the email field is read-only, the stored trip email goes into the add
				// string instead of the field text.
				String emailAddress = mView.isReadOnlyEmailAddressEnabled() ? mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email : mView.getEmailAddress();
				StringBuilder addContactBuffer = new StringBuilder(EMPTY_STRING);
				StringBuilder deleteContactBuffer = new StringBuilder(EMPTY_STRING);
				StringBuilder deleteContactTypeBuffer = new StringBuilder(EMPTY_STRING);
				String addContactTypes;
				String addContactTypeBuffer;
				String deleteContactTypes;
					
				// A delete string is built only when the stored trip has a non-blank mobile or a
				// non-empty email; the mobile is checked after trimming, the email is not.
				if ((mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhone
						!= null && !mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhone
								.trim().isEmpty())
						|| (mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email != null
								&& !mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email
										.isEmpty())) {
					if (mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails
							.mobilePhone != null
							&& !mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails
									.mobilePhone.trim().isEmpty()) {
						if (mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email != null
								&& !mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email
										.isEmpty()) {
							deleteContactBuffer
									.append(IMyTripServices.PhoneNumberType.MOBILE
											.toPrefixString())
									.append(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhone
											.trim());
							if (mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobileAlert != null
									&& !mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobileAlert
											.isEmpty()) {
								deleteContactBuffer.append(SMS_ALERT_FLAG);
							}
							deleteContactBuffer
									.append(COMMA_STRING)
									.append(IMyTripServices.PhoneNumberType.EMAIL
											.toPrefixString())
									.append(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email);
							deleteContactTypeBuffer
									.append(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhoneType)
									.append(COMMA_STRING)
									.append(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.emailType);
						} else {
							// Only a mobile is stored, so one type and one entry are built; this
							// branch never appends the alert flag.
							deleteContactTypeBuffer
									.append(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhoneType);
							deleteContactBuffer
									.append(IMyTripServices.PhoneNumberType.MOBILE
											.toPrefixString())
									.append(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.mobilePhone
											.trim());
						}
					} else {
						// Only an email is stored, so the email type and entry are deleted alone.
						deleteContactTypeBuffer
								.append(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.emailType);
						deleteContactBuffer
								.append(IMyTripServices.PhoneNumberType.EMAIL
										.toPrefixString())
								.append(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.contactDetails.email);
					}
				}

				// The add string always holds both entries, mobile first then email, whatever the
				// stored record contained.
				addContactBuffer
						.append(IMyTripServices.PhoneNumberType.MOBILE
								.toPrefixString()).append(mobileNumber)
						.append(COMMA_STRING)
						.append(IMyTripServices.PhoneNumberType.EMAIL
								.toPrefixString()).append(emailAddress);
				addContactTypeBuffer = addContactBuffer.toString().replace("@",
						"//").toUpperCase();
				// addContactTypes carries the type list of the stored entries being deleted; it is
				// empty, along with deleteContactTypes, when nothing was stored.
				if (deleteContactBuffer.length() > 0) {
					deleteContactTypes = deleteContactBuffer.toString()
							.replace("@", "//").toUpperCase();
					addContactTypes = deleteContactTypeBuffer.toString();
				} else {
					deleteContactTypes = "";
					addContactTypes = "";
				}

				myTripsService.addContactDetails(contactSelectionTitle,
						contactSelectionFirstName, contactSelectionLastName,
						addContactTypeBuffer, deleteContactTypes,
						addContactTypes, mBookingRef, mSurname,
						mView.getEmailAddress(), mobileNumber,
						new IMyTripsService.Callback<Void>() {
							@Override
							public void onFailure(Exception e) {
								// Clearing the flag lets the user submit again after a failed
								// save.
								isRequestProcessing = false;
								mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
										mTridionManager
												.getValueForTridionKey(TRIPS_TRIPDETAIL_CONTACTINFO_FAILUREALERT_MESSAGE),
										"");
								mGTMUtilities
										.onServerSiteError(
												"My Trips",
												TRIPS_TRIPDETAIL_CONTACTINFO_FAILUREALERT_MESSAGE);
								mGTMUtilities
										.onFormErrorOccured(
												"My Trips",
												TRIPS_TRIPDETAIL_CONTACTINFO_FAILUREALERT_MESSAGE);
							}

							@Override
							public void onSuccess(Void result) {
								mControllerListener.hideGSR();
								mControllerListener.showGSR(
										GSRNotification.GSR_TYPE.GSR_SUCCESS,
										mTridionManager
												.getValueForTridionKey(MYTRIPS_TRIPCONTACTDETAILS_UPDATESUCCESS),
										null);
								// new Handler() binds to the calling thread's Looper. The listener
								// gets the values 800 ms after the success notice is shown, read
								// fresh from the view at that moment rather than taken from the
								// strings that were sent.
								final Handler handler = new Handler();
								handler.postDelayed(new Runnable() {
									@Override
									public void run() {
										mControllerListener
												.onContactSavedSuccessfully(
														mView.getMobilePhoneNumber(),
														mView.getEmailAddress(),
														mView.isSmsReceiveSelected(),
														mView.getNoToDelete());
									}
								}, 800);
								mGTMUtilities.setBaseDataLayer_ContactDetailsController(mView);
								mGTMUtilities.onServiceNameMYB("Add contact info", 1);
								mGTMUtilities.onServicePaxCountMYB(1);
								mGTMUtilities.onFormSuccess("My Trips Contact Details Page");
							}

							@Override
							public void onSuccessDBFetch(Void result) {
								// The in-flight flag is cleared here; onSuccess leaves it set.
								isRequestProcessing = false;
							}

							@Override
							public void onNetworkFailure() {
								// As in onFailure, clearing the flag allows a retry after a
								// network error.
								isRequestProcessing = false;
								mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
										mTridionManager
												.getValueForTridionKey("001.detail"),
										null);
								mGTMUtilities.onServerSiteError("My Trips",
										"001.detail");
								mGTMUtilities.onFormErrorOccured("My Trips",
										"001.detail");
							}
						});
			}
	}

	@Override
	public void onCloseButtonTouched() {
		mControllerListener.onCloseButtonClicked();
	}
	
	public void enableClicksOnView() {
		mView.enableClicksOnView();
	}
	
	@Override
	public void onCountryCodeClick(View view) {
	}
	
	private enum WhichSpinnerClicked{
		NONE,
		MOBILE_NUMBER
	}
	
	/**
	 * Returns true only when the email is non-empty and passes EmailValidator. An empty email
	 * shows the mandatory-field error; a malformed one shows the proper-email error. Both are also
	 * reported to analytics. A null email throws.
	 */
	public boolean validateEmailAddress(String email) {
		boolean isEmailValid = false;
		new ValidationContext();
		if (!email.isEmpty()) {
			if (EmailValidator.isValid(email)) {
				mView.emailValidationSucceeded();
				isEmailValid = true;
			} else {
				mView.showEmailValidationError(mTridionManager
						.getValueForTridionKey("myAccount.join.skyward.proper.email"));
				mGTMUtilities.onClientSiteError("My Trips", "myAccount.join.skyward.proper.email");
			}
		} else {
			mView.showEmailValidationError(mTridionManager
					.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Trips", "myAccount.contactDetail.mandatoryFieldErrorMessage");
		}
		
		return isEmailValid;
	}
	
	@Override
	public void validateDataOnFocusChange(View view) {
		switch (view.getId()) {
		default:
			break;
		}
	}
	
	@Override
	public void onSuccess() {
		mControllerListener.hideGSR();
	}
	
	/**
	 * Shows a please-wait notice, then loads the stored trip. Only onSuccessDBFetch stores the
	 * trip and fills the view; onSuccess does nothing, so mPnrEntity is set by that path alone.
	 */
	public void getTripDetails() {
		mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
		myTripsService.getTibcoTripFromDB(mBookingRef, mSurname, new IMyTripsService.TripsDetailsCallback() {
			@Override
			public void onSuccess(TripDetailsEntity response) {
			}
			
			@Override
			public void onFailure(Exception e) {
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
						mTridionManager.getValueForTridionKey(COMMON_DATA_RETRIEVAL_FAILURE), EMPTY_STRING);
				mGTMUtilities.onServerSiteError("My Trips", COMMON_DATA_RETRIEVAL_FAILURE);
			}
			
			@Override
			public void onSuccessDBFetch(TripDetailsEntity response) {
				mPnrEntity = response;
				// The flights are sorted before setData, so the view receives them in sorted
				// order.
				TripUtils.sortFlightsOfTrips(mPnrEntity.trips.response.myTripsDomainObject.tripDetails.tripsFlightDetails);
				mView.setData(mPnrEntity.trips.response.myTripsDomainObject.tripDetails);
				mControllerListener.hideGSR();
			}

			@Override
			public void onNetworkFailure() {
				mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
						mTridionManager
								.getValueForTridionKey(COMMON_DATA_RETRIEVAL_FAILURE),
						null);
				mGTMUtilities.onServerSiteError("My Trips",
						COMMON_DATA_RETRIEVAL_FAILURE);
			}
		});
	}
	
	@Override
	public void onMobilePhoneFocusChangeListener() {
		validateMobilePhoneNumber();
	}
	
	@Override
	public void onMobilePhoneTextChangeListener(String phoneNumber) {
		final int phoneNo = MyAccountConstant.SelectPreferredNumber.HOME.ordinal();
		// Any earlier error is cleared on each keystroke; full validation runs again on focus
		// change through validateMobilePhoneNumber.
		mView.getPhoneNumberMobile().hideError(mView.getPhoneNumberMobile().getPhoneNumberView());
		mView.manageRequiredField(mView.getPhoneNumberMobile().getPhoneNumberView(), phoneNumber, phoneNo);
	}
	
	private boolean validateMobilePhoneNumber() {
		boolean isMobileNumberValid;
		// An empty number with no country code chosen counts as valid, because the field is
		// optional, and its error is cleared. An empty number with a chosen country code still
		// goes through isPhoneNumberValid.
		if (mView.getPhoneNumberMobile().getPhoneNumber().isEmpty() && !mView.getPhoneNumberMobile().getCountryCodeView().getItemHasBeenSelected()) {
			mView.hidePhonePanelError(mView.getPhoneNumberMobile());
			isMobileNumberValid = true;
		} else {
			isMobileNumberValid = mView.getPhoneNumberMobile().isPhoneNumberValid();
			if(!isMobileNumberValid) {
				mGTMUtilities.onClientSiteError("My Trips", "Phone Number Invalid");
			}
		}
		return isMobileNumberValid;
	}
	
	private boolean isDataValid() {
		boolean areFieldsValid;
		String homeNumber;
		boolean valiHomeNumber;
		// A read-only email is not validated, so it starts the result as true.
		if (!mView.isReadOnlyEmailAddressEnabled()) {
			areFieldsValid = validateEmailAddress(mView.getEmailAddress().trim());
		} else {
			areFieldsValid = true;
		}
		// A read-only phone is only checked for letters once spaces are removed: "50 12a3" becomes
		// "5012a3", contains 'a', shows the numeric error and returns false.
		if (mView.isReadOnlyPhoneNumberEnabled()) {
			homeNumber = mView.getMobilePhoneNumber().replaceAll(" ", "");
			Pattern myNumbers = Pattern.compile("[a-zA-Z]");
			Matcher m = myNumbers.matcher(homeNumber);
			valiHomeNumber = m.find() ? true : false;
			if (valiHomeNumber) {
				mControllerListener
						.showGSR(
								GSRNotification.GSR_TYPE.GSR_FAIL,
								mTridionManager
										.getValueForTridionKey("myAccounts.ContactDetailsVC.home_numeric"),
								null);
				areFieldsValid = false;
			}

		} else {
			// The non-short-circuit & makes validateMobilePhoneNumber run, and report its
			// analytics error, even when the email has already failed.
			areFieldsValid = areFieldsValid & validateMobilePhoneNumber();
		}

		return areFieldsValid;
	}
}
