/*
 * Drives the login screen: LoginView forwards its events here, input is validated, and credentials
 * go to the injected authentication service. That service's callbacks then update the view, the
 * remembered credentials, the stored preferences, analytics events and the outer Listener. Every
 * message shown to the user is looked up by key through mTridionManager. The constructor must run
 * dependency injection before it touches mConfiguration. checkIfRememberMe starts automatic login:
 * when online, it fetches the application URL and then authenticates with the remembered
 * credentials; when offline, it restores the most recent session and reports success without any
 * server call.
 */
package com.quamevik.emirates.presentation.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.view.View;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.RememberMeService;
import com.quamevik.emirates.validation.EmailValidator;
import com.quamevik.emirates.validation.ValidationContext;
import com.quamevik.emirates.database.model.AuthenticationEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.domain.service.IAuthenticationService.ApplicationURLCallback;
import com.quamevik.emirates.domain.service.IAuthenticationService.AuthenticationServiceCallback;
import com.quamevik.emirates.domain.service.IAuthenticationService.LogoutCallback;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.SecurityEncryptionService;
import com.quamevik.emirates.gtm.GTMCommonTags;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.CommonUtils;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;
import com.quamevik.emirates.tridion.ITridionManager;
import com.quamevik.emirates.webservices.IWebServicesConfiguration;

import java.util.ArrayList;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Years;

public final class LoginController implements LoginView.Listener {
	/**
	 * Preference key for the last signed-in membership id; persistLastUsedSkywardsId stores the
	 * value encrypted and getLastUsedSkywardsId decrypts it.
	 */
	public static final String LAST_USED_SKYWARDS_ID_KEY = "lastUsedSkywardsId";
	/** Logging TAG tag */
	private static final String TAG = LoginController.class.getSimpleName();

	/**
	 * Joined with PLUS into the regex "[0-9]+", which String.matches applies to the whole input,
	 * so "12345" counts as all digits and "12a45" does not.
	 */
	private static String DIGITS = "[0-9]";
	private static final String PLUS = "+";
	/** Skywards Number Tridion Key */
	private static final String TRIDION_KEY_INVALID_SKYWARDS_NUMBER = "login.invalid.skywardsnumber";

	/** Service Failure key Tridion */
	public static final String SERVICE_FAILURE = "service.failure";
	/** Email out of valid format Tridion Key */
	private static final String TRIDION_KEY_VALIDATION_EMAIL = "login.invalid.email";

	private static final String TRIDION_KEY_EMAIL_UNIQUE = "SKY_ELOGIN_EMAIL_ADDRESS_NOT_UNIQUE";
	/** Password out of valid format Tridion Key */
	private static final String TRIDION_KEY_VALIDATION_PASSWORD = "login.invalid.password";

	/** Shared Key for modules to Update */
	private static final String SHARED_KEY_FOR_MODULES_TO_UPDATE = "moduleRequiredUpdate";

	/** Services for authentication - injected */
	@Inject
	protected IAuthenticationService mAuthenticationService;

	/** Services for RememberMe - injected */
	@Inject
	protected RememberMeService mRememberMeService;

	/** SessionHandler */
	@Inject
	protected ISessionHandler mSessionHandler;

	/** Injected Shared Preference */
	@Inject
	protected SharedPreferences sharedPreferences;

	/** Service for configuration */
	@Inject
	protected IWebServicesConfiguration mConfiguration;

	@Inject
	protected IGTMUtilities mGTMUtilities;

	/** Service for checking Network connection - injected */
	@Inject
	protected NetworkConnectionHelper mNetworkConnection;

	/** Window listener. */
	private final Listener mListener;

	/** Properties view for this window. */
	private final LoginView mView;

	/** Property for encryp and decrypt using SecurityEncryptionService.class */
	private SecurityEncryptionService mSecurityEncrytionService;

	private ArrayList<LocationsDTO.LocationDetails> mLocationEntity;

	/**
	 * Fallback Context for doAutoLogin's network check when no view is attached; it stays null
	 * unless setContext is called.
	 */
	private Context mContext;

	/** Whether this screen was opened from the drawer */
	private boolean isCallerFromDrawer;

	/** TridionManager for fetching Tridion values */
	private ITridionManager mTridionManager;

	/**
	 * Constructor.
	 * @param view
	 *            Properties view for this window.
	 * @param listener
	 *            Listener for login window events.
	 * @param isCallerFromSearchFlight
	 *            whether this screen was opened from the drawer.
	 */
	public LoginController(final LoginView view, final Listener listener, final boolean isCallerFromSearchFlight,
			ITridionManager tridionManager) {
		// The listener, view and encryption service are set before injection because they do not
		// depend on it.
		mListener = listener;
		mView = view;
		mSecurityEncrytionService = new SecurityEncryptionService();
		// A null view is accepted, and most view calls in this class are guarded, so the
		// controller can run an automatic login with no screen attached.
		if (mView != null) {
			mView.setListener(this);
		}

		this.mTridionManager = tridionManager;

		// Injection fills every @Inject field, so it must come before the mConfiguration read
		// below; until then those fields are null.
		EmiratesModule.getInstance().inject(this);
		if (mView != null) {
			// The drawer flag is only recorded when a view exists; without a view it keeps its
			// default of false.
			isCallerFromDrawer = isCallerFromSearchFlight;
			//In case if value already exists.
			if(mConfiguration.getHostURL() != null) {
				// Pre-fills the host field only when the configuration already holds a host URL.
				mView.setHostURLEditText(mConfiguration.getHostURL().toString());
			}
		}
	}

	public final void setContext(final Context context){
		mContext = context;
	}

	/**
	 * Persist last used skywards id
	 * @param skywardsId
	 */
	private void persistLastUsedSkywardsId(final String skywardsId) {
		// If encryption throws, the exception is printed and nothing is put, yet apply still runs,
		// so any id stored earlier stays in place; apply writes asynchronously.
		Editor mEdit = sharedPreferences.edit();

		try {
			mEdit.putString(LAST_USED_SKYWARDS_ID_KEY, SecurityEncryptionService.encrypt(skywardsId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		mEdit.apply();
	}

	/**
	 * It Converts a normal String to Encrypted String using the SecurityEncryption
	 * service. 
	 * @param normalString
	 * @return encryptedString
	 */
	public final String getEncryptedString(final String normalString){
		String encryptedString = normalString;
		try {
			encryptedString = SecurityEncryptionService.encrypt(normalString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedString;
	}

	/**
	 * Retrieve last used skywards id
	 * @return last used skywards id object
	 */
	private String getLastUsedSkywardsId() {
		// Null is returned whenever decrypt throws; when no id was stored, decrypt receives the
		// null default, and checkIfRememberMe treats a null result as "no offline login".
		String lastUsedSkywardsId = null;
		try {
			lastUsedSkywardsId = SecurityEncryptionService
					.decrypt(sharedPreferences.getString(LAST_USED_SKYWARDS_ID_KEY, null));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lastUsedSkywardsId;
	}

	/**
	 * Persist module update information
	 */
	private void persistModuleUpdateInformation(final String updateString) {
		// Stores the module-upgrade string from the authentication result unencrypted, unlike the
		// membership id.
		Editor mEdit = sharedPreferences.edit();
		mEdit.putString(SHARED_KEY_FOR_MODULES_TO_UPDATE, updateString);
		mEdit.apply();
	}

	/*
	 * Use the service to attempt a login with the details provided in the
	 * screen.
	 */
	@Override
	public final void onLoginButtonTouched() {
		// The old error is cleared before validation, so a stale message does not remain once the
		// new input passes.
		CommonUtils.hideSoftKeyboard(mView);
		mView.hideLoginErrorView();
		final String skywardsNumberOrEmail = mView.getEmailValue();
		final String password = mView.getPasswordValue();

		// Invalid input stops here, and the field error has already been shown by the validator.
		// When the screen was opened from the drawer, getAppURl fetches the application URL first
		// and then reads the fields again to authenticate; otherwise the please-wait notice is
		// shown and authentication starts at once.
		if (validateSkywardNumberOrEmail(skywardsNumberOrEmail)) {
			if (isCallerFromDrawer) {
				getAppURl(false);
			} else {
				mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager
						.getValueForTridionKey("notification.PleaseWait.text"), null);
			authenticate(skywardsNumberOrEmail, password);
		}
	}
	}

	private void authenticate(final String skywardsNumberOrEmail, final String password) {
		// Marks the form start for analytics; every callback below closes the form with either a
		// success event or an error event followed by a submit-status event.
		mGTMUtilities.onFormStart("Login Page");
		mAuthenticationService.authenticate(skywardsNumberOrEmail, password,
				new AuthenticationServiceCallback() {
					@Override
					public void onSuccess(
							final AuthenticationEntity authenticationEntity) {
						// Making touchEvents up
						if (null != mView) {
							// Every callback in this anonymous class re-enables clicks on the view
							// first, whenever a view exists.
							mView.enableClick();
							// With a view and remember-me unchecked, only the username is kept.
							// With remember-me checked, or with no view at all (automatic login),
							// the username, password and membership id are all kept for a later
							// automatic login.
							if (!mView.isRememberMeChecked()) {
								mRememberMeService.remember(skywardsNumberOrEmail);
							} else {
								mRememberMeService.remember(skywardsNumberOrEmail, password, authenticationEntity.getSkywardsId());
							}
						} else {
							mRememberMeService.remember(skywardsNumberOrEmail, password, authenticationEntity.getSkywardsId());
						}
						// Keyed texts are refreshed before analytics, persistence and the
						// loginSuccessful call below.
						mListener.updateTridionOnSuccessfulLogin();
						//Set common values and send them globally.
						GTMCommonTags commonTags = new GTMCommonTags();
						commonTags.setPersonID(String.valueOf(authenticationEntity.getPersonID()));
						String dob = authenticationEntity.getBirthDate();
						// Age is the count of whole years between the ISO-8601 birth date and now,
						// so a member whose birthday falls tomorrow still counts at the lower age.
						// A birth date Joda-Time cannot parse throws here, before the success
						// events, persistence and loginSuccessful below run.
						commonTags.setMemberDemographicAge(String
								.valueOf(Years.yearsBetween(DateTime.parse(dob), DateTime.now())
										.getYears()));
						commonTags.setMemberDemographicGender(authenticationEntity.getGender());
						commonTags.setMemberDemographicResidency(authenticationEntity.getCountryOfResidence());
						commonTags.setCountryCode(authenticationEntity.getNationality()); 
						commonTags.setMemberType(authenticationEntity.isAdmin);
						mListener.setGTMCommonValues(commonTags);

						//Notify to GTM about success or failure
						mGTMUtilities.onFormSuccess("Login Page");
						mGTMUtilities.setBaseDataLayer_AuthenticateSuccess(authenticationEntity);

						// The encrypted id saved here is what checkIfRememberMe uses offline;
						// loginSuccessful runs last, after both preference writes have been
						// queued.
						persistLastUsedSkywardsId(authenticationEntity.getSkywardsId());
						persistModuleUpdateInformation(authenticationEntity.getModuleUpgradeRequired());
						// Tell the listener that login was successful
						mListener.loginSuccessful(authenticationEntity.getSkywardsId());
					}

					@Override
					public void onFailure(final String errorCode) {
						if (null != mView) {
							mView.enableClick();
						}

						// A null or empty code falls back to the generic service-failure text,
						// while any other code is used directly as the lookup key; the analytics
						// error still receives the raw code.
						if(errorCode==null||errorCode.isEmpty()){
							mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey(SERVICE_FAILURE),null);
						}else{
							mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey(errorCode),null);
						}
						mGTMUtilities.onFormErrorOccured("Login", errorCode);
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}

					@Override
					public void onNetworkFailure() {
						if (null != mView) {
							mView.enableClick();
						}
						// Tell the listener that login was unsuccesful
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("001.detail"),null);
						mGTMUtilities.onFormErrorOccured("Login", "001.detail");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					// The specific failure callbacks that follow share one pattern: show the keyed
					// failure message, report the same key as the analytics error, then send the
					// submit status. Of these, invalid email, invalid membership id and invalid
					// credentials also clear the password field.
					@Override
					public void onInvalidEmail(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_ELOGIN_USE_SKYWARDS_ID"),null);
						mView.emptyPasswordField();
						mGTMUtilities.onFormErrorOccured("Login", "SKY_ELOGIN_USE_SKYWARDS_ID");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onInvalidSkywardsId(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_MEMBERSHIP_USERNAME"),null);
						mView.emptyPasswordField();
						mGTMUtilities.onFormErrorOccured("Login", "SKY_MEMBERSHIP_USERNAME");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onInvalidPassword(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_MEMBERSHIP_PWD"),null);
						mGTMUtilities.onFormErrorOccured("Login", "SKY_MEMBERSHIP_PWD");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onCancelledSkywardId(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_MEMBERSHIP_CAN"),null);
						mGTMUtilities.onFormErrorOccured("Login", "SKY_MEMBERSHIP_CAN");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onDummySkywardId(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_MEMBERSHIP_DUM"),null);
						mGTMUtilities.onFormErrorOccured("Login", "SKY_MEMBERSHIP_DUM");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onInactiveSkywardId(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_MEMBERSHIP_INA"),null);
						mGTMUtilities.onFormErrorOccured("Login", "SKY_MEMBERSHIP_INA");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onPendingSkywardId(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_MEMBERSHIP_PND"),null);
						mGTMUtilities.onFormErrorOccured("Login", "SKY_MEMBERSHIP_PND");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onMergedSkywardId(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_MEMBERSHIP_MRG"),null);
						mGTMUtilities.onFormErrorOccured("Login", "SKY_MEMBERSHIP_MRG");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onInvalidCredentials(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_CREDENTIALS_INCORT"),null);
						mView.emptyPasswordField();
						mGTMUtilities.onFormErrorOccured("Login", "SKY_CREDENTIALS_INCORT");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onSharedEmailAddress(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_ELOGIN_EMAIL_ADDRESS_NOT_UNIQUE"),null);
						mGTMUtilities.onFormErrorOccured("Login", "SKY_ELOGIN_EMAIL_ADDRESS_NOT_UNIQUE");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onSkySurferAccount(){
						if (null != mView) {
							mView.enableClick();
						}
						// This account type is logged out before the failure is shown; both logout
						// outcomes are ignored, and the message does not wait for the logout to
						// finish.
						mAuthenticationService.logout(new LogoutCallback() {
							
							@Override
							public void onSuccess() {
								// Nothing to do after logging out
							}
							
							@Override
							public void onFailure() {
								// Nothing to do when logout fails
							}
						});
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_ELOGIN_SKYSURFER_NOT_ELIGIBLE"),null);
						mGTMUtilities.onFormErrorOccured("Login", "SKY_ELOGIN_SKYSURFER_NOT_ELIGIBLE");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onFamilyMemberAccount(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("ERR_FAM_LOGIN_NOT_ALLOWED"),null);
						mGTMUtilities.onFormErrorOccured("Login", "ERR_FAM_LOGIN_NOT_ALLOWED");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					@Override
					public void onUnderAgeAccount(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("SKY_ELOGIN_SKY_UNDER_AGE_NOT_ELIGIBLE"),null);
						mGTMUtilities.onFormErrorOccured("Login", "SKY_ELOGIN_SKY_UNDER_AGE_NOT_ELIGIBLE");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
					
					
					@Override
					public void onApplicationUpgradeError(){
						if (null != mView) {
							mView.enableClick();
						}
						mListener.showGSR(GSR_TYPE.GSR_FAIL,
								mTridionManager.getValueForTridionKey("APP_VERSION_ERROR"),null);
						mGTMUtilities.onFormErrorOccured("Login", "APP_VERSION_ERROR");
						mGTMUtilities.onFormSubmitStatus("Login Page");
					}
				});
	}

	/**
	 * The listener calls this method when the forgotten account details button
	 * has been touched.
	 */
	@Override
	public final void onForgottenAccountDetailsTouched() {
		mListener.forgottenAccountDetails();
	}

	/**
	 * The listener calls this method to hide the field's error and update the
	 * login button.
	 */
	@Override
	public final void validateInputDataLength(View view) {
		// Only the edited field's error is hidden and the login button state is refreshed; no
		// validation runs on each length change.
		mView.hideViewError(view);
		mView.changeLoginButton();
	}

	/**
	 * This method is fired when either the skywards number/ email or password
	 * field loose focus. It performs the validation for each corresponding
	 * field.
	 */
	@Override
	public final void validateDataOnFocusChange(final View v) {
		// Only the membership/email field is validated when focus changes; any other view id is
		// ignored.
		switch (v.getId()) {
			case R.id.login_textField_membershipDetails:
				validateSkywardNumberOrEmail(mView.getEmailValue());
				break;
			default:
				break;
		}

	}



	/**
	 * Uses the webservice Api's configuration to set the the App URL value.
	 */
	@Override
	public final void onSetButtonTouched(final String appURLString) {
		mConfiguration.setApplicationURL(appURLString);

	}

	/**
	 * Validates input for the membeship id field according if its a Skywards
	 * Number or an email
	 * 
	 * @param skywardsNumberEmail
	 *            string to be validated according to numeric or content
	 * @return true on valid, false otherwise
	 */
	public final boolean validateSkywardNumberOrEmail(
			final String skywardsNumberEmail) {
		// skywardLength is the result; it starts true and turns false on either error path.
		boolean skywardLength = true;
		String errorMessage = "";
		// An empty entry shows the email-format message and records it as a client-side analytics
		// error.
		if (skywardsNumberEmail.isEmpty()) {
			mView.showMembershipOrEmailValidationError(mTridionManager
					.getValueForTridionKey(TRIDION_KEY_VALIDATION_EMAIL));
			mGTMUtilities.onClientSiteError("Login", TRIDION_KEY_VALIDATION_EMAIL);
			skywardLength = false;
		} else {
			ValidationContext context = new ValidationContext();
			// This branch only chooses which message to show on failure. All digits that
			// isSkywardsNumber rejects select the membership-number key; any input that is not an
			// email selects the email key. A valid all-digit number falls into the else-if and
			// gets the email key, but that key is never shown, because the check below succeeds.
			if (skywardsNumberEmail.matches(DIGITS + PLUS)&&!EmailValidator.isSkywardsNumber(skywardsNumberEmail, context)) {
				errorMessage = TRIDION_KEY_INVALID_SKYWARDS_NUMBER;
			}else if(!EmailValidator.isEmail(skywardsNumberEmail)){
				errorMessage = TRIDION_KEY_VALIDATION_EMAIL;
			}
			// Both validators run again here, and this check alone decides the result: the input
			// passes if it is either a membership number or an email.
			if (EmailValidator.isSkywardsNumber(skywardsNumberEmail, context)
					|| EmailValidator.isEmail(skywardsNumberEmail)) {
				mView.emailOrSkywardNumberValidationSucceeded();
			} else {
				mView.showMembershipOrEmailValidationError(mTridionManager
						.getValueForTridionKey(errorMessage));
				mGTMUtilities.onClientSiteError("Login", errorMessage);
				skywardLength = false;
			}
		}
		return skywardLength;
	}

	/**
	 * Check if auto-login should be performed for remember me entities.
	 */
	public final void checkIfRememberMe() {
		// Automatic login needs both a remembered entry and the listener's consent; otherwise the
		// remembered username is prefilled and the listener is told that no login happened.
		if (mRememberMeService.isRemember() && mListener.isRequiredToTryForAutoLogin()) {
			if (mView != null) {
				// Check for network availability
				if (mNetworkConnection.isNetworkAvailable(mView.getContext())) {
					getAppURl(true);
				} else {
					String lastUsedSkywardsId = getLastUsedSkywardsId();
					if (lastUsedSkywardsId != null) {
						mSessionHandler.remindMostRecentSession(lastUsedSkywardsId);
						mListener.loginSuccessful(lastUsedSkywardsId);
					}
				}
			} else {
				// With no view attached, remembered credentials alone do not trigger a login here;
				// failure is reported at once.
				mListener.loginUnsuccessful();
			}
		} else {
			if (mView != null) {
				mView.rememberUsername(mRememberMeService.rememberedUsername());
			}
			mListener.loginUnsuccessful();
		}
	}

	/**
	 * Fetch App URL
	 */
	private void getAppURl(final boolean isAutoLogin){
		// The please-wait notice and the remembered username and password are applied to the view
		// before the URL request starts.
		mListener.showGSR(GSR_TYPE.GSR_INFO_SHORT, mTridionManager
				.getValueForTridionKey("notification.PleaseWait.text"), null);

		if (mView != null) {
			mView.rememberUsername(mRememberMeService.rememberedUsername());
			mView.rememberPassword(mRememberMeService.rememberedPassword());
		}


		mAuthenticationService
				.getApplicationURL(new ApplicationURLCallback() {

					@Override
					public void onSuccess(String applicationURL) {
						// The fetched URL is stored first. isAutoLogin then chooses between the
						// remembered credentials (doAutoLogin) and the values currently in the
						// view fields.
						mConfiguration.setApplicationURL(applicationURL);

						if(isAutoLogin){
							doAutoLogin();
						}else {
							String skywardsNumberOrEmail = mView.getEmailValue();
							String password = mView.getPasswordValue();

							authenticate(skywardsNumberOrEmail, password);

						}
					}

					@Override
					public void onFailure(String errorKey) {
						// On failure the notice is hidden, and only the key "APP_VERSION_ERROR",
						// compared case-insensitively, opens the upgrade dialog; any other key
						// produces no further feedback.
						mListener.hideGSR();
						if(errorKey.equalsIgnoreCase("APP_VERSION_ERROR")){
							mListener.showUpgradeDialog(errorKey);
						}
					}
				});
	}

	/**
	 * Do auto-login
	 */
	private void doAutoLogin() {

		// Check for network availability
		if (mNetworkConnection.isNetworkAvailable(mView != null ? mView.getContext() : mContext)) {

			authenticate(mRememberMeService.rememberedUsername(), mRememberMeService.rememberedPassword());
			if (mView != null) {
				mView.rememberUsername(mRememberMeService.rememberedUsername());
				mView.rememberPassword(mRememberMeService.rememberedPassword());
			}
		} else {
			mSessionHandler.remindMostRecentSession(mRememberMeService.rememberedSkywardsId());
			if (mView != null) {
				mView.rememberUsername(mRememberMeService.rememberedUsername());
				mView.rememberPassword(mRememberMeService.rememberedPassword());
			}
			// Report the offline login after a short delay
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mListener.hideGSR();
					mListener.loginSuccessful(mRememberMeService.rememberedSkywardsId());
				}
			}, 1000);
		}
	}

	/**
	 * To destroy all backends call for login screen.
	 * 
	 */
	final void destroyAllBackEndCalls() {
		// Cancels both the guest and the user login tasks; the null check lets this run even when
		// the service was never injected.
		if (mAuthenticationService != null) {
			mAuthenticationService.cancelGuestLoginTask();
			mAuthenticationService.cancelUserLoginTask();
		}
	}

	/**
	 * Enables clicks on the view.
	 */
	public final void enableClicksOnView() {
		mView.enableClicksOnView();
	}

	/**
	 * Callbacks through which the controller reaches the hosting screen: login outcomes, notices,
	 * the upgrade dialog, analytics common values and text refresh.
	 */
	public interface Listener {

		/**
		 * Tells the listener that the forgotten account details button has been
		 * touched
		 */
		void forgottenAccountDetails();

		/**
		 * Tells the listener that the login was successful.
		 * @param skywardsId
		 *            Recognition / Skywards number / email
		 */
		void loginSuccessful(final String skywardsId);

		/**
		 * Tells the listener that the login was unsuccessful.
		 */
		void loginUnsuccessful();

		/**
		 * Show GSR snackbar
		 * @param type
		 *            GSR type
		 * @param message
		 *            GSR message
		 */
		void showGSR(final GSR_TYPE type, final String message, final String buttonText);

		/**
		 * Called from getAppURl's failure path and from the delayed offline login in doAutoLogin.
		 */
		void hideGSR();


		/**
		 * Consulted by checkIfRememberMe; returning false prevents automatic login even when
		 * credentials are remembered.
		 */
		boolean isRequiredToTryForAutoLogin();

		/**
		 * getAppURl calls this only with the key "APP_VERSION_ERROR".
		 */
		void showUpgradeDialog(String message);

		/**
		 * Receives the tags built from the authenticated profile on each successful login.
		 */
		void setGTMCommonValues(GTMCommonTags commonTags);
		
		/**
		 * Called first on the success path, before the analytics tags are built and before the
		 * preferences are written.
		 */
		void updateTridionOnSuccessfulLogin();
	}

}
