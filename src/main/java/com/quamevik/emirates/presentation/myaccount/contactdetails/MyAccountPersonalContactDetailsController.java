/*
 * Drives the My Account contact details screen. It loads the member's address, phone and company
 * data into the view, validates fields inline and again on save, and sends the edited values to
 * the account service. The constructor injects the services and registers itself as the view's
 * listener, so focus changes, text edits, selector taps and save taps all come back here. Selector
 * taps are forwarded to the host Listener, and the selector kind is remembered in
 * mCurrentProcessingSelector so the value later passed to updateSelectorValue reaches the right
 * field. Banners go through the host's showGSR and hideGSR with texts looked up by Tridion key,
 * and most errors are also reported to GTM.
 */
package com.quamevik.emirates.presentation.myaccount.contactdetails;

import android.view.View;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.datapipeline.parse.dataobject.UpdateSkywardsProfileDTO;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.quamevik.emirates.presentation.myaccount.constant.MyAccountConstant;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import java.net.ConnectException;

import javax.inject.Inject;

/**
 * Implements both the phone panel's country-code callback and the view's listener. The host
 * Listener passed to the constructor owns banner display and the opening of selector screens.
 */
public class MyAccountPersonalContactDetailsController implements PhoneNumberPanel.OnCountryCodeSelectedListener, MyAccountPersonalContactDetailsView.Listener {
	
	@Inject
	protected ISkywardsMemberService mSkywardsMemberService;

	@Inject
	protected IGTMUtilities mGTMUtilities;

	@Inject
	protected IMyAccountService mMyAccountService;

    @Inject
	protected ITridionManager mTridionManager;

	@Inject
	protected INetworkConnection mNetworkConnection;

	private final MyAccountPersonalContactDetailsView mView;

	/**
	 * Tracks which selector screen was opened last. It is NONE only before the first selector tap
	 * and is never set back to NONE here, so each later updateSelectorValue goes to the most
	 * recently opened selector.
	 */
	private enum WhichSelectorIsProcessing {
		NONE,
		COUNTRY_OF_RESIDENCE,
		MOBILE_COUNTRY_CODE_PREFIX_PHONE_NUMBER,
		BUSINESS_COUNTRY_CODE_PREFIX_PHONE_NUMBER,
		HOME_COUNTRY_CODE_PREFIX_PHONE_NUMBER, 
		INDUSTRY
	};
	
	/**
	 * Joins the contact-type and update-module lists sent to the server, for example
	 * HOME,WORK,MOBIL.
	 */
	private final String SEPARATOR = ",";

	private WhichSelectorIsProcessing mCurrentProcessingSelector = WhichSelectorIsProcessing.NONE;
	/**
	 * Host callbacks, set once in the constructor. Every method that reports progress, errors or
	 * navigation uses them without a null check.
	 */
	private final Listener mControllerListener;
	/**
	 * Holds the last successful response from loadPersonalContactDetails. It stays null until the
	 * first load succeeds and is what onAddressSelection passes to the view.
	 */
	private MyAccountPersonalDetails mMyAccountPersonalDetails;

	
	/**
	 * 
	 * Tridion key for invalid input Address 
	 */
	public static final String TRIDION_KEY_ACCOUNT_INLINE_ERROR_ADDRESS_INVALID_INPUT = "myAccounts.ContactDetailsVC.invalid_add";
	
	/**
	 * 
	 * Tridion key for invalid input City 
	 */	
	public static final String TRIDION_KEY_ACCOUNT_INLINE_ERROR_CITY_INVALID_INPUT = "myAccounts.ContactDetailsVC.invalid_City";
	
	/**
	 * 
	 * Tridion key for invalid input Post Code 
	 */	
	public static final String TRIDION_KEY_ACCOUNT_INLINE_ERROR_POST_INVALID_INPUT = "myAccounts.ContactDetailsVC.post_numeric";
	
	/**
	 * 
	 * Tridion key for invalid input Phone Number
	 */	
	public static final String TRIDION_KEY_ACCOUNT_INLINE_ERROR_PHONE__NUMBER_INVALID_INPUT = "myAccounts.ContactDetailsVC.home_numeric";
	
	/**
	 * 
	 * Tridion key for invalid input Job Title
	 */	
	public static final String TRIDION_KEY_ACCOUNT_INLINE_ERROR_JOB_TITLE_INVALID_INPUT = "myAccounts.ContactDetailsVC.invalid_jobtitle";
	/**
	 * Tridion key for the text shown when an address line fails validation. The GTM report for the
	 * same failure uses TRIDION_KEY_ACCOUNT_INLINE_ERROR_ADDRESS_INVALID_INPUT instead.
	 */
	public static final String MY_ACCOUNTS_PERSONAL_DETAILS_ADDRESSMAXVALIDATION = "FL_CreditCard.BillingAddress.Length.Validation";
	
	/**
	 * key reported when a phone number is invalid
	 */
	public static final String ERROR_PHONE_NUMBER_INVALID = "error.phoneNumber.invalid";
    /**
     * Ordinal of the SelectPreferredNumber constant the user marked as the mandatory phone. It
     * starts at 0, so whichever constant has ordinal 0 counts as mandatory until
     * onPhoneNumberSelection runs.
     */
    private int mSelectedPhoneNumber;
    
    
	/**
	 * Callbacks to the screen hosting this controller. Each selector method receives the field's
	 * current value so the selector screen can preselect it.
	 */
	public interface Listener {

		/**
		 * Notifies the listener that the contact details have been updated.
		 */
		void onUpdateSuccess();

		/**
		 * Notifies the listener the save button has been touched.
		 */
		void onSaveTouch();

		/**
		 * Notifies the listener that the Country of Residency selector has been
		 * touched.
		 */
		void onCountryOfResidencySelectionProcess(String contryOfResidencyCode);

		/**
		 * Notifies the listener that the Mobile phone country code selector has
		 * been touched.
		 */
		void onMobilePhoneCountryCodeSelectionProcess(String countryCode);

		/**
		 * Notifies the listener that the Business country code selector has
		 * been touched.
		 * 
		 */
		void onBusinessPhoneCountryCodeSelectionProcess(String countryCode);

		/**
		 * Notifies the listener that the Home country code selector has been
		 * touched.
		 */
		void onHomePhoneCountryCodeSelectionProcess(String countryCode);

		/**
		 * Notifies the listener that the Industry selector has been touched.
		 * 
		 * @param industryText
		 *            text to be displayed
		 */
		void onIndustrySelectionProcess(String industryText);

		/**
		 * show gsr
		 */
		void showGSR(GSRNotification.GSR_TYPE type, String message, String position);

		/**
		 * hide gsr
		 */
		void hideGSR();
	}

	public MyAccountPersonalContactDetailsController(
			final MyAccountPersonalContactDetailsView view, final Listener listener) {

		// Injection has to run first, because renderWithTridion below reads mTridionManager, which
		// is null until it is injected.
		EmiratesModule.getInstance().inject(this);
		mControllerListener = listener;
		mView = view;
		// From this point on, view events call back into this controller.
		mView.setListener(this);
		mView.renderWithTridion(mTridionManager);
	}

	/**
	 * loads all personal and contact details from the server and shows progress loader
	 */
	public void loadPersonalContactDetails() {
		// The wait banner stays up until hideGSR in onSuccess, or until a failure banner replaces
		// it.
		mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
				mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);
		mMyAccountService
				.retrieveContactDetails(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails>() {
					@Override
					public void onSuccess(
							final MyAccountPersonalDetails personalDetailsDTO) {
						// Kept so that later address selections can refill the form from this
						// response.
						mMyAccountPersonalDetails = personalDetailsDTO;
						mView.setPersonalContactDetails(personalDetailsDTO);
						mControllerListener.hideGSR();

					}

					@Override
					public void onFailure(final Exception e) {
						mView.enableClicksOnView();
						// A non-empty exception message is itself used as the Tridion key for the
						// failure text. A null exception or a null or empty message falls back to
						// the generic 001.detail key.
						if (e!=null && e.getMessage()!=null && e.getMessage().length()>0){
							mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(e.getMessage()), null);
						} else {
						    mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
		     			}
						// Analytics receives the raw message, or null when there is no exception.
						mGTMUtilities.onServerSiteError("My Account",e != null ? e.getMessage() : null);
					}
					
					@Override
					public void onNetworkFailure() {
						mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);
						mGTMUtilities.onServerSiteError("My Account","001.detail");
					}					
				});
	}

    /**
	 * validates the entered contact details and sends them to the server
	 */
	public void updatePersonalContactDetails() {

		// Built fresh for each save and filled only from the current view values, so no field of
		// the loaded response is reused directly.
		final MyAccountPersonalDetails myAccountPersonalDetails = new MyAccountPersonalDetails();
		/*
		 * updating data only when the user has changed the data in the fields
		 */
		if (mView.isUserHasUpdatedData()) {

			// On failure, isDataValid has already shown every field error, the attention banner
			// and re-enabled clicks, so nothing else happens here.
			if (isDataValid()) {
				// Connectivity is checked before the request is built, so an offline save fails at
				// once with the generic 001.detail text and no service call is made.
				if (!mNetworkConnection.isNetworkAvailable(mView.getContext())) {
					mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
							mTridionManager.getValueForTridionKey("001.detail"), null);
					mGTMUtilities.onServerSiteError("My Account","001.detail");
					
				} else {
					mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_INFO_SHORT,
							mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);

					// set all the address details to myAccountPersonalDetails
					myAccountPersonalDetails.setAddressMailAddressTypeLst(mView.getPreferredAddressType().toUpperCase());
					
					myAccountPersonalDetails.setAddressMailAddressIdLst(mView.getAddressId());
					myAccountPersonalDetails.setAddressMailLocationIdLst(mView.getLocationId());
					myAccountPersonalDetails.setAddress1Lst(mView.getAddressLine1());
					myAccountPersonalDetails.setAddress2Lst(mView.getAddressLine2());
					myAccountPersonalDetails.setCityIataCodeLst("NA");
					myAccountPersonalDetails.setTownLst(mView.getTown());
					myAccountPersonalDetails.setPostCodeLst(mView.getPostCode());
					// The post code value fills both the post code and the PO box fields.
					myAccountPersonalDetails.setPoBoxLst(mView.getPostCode());
					myAccountPersonalDetails.setCountryLst(mView.getResidenceCountryCode());
					myAccountPersonalDetails.setAddressIsPreferredLst("true");
					
					// set all the phone details to myAccountPersonalDetails
					myAccountPersonalDetails.setHomeIsdCode(mView
							.getPhoneNumberHome().getCode());
					myAccountPersonalDetails.setHomeContactNumber(mView
							.getPhoneNumberHome().getPhoneNumber());
					
				
					// getPreferredContactType compares each type with the view's preferred type,
					// ignoring case. If the preferred type is "work", the work flag becomes Y and
					// home and mobile stay N. Any value other than HOME, WORK or MOBIL leaves all
					// three flags N.
					myAccountPersonalDetails
                                            .setHomeContactPreferred(getPreferredContactType(
                                                    "HOME",
                                                    mView.getPreferredContactType()));

					myAccountPersonalDetails.setWorkIsdCode(mView
							.getPhoneNumberBusiness().getCode());
					myAccountPersonalDetails.setWorkContactNumber(mView
							.getPhoneNumberBusiness().getPhoneNumber());
					
					
					myAccountPersonalDetails
                                            .setWorkContactPreferred(getPreferredContactType(
                                                    "WORK",
                                                    mView.getPreferredContactType()));

					myAccountPersonalDetails.setMobileIsdCode(mView
							.getPhoneNumberMobile().getCode());
					myAccountPersonalDetails.setMobileContactNumber(mView
							.getPhoneNumberMobile().getPhoneNumber());
				
					myAccountPersonalDetails
                                            .setMobileContactPreferred(getPreferredContactType(
                                                    "MOBIL",
                                                    mView.getPreferredContactType()));
					
					// Lists the three contact types with the same spellings used in the
					// preferred-flag checks above, including MOBIL.
					myAccountPersonalDetails.setContactTypes("HOME"
							+ SEPARATOR + "WORK" + SEPARATOR
							+ "MOBIL");

					// set all the company details to myAccountPersonalDetails
					myAccountPersonalDetails.setIntCode(mView.getIndustryCode());
					myAccountPersonalDetails.setCompanyName(mView
							.getCompanyName());
					myAccountPersonalDetails.setJobTitle(mView.getJobTitle());
					myAccountPersonalDetails.setEmailAddress(mView
							.getEmailAddress());

					// Names the three profile sections this request updates, joined as
					// updateAddresses,updateContacts,updatePersonalDetails.
					myAccountPersonalDetails
							.setUpdateModules("updateAddresses"
									+ SEPARATOR + "updateContacts" + SEPARATOR
									+ "updatePersonalDetails");


					mMyAccountService
							.updateContactDetails(
									myAccountPersonalDetails,
									new IMyAccountService.MyAccountReceiveCallBack<UpdateSkywardsProfileDTO>() {
										@Override
										public void onSuccess(
												final UpdateSkywardsProfileDTO updateSkywardsProfileDTO) {
											// The success banner and the host's onUpdateSuccess
											// come before any analytics tagging.
											mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_SUCCESS,
													mTridionManager.getValueForTridionKey("GSR_Information_Saved"),null);
											mControllerListener
													.onUpdateSuccess();
											if (mView != null) {

												// Shared prefix MyAccount_. Each tag copies the
												// prefix into a new StringBuffer, so the suffixes
												// never accumulate. An email change tags
												// MyAccount_emailUpdatedMyAccount and a mobile
												// change tags
												// MyAccount_mobilePhoneNumberUpdatedMyAccount, even
												// when both fire on the same save.
												final StringBuffer mGTMAction = new StringBuffer();
												mGTMAction.append("MyAccount"
														+ "_");

												if (mView
														.hasUserChangedEmailId()) {
													mGTMUtilities
															.tagUpdateGTMforPassport(
																	new StringBuffer(mGTMAction)
																			.append("emailUpdatedMyAccount")
																			.toString(),
																	"Skywards Account Interaction",
																	"Profile Updated",
																	"Email Updated",
																	0);
												}
												if (mView.hasUserChangedMobileNo()) {
													mGTMUtilities
															.tagUpdateGTMforPassport(
																	new StringBuffer(mGTMAction)
																			.append("mobilePhoneNumberUpdatedMyAccount")
																			.toString(),
																	"Skywards Account Interaction",
																	"Profile Updated",
																	"Mobile Phone Number Updated",
																	0);

												}

											}
											// These two calls run on every successful save,
											// whether or not the email or mobile flags were set.
											mGTMUtilities.tagUpdateContactDetailsMyAccount(mView);
											mGTMUtilities.onFormSuccess("Contact Details Page");
										}

										@Override
										public void onFailure(
												final Exception e) {
											
											// Re-enables the view first so the user can try again
											// after any failure.
											enableClicksOnView();
											// A ConnectException gets the generic 001.detail text.
											// Any other exception's message is used directly as
											// both the Tridion key for the banner and the
											// analytics error.
											if (e instanceof ConnectException){
											      mControllerListener
                                                                                                            .showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                                                                                                    mTridionManager
                                                                                                                            .getValueForTridionKey("001.detail"),null);
											     mGTMUtilities.onFormErrorOccured("My Account", "001.detail");
											     mGTMUtilities.onFormSubmitStatus("Contact Details Page");
											}
											else
											{
	                                                                                mControllerListener
	                                                                                                .showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
	                                                                                                                mTridionManager
	                                                                                                                                .getValueForTridionKey(e.getMessage()),null);
	                                                                                mGTMUtilities.onFormErrorOccured("My Account", e.getMessage());
	                                                                                mGTMUtilities.onFormSubmitStatus("Contact Details Page");
											}
										}

										@Override
										public void onNetworkFailure() {
											// Treated like a connection failure: generic text plus
											// the same two analytics calls.
											enableClicksOnView();
	                                                                            mControllerListener
                                                                                    .showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
                                                                                            mTridionManager
                                                                                                    .getValueForTridionKey("001.detail"),null);
	                                                                            mGTMUtilities.onFormErrorOccured("My Account", "001.detail");
	                                                                            mGTMUtilities.onFormSubmitStatus("Contact Details Page");
										}

									});
				}
			}
		} else {
			mControllerListener.onUpdateSuccess();
		}

	}

	/**
	 * updates the selector value according to selector that is being processed
	 * 
	 * @param selectorValue
	 *            value obtained on successful callback from selector activity
	 */
	public void updateSelectorValue(final String selectorValue) {
		// Rejects a null result before any routing or view update.
		Preconditions.checkNotNull(selectorValue);

			// Routes the value by the selector recorded when it was opened. With NONE, no selector
			// has been opened yet: the resource text is reported to GTM as a client error and then
			// thrown as an IllegalStateException.
			if (mCurrentProcessingSelector.equals(WhichSelectorIsProcessing.COUNTRY_OF_RESIDENCE)) {
			    mView.updateCountrySelectionSelectorState(selectorValue);
		    } else if (mCurrentProcessingSelector.equals(WhichSelectorIsProcessing.MOBILE_COUNTRY_CODE_PREFIX_PHONE_NUMBER)) {
			    mView.updateMobilePhoneCountryCode(selectorValue);
		    } else if (mCurrentProcessingSelector.equals(WhichSelectorIsProcessing.BUSINESS_COUNTRY_CODE_PREFIX_PHONE_NUMBER)) {
			    mView.updateBusinessPhoneCountryCode(selectorValue);
		    } else if (mCurrentProcessingSelector.equals(WhichSelectorIsProcessing.HOME_COUNTRY_CODE_PREFIX_PHONE_NUMBER)) {
			    mView.updateHomePhoneCountryCode(selectorValue);
		    } else if (mCurrentProcessingSelector.equals(WhichSelectorIsProcessing.INDUSTRY)) {
			    mView.updateIndustrySelection(selectorValue);
		    } else {
			mGTMUtilities.onClientSiteError("My Account",mView.getResources().getString(R.string.IllegalStateException_update_selector));
			throw new IllegalStateException(mView.getResources().getString(R.string.IllegalStateException_update_selector));
		}

	}

	/**
	 * Called when the country of residence selector is touched.
	 */
	@Override
	public void onCountryOfResidenceSelectorTouched() {
		// Recorded before the host is notified, so the value the host later returns through
		// updateSelectorValue lands in the residence field.
		mCurrentProcessingSelector = WhichSelectorIsProcessing.COUNTRY_OF_RESIDENCE;
		mControllerListener.onCountryOfResidencySelectionProcess(mView
				.getResidenceCountryCode());
	}

	@Override
	public void onIndustrySelectorTouched() {
		// Same pattern for industry: record first, then pass the current industry text to the
		// host.
		mCurrentProcessingSelector = WhichSelectorIsProcessing.INDUSTRY;
		mControllerListener.onIndustrySelectionProcess(mView.getIndustryText());
	}

	@Override
	public void onAddressSelection(final int position) {
		// Passes the loaded response, which is null if no load has succeeded yet, together with
		// the chosen position.
		mView.fillSelectedAddressDetails(mMyAccountPersonalDetails, position);
	}

    @Override
    public void onPhoneNumberSelection(final int phoneNumberPosition) {
        // Stored so the phone validators know which blank panel must raise the mandatory error.
        mSelectedPhoneNumber = phoneNumberPosition;
        mView.selectMandatoryPhoneNumber(phoneNumberPosition);
    }

	// CHECKS AND VALIDATIONS

	/*
	 * Hides the in-line error of a field when its text changes
	 */

	@Override
	public void validateInputDataLength(final View view) {
		// Only hides the field's error while the user types; the actual check waits for focus loss
		// or save.
		mView.hideViewError(view);
	}

	/*
	 * Validates a non-empty field when it loses focus
	 */

	@Override
	public void validateDataOnFocusChange(final View view) {

		// Only non-empty fields are checked on focus loss, so an empty mandatory field shows its
		// error only at save. View ids not listed here are ignored.
		final int viewId = view.getId();
		switch (viewId) {
		case R.id.contactDetails_textField_email:
			if (!mView.getEmailAddress().isEmpty()) {
				validateEmailAddress(mView.getEmailAddress());
			}
			break;
		case R.id.contactDetails_textField_addressLine1:
			if (!mView.getAddressLine1().isEmpty()) {
				validateAddressLine1(mView.getAddressLine1());
			}
			break;
		case R.id.contactDetails_textField_addressLine2:
			if (!mView.getAddressLine2().isEmpty()) {
				validateAddressLine2(mView.getAddressLine2());
			}
			break;
		case R.id.contactDetails_textField_city:
			if (!mView.getTown().isEmpty()) {
				validateCity(mView.getTown());
			}
			break;
		case R.id.contactDetails_textField_zipCode:
			if (!mView.getPostCode().isEmpty()) {
				validatePostCode(mView.getPostCode());
			}
			break;
		case R.id.contactDetails_textField_company:
			if (!mView.getCompanyName().isEmpty()) {
				validateCompanyName(mView.getCompanyName());
			}
			break;
		case R.id.contactDetails_textField_jobTitle:
			if (!mView.getJobTitle().isEmpty()) {
				validateJobTitle(mView.getJobTitle());
			}
			break;

		default:
			break;
		}

	}/*
	 * Called when the text of the mobile phone panel changes
	 */

	@Override
	public void OnMobilePhoneTextChangeListener(final String mobilePanelText) {
		// Clears this panel's error as the user types, then lets the view update the required
		// marking for this panel, identified by its SelectPreferredNumber ordinal.
		mView.getPhoneNumberMobile().hideError(
				mView.getPhoneNumberMobile().getPhoneNumberView());
                mView.manageRequiredField(mView.getPhoneNumberMobile().getPhoneNumberView(),
                        mobilePanelText, MyAccountConstant.SelectPreferredNumber.MOBILE.ordinal());
	}/*
	 * Called when the text of the work phone panel changes
	 */

	@Override
	public void OnWorkPhoneTextChangeListener(final String workPanelText) {
		mView.getPhoneNumberBusiness().hideError(
				mView.getPhoneNumberBusiness().getPhoneNumberView());
                mView.manageRequiredField(mView.getPhoneNumberBusiness().getPhoneNumberView(),
                        workPanelText, MyAccountConstant.SelectPreferredNumber.WORK.ordinal());
	}/*
	 * Called when the text of the home phone panel changes
	 */

	@Override
	public void OnHomePhoneTextChangeListener(final String homePanelText) {
		mView.getPhoneNumberHome().hideError(
				mView.getPhoneNumberHome().getPhoneNumberView());
                mView.manageRequiredField(mView.getPhoneNumberHome().getPhoneNumberView(),
                        homePanelText, MyAccountConstant.SelectPreferredNumber.HOME.ordinal());
	}/*
	 * Called when the focus of the mobile phone field changes
	 */

	@Override
	public void OnMobilePhoneFocusChangeListener() {
		// The boolean result is discarded; only the error display and the GTM report matter here.
		validateMobilePhoneNumber();
	}/*
	 * Called when the focus of the work phone field changes
	 */

	@Override
	public void OnWorkPhoneFocusChangeListener() {
		validateWorkPhoneNumber();
	}/*
	 * Called when the focus of the home phone field changes
	 */

	@Override
	public void OnHomePhoneFocusChangeListener() {
		validateHomePhoneNumber();
	}

	// FIELD VALIDATIONS
	public boolean validateEmailAddress(final String inputEmail) {
		final ValidationContext validationContext;
		boolean isEmailValid = false;

		validationContext = new ValidationContext();

		if (!inputEmail.isEmpty()) {

			if (!EmailValidator.isValidEmail(inputEmail))
			{
			    mView.showEmailValidationError(mTridionManager.getValueForTridionKey("myAccount.join.skyward.proper.email"));
			    mGTMUtilities.onClientSiteError("My Account","myAccount.join.skyward.proper.email");
			  
			}
			else{ 
				mView.emailValidationSucceeded();
				isEmailValid =  true;
			}
		}
		else {
			mView.showEmailValidationError(mTridionManager
					.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
		}
		return isEmailValid;
	}

	/**
	 * Mandatory field: an empty input fails. For an invalid value, the text shown comes from the
	 * alphanumeric post code key, while GTM receives
	 * TRIDION_KEY_ACCOUNT_INLINE_ERROR_POST_INVALID_INPUT.
	 */
	private boolean validatePostCode(final String inputPostCode) {

		final ValidationContext validationContext;
		boolean isPostCodeValid = false;
		validationContext = new ValidationContext();
		if (!inputPostCode.isEmpty()) {
			if (!EmailValidator.isValidPostCode(inputPostCode, validationContext)){
				mView.showPostCodeValidationError(mTridionManager.getValueForTridionKey("FL_CreditCard.PostCode.Alphanumeric.Validation"));
				mGTMUtilities.onClientSiteError("My Account",TRIDION_KEY_ACCOUNT_INLINE_ERROR_POST_INVALID_INPUT);				
			}
			else{
				mView.postCodeValidationSucceeded();
				isPostCodeValid =  true;
			}
		} else {
			mView.showPostCodeValidationError(mTridionManager
					.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
		}
		return isPostCodeValid;	
	}

	/**
	 * Mandatory field: an empty input fails, and invalid text shows the address-length message.
	 */
	private boolean validateAddressLine1(final String inputAddressLine1) {

		final ValidationContext validationContext;
		boolean isAddressLine1Valid = false;
		validationContext = new ValidationContext();
		if (!inputAddressLine1.isEmpty()) {
			
			if (!EmailValidator.isValidAddress(inputAddressLine1, validationContext)){
				mView.showAddressLine1ValidationError(mTridionManager.getValueForTridionKey(MY_ACCOUNTS_PERSONAL_DETAILS_ADDRESSMAXVALIDATION));
				mGTMUtilities.onClientSiteError("My Account",TRIDION_KEY_ACCOUNT_INLINE_ERROR_ADDRESS_INVALID_INPUT);				
			}
			else{
				mView.addressLine1ValidationSucceeded();
				isAddressLine1Valid =  true;
			}

		} else {
			mView.showAddressLine1ValidationError(mTridionManager
					.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
		}
		return isAddressLine1Valid;
	}

	/**
	 * Optional field: an empty second line passes and clears any error shown earlier.
	 */
	private boolean validateAddressLine2(final String inputAddressLine2) {

		final ValidationContext validationContext;
		boolean isAddressLine2Valid = false;
		validationContext = new ValidationContext();
		if (!inputAddressLine2.isEmpty()) {
			if (!EmailValidator.isValidAddress(inputAddressLine2, validationContext)){
				mView.showAddressLine2ValidationError(mTridionManager.getValueForTridionKey(MY_ACCOUNTS_PERSONAL_DETAILS_ADDRESSMAXVALIDATION));
				mGTMUtilities.onClientSiteError("My Account",TRIDION_KEY_ACCOUNT_INLINE_ERROR_ADDRESS_INVALID_INPUT);	
								
			}
			else{
				mView.addressLine2ValidationSucceeded();
				isAddressLine2Valid =  true;
			}
		} 
		else{
			mView.addressLine2ValidationSucceeded();
			isAddressLine2Valid =  true;
		}
        return isAddressLine2Valid;
        
    }

    /**
     * Mandatory field. For invalid city text, the banner and the GTM report use the same key.
     */
    private boolean validateCity(final String inputCity) {

        final ValidationContext validationContext;
        boolean isCityValid = false;
        validationContext = new ValidationContext();
        if (!inputCity.isEmpty()) {
            if (!EmailValidator.isValidCity(inputCity, validationContext)){
                mView.showTownValidationError(mTridionManager
                        .getValueForTridionKey(TRIDION_KEY_ACCOUNT_INLINE_ERROR_CITY_INVALID_INPUT));
                mGTMUtilities.onClientSiteError("My Account",TRIDION_KEY_ACCOUNT_INLINE_ERROR_CITY_INVALID_INPUT);
            }
            else{
                mView.townValidationSucceeded();
                isCityValid =  true;
            }
        } else {
            mView.showTownValidationError(mTridionManager
                    .getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
        }
        return isCityValid;
    }

    private boolean validateJobTitle(final String inputJobTitle) {

		final ValidationContext validationContext;
		boolean isJobTitleValid = false;
		validationContext = new ValidationContext();
		if (!inputJobTitle.isEmpty()) {

			if (!EmailValidator.isValidJobTitle(inputJobTitle, validationContext)) {
				mView.showJobTitleValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_ACCOUNT_INLINE_ERROR_JOB_TITLE_INVALID_INPUT));
				mGTMUtilities.onClientSiteError("My Account",TRIDION_KEY_ACCOUNT_INLINE_ERROR_JOB_TITLE_INVALID_INPUT);
			}
			else {
				mView.jobTitleValidationSucceeded();
				isJobTitleValid =  true;
			}
		} else{
			mView.jobTitleValidationSucceeded();
			isJobTitleValid =  true;
		}
		return isJobTitleValid;
	}

	/**
	 * Mandatory field. An invalid name shows the shared common invalid-input text.
	 */
	private boolean validateCompanyName(final String inputCompanyName) {

		final ValidationContext validationContext;
		boolean isCompanyNameValid = false;
		validationContext = new ValidationContext();
		if (!inputCompanyName.isEmpty()) {

			if (!EmailValidator.isValidCompanyName(inputCompanyName, validationContext)){
				mView.showCompanyNameValidationError(mTridionManager.getValueForTridionKey("common_inline_error_invalid_input"));
				mGTMUtilities.onClientSiteError("My Account","common_inline_error_invalid_input");				
			}

			else {
				mView.companyNameValidationSucceeded();
				isCompanyNameValid =  true;
			}
		} else {
			mView.showCompanyNameValidationError(mTridionManager
					.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
		}
		return isCompanyNameValid;
	}

	// SPINNER VALIDATION
	private boolean validateCountryOfResidence() {
		// Passes only when the user has picked an item in the residence spinner. Otherwise it
		// shows the mandatory error under the spinner and reports it to GTM.
		boolean isContryOfResidenceValid = true;
		if (!mView.getCountryResidenceSpinner().getItemHasBeenSelected()) {
			mView.getCountryResidenceSpinner().showErrorText(
					mTridionManager
							.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
			isContryOfResidenceValid = false;
		}
		else{
			isContryOfResidenceValid = true;
		}
		return isContryOfResidenceValid;
	}

    private boolean validateIndustry() {
        boolean isIndustryValid = true;
        // Applies the same rule as the residence spinner to the industry spinner.
        if (!mView.getIndustrySpinner().getItemHasBeenSelected()) {
            mView.getIndustrySpinner().showErrorText(
                    mTridionManager
                            .getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
            mGTMUtilities.onClientSiteError("My Account",
                    "myAccount.contactDetail.mandatoryFieldErrorMessage");
            isIndustryValid = false;
        }
        else{
            isIndustryValid = true;
        }
        return isIndustryValid;
    }
	
	// PHONE VALIDATION
	private boolean validateHomePhoneNumber() {
		// A panel counts as blank only when it has no digits and no country code selected. A blank
		// panel fails only if it is the mandatory one chosen in onPhoneNumberSelection; a blank
		// non-mandatory panel passes and clears its error. Any entry at all is judged by the
		// panel's own isPhoneNumberValid, and this method only adds the GTM report on failure.
		if (mView.getPhoneNumberHome().getPhoneNumber().isEmpty()
				&& (mView.getPhoneNumberHome().getCountryCodeView()
						.getItemHasBeenSelected()) != true) {
			if(mSelectedPhoneNumber == MyAccountConstant.SelectPreferredNumber.HOME.ordinal()){
			    mView.showPhoneNumberError(
	                    mView.getPhoneNumberHome(),
	                    mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
			    mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
				return false;
            }else{
                mView.hidePhonePanelError(mView.getPhoneNumberHome());
                return true;
            }
		} else {
		    boolean couldPhoneNumberBeValid = mView.getPhoneNumberHome()
                .isPhoneNumberValid();
            if (!couldPhoneNumberBeValid){
                mGTMUtilities.onClientSiteError("My Account",ERROR_PHONE_NUMBER_INVALID);
            }
            return couldPhoneNumberBeValid;
                
		}
	}

    private boolean validateWorkPhoneNumber() {
        // Same rules as the home panel, checked against the WORK ordinal.
        if (mView.getPhoneNumberBusiness().getPhoneNumber().isEmpty()
                && (mView.getPhoneNumberBusiness().getCountryCodeView()
                        .getItemHasBeenSelected()) != true) {
            if(mSelectedPhoneNumber == MyAccountConstant.SelectPreferredNumber.WORK.ordinal()){
                mView.showPhoneNumberError(
                        mView.getPhoneNumberBusiness(),
                        mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
                mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
                return false;
            }else{
                mView.hidePhonePanelError(mView.getPhoneNumberBusiness());
                return true;
            }
        } else {
            boolean couldPhoneNumberBeValid = mView.getPhoneNumberBusiness()
                .isPhoneNumberValid();
            if (!couldPhoneNumberBeValid){
                mGTMUtilities.onClientSiteError("My Account",ERROR_PHONE_NUMBER_INVALID);
            }
            return couldPhoneNumberBeValid;
        }
    }

    private boolean validateMobilePhoneNumber() {
        // Same rules as the home panel, checked against the MOBILE ordinal.
        if (mView.getPhoneNumberMobile().getPhoneNumber().isEmpty()
                && (mView.getPhoneNumberMobile().getCountryCodeView()
                        .getItemHasBeenSelected()) != true) {
            if (mSelectedPhoneNumber == MyAccountConstant.SelectPreferredNumber.MOBILE.ordinal()) {
                mView.showPhoneNumberError(
                        mView.getPhoneNumberMobile(),
                        mTridionManager.getValueForTridionKey("myAccount.contactDetail.mandatoryFieldErrorMessage"));
                mGTMUtilities.onClientSiteError("My Account","myAccount.contactDetail.mandatoryFieldErrorMessage");
                return false;
            } else {
                mView.hidePhonePanelError(mView.getPhoneNumberMobile());
                return true;
            }
        } else {
                boolean couldPhoneNumberBeValid = mView.getPhoneNumberMobile()
                    .isPhoneNumberValid();
                if (!couldPhoneNumberBeValid) {
                        mGTMUtilities.onClientSiteError("My Account",
                                        ERROR_PHONE_NUMBER_INVALID);
                }
                return couldPhoneNumberBeValid;
        }
    }

	@Override
	public void onSaveButtonClick() {
		// Only forwards the tap to the host; saving itself starts in updatePersonalContactDetails.
		mControllerListener.onSaveTouch();
	}

	// SHOW AND UPDATE COUNTRY CODES
	@Override
	public void onCountryCodeClick(final View selectedView) {

		// Records which phone panel's selector is opening, so updateSelectorValue can route the
		// chosen code back. Any other view is ignored and leaves the previous selector recorded.
		switch (selectedView.getId()) {

		case R.id.contactDetails_panel_Phone_mobile:
			mCurrentProcessingSelector = WhichSelectorIsProcessing.MOBILE_COUNTRY_CODE_PREFIX_PHONE_NUMBER;
			mControllerListener
					.onMobilePhoneCountryCodeSelectionProcess(mView
							.getMobilePhoneCountryCode());
			
			break;
		case R.id.contactDetails_panel_Phone_work:
			mCurrentProcessingSelector = WhichSelectorIsProcessing.BUSINESS_COUNTRY_CODE_PREFIX_PHONE_NUMBER;
			mControllerListener
					.onBusinessPhoneCountryCodeSelectionProcess(mView
							.getBusinessPhoneCountryCode());
			
			break;
		case R.id.contactDetails_panel_Phone_home:
			mCurrentProcessingSelector = WhichSelectorIsProcessing.HOME_COUNTRY_CODE_PREFIX_PHONE_NUMBER;
			mControllerListener
					.onHomePhoneCountryCodeSelectionProcess(mView
							.getHomePhoneCountryCode());			
			break;
		default:
			break;
		}
	}

    // Returns "Y" if the given contact type is the preferred one, "N" otherwise
    private String getPreferredContactType(final String type,
            final String preferredContactType) {
        // Example: type WORK with preferred "work" gives Y. A different or null preferred type
        // gives N, because equalsIgnoreCase returns false for null.
        String contactPreferredStatus = "N";
        if (type.equalsIgnoreCase(preferredContactType)) {
            contactPreferredStatus = "Y";
        }
        return contactPreferredStatus;
    }

	// Enables clicks if any of the apis in this view is failed with error
	public void enableClicksOnView() {
		// Used after failed saves and failed validation so the form accepts taps again.
		mView.enableClicksOnView();
	}

	// Runs all validations and checks whether the update can continue with the api

	private boolean isDataValid() {
		// Every validator runs, with no short-circuit, so all invalid fields show their errors at
		// the same time. For example, an empty email plus an invalid city gives numberOfErrors 2,
		// a single attention banner, and a return of false.
		boolean isDataValid = false;
		int numberOfErrors = 0;

		if (!validateEmailAddress(mView.getEmailAddress())) {
			numberOfErrors++;
		}

		if (!validatePostCode(mView.getPostCode())) {
			numberOfErrors++;
		}

		if (!validateAddressLine1(mView.getAddressLine1())) {
			numberOfErrors++;
		}

		if (!validateAddressLine2(mView.getAddressLine2())) {
			numberOfErrors++;
		}

		if (!validateCity(mView.getTown())) {
			numberOfErrors++;
		}

		if (!validateCountryOfResidence()) {
			numberOfErrors++;
		}
		
		if (!validateCompanyName(mView.getCompanyName())) {
			numberOfErrors++;
		}

		if (!validateJobTitle(mView.getJobTitle())) {
			numberOfErrors++;
		}

		if (!validateIndustry()) {
			numberOfErrors++;
		}

		if (!validateHomePhoneNumber()) {
			numberOfErrors++;
		}

		if (!validateWorkPhoneNumber()) {
			numberOfErrors++;
		}

        if (!validateMobilePhoneNumber()) {
            numberOfErrors++;
        }

		if (numberOfErrors > 0) { /* get tridion text for ATTENTION */
			mControllerListener.showGSR(GSRNotification.GSR_TYPE.GSR_FAIL,
					mTridionManager
							.getValueForTridionKey("myaccount.fieldvalidation.attention"), null);
			// Lets the user correct the flagged fields and tap save again.
			enableClicksOnView();
		} else {
			isDataValid = true;
		}

		return isDataValid;
	}

}
