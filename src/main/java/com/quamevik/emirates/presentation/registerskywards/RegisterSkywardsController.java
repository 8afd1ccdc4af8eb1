/*
 * Drives a member sign-up form: it checks fields as they lose focus and again when the register
 * button is pressed, then either registers a new member or activates an existing membership
 * number. Each outcome is reported through the Listener as a notification and tagged through
 * mGTMUtilities. On success, the credentials are stored with the remember-me service. The member's
 * account preferences are then fetched into EmiratesCache and a business-rewards tag is sent. The
 * constructor injects the dependencies before anything else and registers this object as the
 * view's listener, so every later view event is routed here.
 */
package com.quamevik.emirates.presentation.registerskywards;

import android.view.View;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.SkywardsFieldValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.database.model.SkywardsMetaDataEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.service.IActivateSkywardsAccountService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IRegistrationService;
import com.quamevik.emirates.domain.service.RegistrationServiceCallback;
import com.quamevik.emirates.domain.service.entity.MyAccountPersonalDetails;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class RegisterSkywardsController implements RegisterSkywardsView.Listener {
	/**
	 * Lookup keys for the localized error texts shown under invalid fields; the same key is also
	 * sent as the client-side error code to mGTMUtilities.
	 */
	private static final String TRIDION_KEY_INVALID_FIELD = "login.invalid.skywardsnumber";
	private static final String TRIDION_KEY_INVALID_EMAIL = "login.invalid.email";
	private static final String TRIDION_KEY_INVALID_PASSWORD = "login.invalid.password";
	private static final String TRIDION_KEY_INVALID_FIRST_NAME = "SKY_ENROLL_FIRSTNAME";
	private static final String TRIDION_KEY_INVALID_LAST_NAME = "SKY_ENROLL_LASTNAME";
	/**
	 * Compared against preference details and cached airport strings, together with a single
	 * space, to treat blank values as absent.
	 */
	private static final String EMPTY_STRING = "";

	private RegisterSkywardsView mRegisterSkywardsView;
	//Inject
	@Inject protected IRegistrationService registrationService;
	@Inject protected IActivateSkywardsAccountService activateSkywardsAccountService;
	@Inject protected INetworkConnection mNetworkConnection;
	@Inject protected IRememberMeService mRememberMeService;
	@Inject protected ITridionManager mTridionManager;
	@Inject protected IGTMUtilities mGTMUtilities;
	@Inject protected IMyAccountService mMyAccountService;
	private MyAccountPersonalDetails mMyAccountPersonalDetails;
	/**
	 * Host that shows notifications, reads boolean extras and handles navigation; it is never
	 * null-checked, so it must be non-null.
	 */
	private Listener mListener;

	/**
	 * Injection must happen first: the fields it fills are used by every handler. The handlers can
	 * run once setListener has been called.
	 */
	public RegisterSkywardsController(RegisterSkywardsView agent,  Listener listener) {
		//Dependency Injection
		EmiratesModule.getInstance().inject(this);

		this.mRegisterSkywardsView = agent;
		this.mListener = listener;
		this.mRegisterSkywardsView.setListener(this);
	}

	@Override
	public void onRegisterButtonTouched() {
		// Earlier error banners are cleared and the form scrolled back before revalidating, so a
		// failed attempt shows only the new errors.
		mRegisterSkywardsView.hideRegisterErrorView();

		mRegisterSkywardsView.scrollToInitialPosition();

		// When any field is invalid, nothing is sent; the validators have already marked the
		// failing fields.
		if(isDataValid()) {
			// A short "please wait" notification stays until a success handler calls hideGSR or a
			// failure handler replaces it with a failure notification.
			mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), null);

			mGTMUtilities.onFormStart("Login Page");

			// An empty membership number means a new member, so registration is used. A filled one
			// means an existing number, so activation is used; that call sends no newsletter
			// choice.
			if (!mRegisterSkywardsView.isMembershipNumberHasValue()) {
				registrationService.registerMember(mRegisterSkywardsView.getTitle(),
						mRegisterSkywardsView.getFirstName(),
						mRegisterSkywardsView.getLastName(),
						mRegisterSkywardsView.getEmail(),
						mRegisterSkywardsView.getPassword(),
						mRegisterSkywardsView.getDateOfBirth(),
						mRegisterSkywardsView.getPhoneNumber(),
						mRegisterSkywardsView.getPhoneCountryCode(),
						mRegisterSkywardsView.getCountryCode(),
						mRegisterSkywardsView.getEmiratesNewsLetter(), new RegistrationServiceCallback() {

							@Override
							public void onSuccess(final String username) {
								// Starts an asynchronous preference fetch that first clears
								// EmiratesCache except the location list. The remaining steps run
								// without waiting for that fetch.
								retrieveSkywardPreference();
								mListener.hideGSR();
								//Remember me functionality
								mRememberMeService.forget(true);
								// Stored credentials are wiped before the new username and the
								// password from the form are saved, so an older remembered account
								// is replaced. The username returned by the service is passed both
								// as the first and the third argument.
								mRememberMeService.remember(username, mRegisterSkywardsView.getPassword(), username);
								
								mListener.onJoinSuccess();

								mGTMUtilities.onFormSuccess("Login Page");
								// Registration passes an empty string as the membership number;
								// the activation branch passes the number the user typed.
								mGTMUtilities.setBaseDataLayer_RegisterSuccess(mListener.getBooleanExtraValue("Attempt.Join.Skywards"), "");

								tagBusinessRewards();
							}

							// The service supplies a text key. It is looked up to build the
							// failure message and is also sent unchanged as the analytics error
							// code.
							@Override
							public void onFailure(String tridionKey) {

								RegistrationActivity.class.getName();
								mTridionManager.getValueForTridionKey(tridionKey);
								mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(tridionKey), null);

								mGTMUtilities.onFormErrorOccured("skywards", tridionKey);
								mGTMUtilities.onFormSubmitStatus("Login Page");

								// The extra "Attempt.Join.Skywards" comes from the host and
								// decides whether an extra attempted-registration event is tagged.
								// Every failure handler in both branches repeats this check.
								if(mListener.getBooleanExtraValue("Attempt.Join.Skywards")){
									mGTMUtilities.onRegistrationAttemptedJoinSkywards("Attempted  Registration");
								}
							}

							@Override
							public void onNetworkFailure() {

								mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);

								mGTMUtilities.onFormSubmitStatus("Login Page");
								mGTMUtilities.onFormErrorOccured("skywards", "001.detail");

								if(mListener.getBooleanExtraValue("Attempt.Join.Skywards")){
									mGTMUtilities.onRegistrationAttemptedJoinSkywards("Attempted  Registration");
								}
							}

							@Override
							public void onDuplicatedUsernameError() {

								mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("SKY_JOIN_DUPLICATE_EMAIL"), null);

								mGTMUtilities.onFormErrorOccured("skywards", "SKY_JOIN_DUPLICATE_EMAIL");
								mGTMUtilities.onFormSubmitStatus("Login Page");

								if(mListener.getBooleanExtraValue("Attempt.Join.Skywards")){
									mGTMUtilities.onRegistrationAttemptedJoinSkywards("Attempted  Registration");
								}
							}

							@Override
							public void onInvalidSkywardNumber() {

								mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("SKY_ACTIVATE_SKYNUMBER"), null);

								mGTMUtilities.onFormSubmitStatus("Login Page");
								mGTMUtilities.onFormErrorOccured("skywards", "SKY_ACTIVATE_SKYNUMBER");

								if(mListener.getBooleanExtraValue("Attempt.Join.Skywards")){
									mGTMUtilities.onRegistrationAttemptedJoinSkywards("Attempted  Registration");
								}
							}

							// Registration ignores this outcome: the "please wait" notification is
							// not replaced.
							@Override
							public void onEmailSent() {
							}
						}
				);
			} else {
				// Arguments follow the same form order as registration, with the membership number
				// first and no newsletter flag.
				activateSkywardsAccountService.activateSkywardsAccount(
						mRegisterSkywardsView.getMembershipNumber(),
						mRegisterSkywardsView.getTitle(),
						mRegisterSkywardsView.getFirstName(),
						mRegisterSkywardsView.getLastName(),
						mRegisterSkywardsView.getEmail(),
						mRegisterSkywardsView.getPassword(),
						mRegisterSkywardsView.getDateOfBirth(),
						mRegisterSkywardsView.getPhoneNumber(),
						mRegisterSkywardsView.getPhoneCountryCode(),
						mRegisterSkywardsView.getCountryCode(),
				new RegistrationServiceCallback() {
					@Override
					public void onSuccess(final String username) {
						retrieveSkywardPreference();
						mListener.hideGSR();
						//Remember me functionality
						mRememberMeService.forget(true);
						mRememberMeService.remember(username, mRegisterSkywardsView.getPassword(), username);
						// Unlike registration, a successful activation also asks the host to
						// refresh localized content for the logged-in state before join success is
						// reported.
						mListener.updateTridionOnSuccessfulLogin();
						mListener.onJoinSuccess();

						mGTMUtilities.setBaseDataLayer_RegisterSuccess(mListener.getBooleanExtraValue("Attempt.Join.Skywards"), mRegisterSkywardsView.getMembershipNumber());
						mGTMUtilities.onFormSuccess("Login Page");

						tagBusinessRewards();
					}

					@Override
					public void onFailure(String tridionKey) {
						RegistrationActivity.class.getName();
						mTridionManager.getValueForTridionKey(tridionKey);
						mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey(tridionKey), null);

						mGTMUtilities.onFormErrorOccured("skywards", tridionKey);
						mGTMUtilities.onFormSubmitStatus("Login Page");

						if(mListener.getBooleanExtraValue("Attempt.Join.Skywards")){
							mGTMUtilities.onRegistrationAttemptedJoinSkywards("Attempted  Registration");
						}
					}

					@Override
					public void onNetworkFailure() {
						mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("001.detail"), null);

						mGTMUtilities.onFormSubmitStatus("Login Page");
						mGTMUtilities.onFormErrorOccured("skywards", "001.detail");

						if(mListener.getBooleanExtraValue("Attempt.Join.Skywards")){
							mGTMUtilities.onRegistrationAttemptedJoinSkywards("Attempted  Registration");
						}
					}

					@Override
					public void onDuplicatedUsernameError() {
						mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("SKY_JOIN_DUPLICATE_EMAIL"), null);

						mGTMUtilities.onFormSubmitStatus("Login Page");
						mGTMUtilities.onFormErrorOccured("skywards", "SKY_JOIN_DUPLICATE_EMAIL");

						if(mListener.getBooleanExtraValue("Attempt.Join.Skywards")){
							mGTMUtilities.onRegistrationAttemptedJoinSkywards("Attempted  Registration");
						}
					}

					@Override
					public void onInvalidSkywardNumber() {
						mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("SKY_ACTIVATE_SKYNUMBER"), null);

						mGTMUtilities.onFormSubmitStatus("Login Page");
						mGTMUtilities.onFormErrorOccured("skywards", "SKY_ACTIVATE_SKYNUMBER");

						if(mListener.getBooleanExtraValue("Attempt.Join.Skywards")){
							mGTMUtilities.onRegistrationAttemptedJoinSkywards("Attempted  Registration");
						}
					}

					// In the activation branch, this outcome shows the same failure message and
					// tags the same error key as a duplicate username.
					@Override
					public void onEmailSent() {
						mListener.showGSR(GSR_TYPE.GSR_FAIL, mTridionManager.getValueForTridionKey("SKY_JOIN_DUPLICATE_EMAIL"), null);

						mGTMUtilities.onFormErrorOccured("skywards", "SKY_JOIN_DUPLICATE_EMAIL");
						mGTMUtilities.onFormSubmitStatus("Login Page");

						if(mListener.getBooleanExtraValue("Attempt.Join.Skywards")){
							mGTMUtilities.onRegistrationAttemptedJoinSkywards("Attempted  Registration");
						}
					}
				}
				);
			}
		}
	}
	/**
	 * Fetching my skywards details
	 */
	private void retrieveSkywardPreference() {

		// Now clear the cache except for the location list
		EmiratesCache.instance().clearWithExcept("locationList");

		// The callback fills the cache that was just cleared. Every value read from the response
		// lands in EmiratesCache and nothing is returned to the caller.
		mMyAccountService.retrieveSkywardPreference(new IMyAccountService.MyAccountReceiveCallBack<RetrieveMySkywardsDTO>() {
			@Override
			public void onSuccess(RetrieveMySkywardsDTO skywardsObject) {
				// Defaults used when no matching preference is found; "DXB" is the fallback home
				// code and an empty string means no destinations.
				String defaultHomeAirport="DXB";
				String flyToAirports="";

				// The response's nested objects are dereferenced without null checks, except for
				// the recent searches and preferences.
				RetrieveMySkywardsDTO.Response.SkywardsDomainObject.UserData.RecentFlightSearches[] userDefinedRecentFlightSearches = skywardsObject.response.skywardsDomainObject.userData.recentFlightSearches;
				String retrievePreferredCurrency = skywardsObject.response.skywardsDomainObject.appSettings.perferredCurrency;
				EmiratesCache.instance().putPrefCurrencyToCache(retrievePreferredCurrency);

				// A null list removes cached past searches, so an earlier session's searches are
				// not shown for this account.
				if(userDefinedRecentFlightSearches != null) {
					EmiratesCache.instance().putRecentFlightSearch(userDefinedRecentFlightSearches);
				}else{
					EmiratesCache.instance().removePastSearchFromCache();
				}
				long totalMiles = skywardsObject.response.skywardsDomainObject.memberDetailsVO.totalSkywardsMiles;
				EmiratesCache.instance().putSearchFlightTotalMiles(totalMiles);

				SkywardsProfileDTO.Preferences preferences=skywardsObject.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.preferences;
				if(preferences!=null){
					for(int j=0;j<preferences.preference.length;j++){
						SkywardsProfileDTO.Preferences.Preference preference=preferences.preference[j];
						// Preferences are told apart only by categoryID. 263 supplies the home
						// airport text, 264 the "~"-separated destinations, and 146 the cabin
						// class; the cabin-class detail is cached even when blank.
						if(preference.categoryID==263){
							// Blank details (null, "" or " ") keep the default, so a blank home
							// preference leaves "DXB".
							if(preference.detail != null && !preference.detail.equals(EMPTY_STRING) && !preference.detail.equals(" ")){
								defaultHomeAirport = preference.detail;

								//save to cache
								EmiratesCache.instance().putSearchFlightDefaultHomeAirportToCache(defaultHomeAirport);
							}
						}else if(preference.categoryID==264){
							if(preference.detail != null && !preference.detail.equals(EMPTY_STRING) && !preference.detail.equals(" ")){
								flyToAirports = preference.detail;
							}


						}else if(preference.categoryID==146){
							//save to cache
							EmiratesCache.instance().putSearchFlightPrefCabinClassToCache(preference.detail);
						}
					}

				}

				//clean home preference airport
				String homeAirportCode = "DXB";
				// The airport code is taken as the last space-separated token. For example, "Some
				// City ABC" splits into three tokens and gives "ABC", while a plain "ABC" gives
				// "ABC" itself.
				if((defaultHomeAirport.equals(" ") || defaultHomeAirport.equals(EMPTY_STRING) )) {
					homeAirportCode = "DXB";
				}else{
					String[] mSplitHomeAirportCode = defaultHomeAirport.split(" ");
					homeAirportCode = mSplitHomeAirportCode[mSplitHomeAirportCode.length-1];
				}


				//get all cities from tridion
				ArrayList<LocationsDTO.LocationDetails> citiesList = new ArrayList<LocationsDTO.LocationDetails>();
				// Candidate cities come from the metadata's city codes resolved to location
				// details. Codes without location data are skipped, and missing metadata leaves
				// the list empty.
				ITridionManager tridionManager = TridionManagerHolder.getTridionManager();
				SkywardsMetaDataEntity entity = tridionManager.getSkywardsMetaData();
				if(entity != null) {
					String cityCodeList[] = entity.skywardsMasterData.cities;

					for(int i=0;i<cityCodeList.length;i++){
						LocationsDTO.LocationDetails tmp = tridionManager.getLocationDataUsingAirportCode(cityCodeList[i]);
						if(tmp != null){
							citiesList.add(tmp);
						}
					}
				}

				//compare home airport with tridion cities
				for(int i=0;i<citiesList.size();i++){
					// Matching runs only on airportCode; the city, country and airport names are
					// copied into the cached Airport.
					LocationsDTO.LocationDetails tmp = citiesList.get(i);

					String airportCity = tmp.cityName;
					String airportCountry = tmp.countryName;
					String airportName = tmp.airportName;
					String airportCode = tmp.airportCode;

					if(airportCode != null) {
						// A match is cached as both the departure airport and the first-load
						// airport, and the scan stops. For example, with cities [DXB, ABC] and
						// home "ABC", DXB is cached first and then overwritten by ABC.
						if (airportCode.equals(homeAirportCode)) {
							//save to cache
							Airport departureAirport = new Airport();
							departureAirport.setName(airportCity + ", " + airportCountry);
							departureAirport.setAirportCode(airportCode);
							departureAirport.setAirport(airportName);

							EmiratesCache.instance().putDepartureAirportToCache(departureAirport);
							EmiratesCache.instance().putFirstLoadAirportToCache(departureAirport);

							break;

						} else if("DXB".equals(airportCode)){
							// A "DXB" entry is cached as a fallback but the scan continues, so a
							// later match for the home code still replaces it. If the home code is
							// never found, the DXB entry remains.
							Airport departureAirport = new Airport();
							departureAirport.setName(airportCity + ", " + airportCountry);
							departureAirport.setAirportCode(airportCode);
							departureAirport.setAirport(airportName);

							EmiratesCache.instance().putDepartureAirportToCache(departureAirport);
							EmiratesCache.instance().putFirstLoadAirportToCache(departureAirport);

						}
					}
				}


				// Blank destinations leave the cached fly-to list unchanged.
				if(flyToAirports.equals(" ")||flyToAirports.equals(EMPTY_STRING)){
				}else{
					// The destinations are split on "~", so "AAA~BBB" caches the list [AAA, BBB]
					// in order.
					String[] mSplitFlyToAirportData = flyToAirports.split("~");
					ArrayList<String> mFlyToSearch = new ArrayList<String>();
					for (String mAirportData: mSplitFlyToAirportData){
						mFlyToSearch.add(mAirportData);

					}
					EmiratesCache.instance().putSearchFlightFlyToAirportToCache(mFlyToSearch);
				}
			}

			@Override
			public void onFailure(Exception e) {
				// Failures are only tagged as server-side errors; the cache stays cleared except
				// for the location list.
				mGTMUtilities.onServerSiteError("Book A Flight", e.getMessage());
			}

			@Override
			public void onNetworkFailure() {
				mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
			}
		});

	}

	@Override
	public void onCloseButtonTouched() {
		mListener.onClose();
	}

	@Override
	public void onTermsButtonTouched() {
		mListener.onTermsConditions();
	}

	@Override
	public void validateInputDataLength(View view) {
		// Runs on each input-length change: the field's error is hidden while the user types and
		// the join button state is recomputed.
		mRegisterSkywardsView.hideViewError(view);
		mRegisterSkywardsView.changeJoinBtnState();
	}

	@Override
	public void validateDataOnFocusChange(View view) {
		// Only the five text fields listed here are checked on focus loss; any other view id is
		// ignored, and the phone number has its own handler.
		switch (view.getId()) {
		case R.id.registration_textField_membershipNumber:
			validateMembershipField(mRegisterSkywardsView.getMembershipNumber());
			break;
		case R.id.registration_textField_firstName:
			validateFirstName(mRegisterSkywardsView.getFirstName());
			break;
		case R.id.registration_textField_lastName:
			validateLastName(mRegisterSkywardsView.getLastName());
			break;
		case R.id.registration_textField_email:
			validateEmailAddress(mRegisterSkywardsView.getEmail());
			break;
		case R.id.registration_textField_password:
			validatePassword(mRegisterSkywardsView.getPassword());
			break;
		}

	}

	@Override
	public void validatePhoneNumberFocusChange() {
		validatePhoneNumber();
	}

	@Override
	public void validatePhoneNumberDataLength(String phoneNumber) {
		// The phone field manages its own error display; manageRequiredField receives the new text
		// to update the field's required state.
		mRegisterSkywardsView.getPhoneNumberField().hideError(mRegisterSkywardsView.getPhoneNumberField().getPhoneNumberView());
		mRegisterSkywardsView.manageRequiredField(mRegisterSkywardsView.getPhoneNumberField().getPhoneNumberView(),phoneNumber);
		mRegisterSkywardsView.changeJoinBtnState();
	}

	@Override
	public void onPhoneCountryCodeClicked() {
		// The current code is passed so the host can preselect it. The host later reports the
		// choice through updatePhoneCountrySelected.
		mListener.onPhoneCountryCodeClicked(mRegisterSkywardsView.getPhoneCountryCode());
	}

	public void updatePhoneCountrySelected(String countryCode) {
		// A null code throws a NullPointerException before the view is touched.
		Preconditions.checkNotNull(countryCode, "Country code cannot be null");
		mRegisterSkywardsView.updatePhoneCountryCode(countryCode);
	}

	private boolean isDataValid() {
		// A plain & is used rather than &&, so every validator runs and marks its field even after
		// an earlier one fails. With an invalid first name and email, both errors are shown and
		// the result is false.
		return validateMembershipField(mRegisterSkywardsView.getMembershipNumber())
				& validateFirstName(mRegisterSkywardsView.getFirstName())
				& validateLastName(mRegisterSkywardsView.getLastName())
				& validateEmailAddress(mRegisterSkywardsView.getEmail())
				& validatePassword(mRegisterSkywardsView.getPassword())
				& validatePhoneNumber();
	}

	public boolean validateMembershipField(String field) {
		boolean result = false;

		ValidationContext validationContext = new ValidationContext();
		// An empty field counts as valid here; required-field handling is left to the view. A
		// valid or empty value clears the field's error state, while an invalid one shows the
		// localized text and tags a client-side error.
		if (field.isEmpty() || SkywardsFieldValidator.isValidMembershipNumber(field, validationContext)) {
			mRegisterSkywardsView.membershipFieldValidationSucceeded();
			result = true;
		}
		else {
			mRegisterSkywardsView.showMembershipValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_FIELD));
			mGTMUtilities.onClientSiteError("skywards",TRIDION_KEY_INVALID_FIELD);
		}
		return result;
	}

	public boolean validateFirstName(String field) {
		boolean result = false;

		ValidationContext validationContext = new ValidationContext();
		if (field.isEmpty() || SkywardsFieldValidator.isValidFirstName(field, validationContext)) {
			mRegisterSkywardsView.firstNameValidationSucceeded();
			result = true;
		}
		else {
			mRegisterSkywardsView.showFirstNameValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_FIRST_NAME));
			mGTMUtilities.onClientSiteError("skywards",TRIDION_KEY_INVALID_FIRST_NAME);
		}
		return result;
	}

	public boolean validateLastName(String field) {
		boolean result = false;

		ValidationContext validationContext = new ValidationContext();
		if (field.isEmpty() || SkywardsFieldValidator.isValidLastName(field, validationContext)) {
			mRegisterSkywardsView.lastNameValidationSucceeded();
			result = true;
		}
		else {
			mRegisterSkywardsView.showLastNameValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_LAST_NAME));
			mGTMUtilities.onClientSiteError("skywards",TRIDION_KEY_INVALID_LAST_NAME);
		}
		return result;
	}

	public boolean validateEmailAddress(String field) {
		boolean result = false;

		ValidationContext validationContext = new ValidationContext();
		// Email uses EmailValidator.isValid, which takes no validation context.
		if (field.isEmpty() || EmailValidator.isValid(field)) {
			mRegisterSkywardsView.emailValidationSucceeded();
			result = true;
		}
		else {
			mRegisterSkywardsView.showEmailValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_EMAIL));
			mGTMUtilities.onClientSiteError("skywards",TRIDION_KEY_INVALID_EMAIL);
		}
		return result;
	}

	public boolean validatePassword(String field) {
		boolean result = false;

		ValidationContext validationContext = new ValidationContext();
		// Passwords are checked with EmailValidator.isValidPassword.
		if (field.isEmpty() || EmailValidator.isValidPassword(field, validationContext)) {
			mRegisterSkywardsView.passwordValidationSucceeded();
			result = true;
		}
		else {
			mRegisterSkywardsView.showPasswordValidationError(mTridionManager.getValueForTridionKey(TRIDION_KEY_INVALID_PASSWORD));
			mGTMUtilities.onClientSiteError("skywards",TRIDION_KEY_INVALID_PASSWORD);
		}
		return result;
	}

	public boolean validatePhoneNumber() {
		// The result comes from the phone field alone; no error text or analytics event is
		// produced here.
		return mRegisterSkywardsView.getPhoneNumberField().isPhoneNumberValid();
	}

	public void tagBusinessRewards(){
		// Guest sessions are skipped. Otherwise the account details are fetched asynchronously,
		// and the person ID is tagged as a business-rewards registration.
		if(!ServicesHolder.getSessionHandler().isGuestUser()) {
			mMyAccountService.retrieveAccountBasicsDetails(new IMyAccountService.MyAccountReceiveCallBack<MyAccountPersonalDetails>() {
				@Override
				public void onSuccess(MyAccountPersonalDetails object) {
					mGTMUtilities.onRegistrationSuccessBusRewards(String.valueOf(object.getPersonID()));
				}

				// Failures are silently dropped, so the tag is simply not sent.
				@Override
				public void onFailure(Exception e) {

				}

				@Override
				public void onNetworkFailure() {

				}
			});
		}
	}

	/**
	 * The host of the form implements this to show notifications, navigate and provide extras; the
	 * controller calls it from the UI handlers and from the service callbacks.
	 */
	public static interface Listener {
		public void onJoinSuccess();
		public void onPhoneCountryCodeClicked(String currentSelection);
		public void onTermsConditions();
		/**
		 * Used with the key "Attempt.Join.Skywards" to choose which analytics events are sent.
		 */
		public boolean getBooleanExtraValue(String key);
		public void onClose();
		public void updateTridionOnSuccessfulLogin();
		/**
		 * The controller always passes null as buttonLabel.
		 */
		public void showGSR(final GSR_TYPE type, final String message, final String buttonLabel);
		public void hideGSR();
	}
}
