/*
 * Carries out account operations (member login, guest login, logout, password reminder, password
 * retrieval and app URL lookup) by building request, parser and store pipelines and reporting the
 * outcome to a callback the caller supplies. Each public operation passes a Callable to Task.a and
 * chains a Continuation whose then method maps the outcome onto callback methods. Both login flows
 * run GetKeyPipeline with an EncryptionKeyStore over encryptionService, read the key back through
 * getEncryptionKey, encrypt the credentials, run RetrieveAccountInfoPipeline and start a session
 * on sessionHandler. Each login keeps its CancellationTokenSource in a field so the cancel methods
 * can reach the latest run. handleAuthenticationResponse turns the exception a login threw into a
 * specific callback call.
 */
package com.quamevik.emirates.domain.service;

import bolts.CancellationTokenSource;
import bolts.Continuation;
import bolts.Task;

import com.quamevik.common.ServiceErrorException;
import com.quamevik.common.ServiceFailureException;
import com.quamevik.common.ServiceException;
import com.quamevik.emirates.database.model.AuthenticationEntity;
import com.quamevik.emirates.database.model.SessionDataEntity;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.datapipeline.GetKeyPipeline;
import com.quamevik.emirates.datapipeline.LogoutPipeline;
import com.quamevik.emirates.datapipeline.PasswordReminderPipeline;
import com.quamevik.emirates.datapipeline.RetrieveAccountInfoPipeline;
import com.quamevik.emirates.datapipeline.policy.ExecutionPolicy;
import com.quamevik.emirates.datapipeline.RetrievePasswordPipeline;
import com.quamevik.emirates.datapipeline.DataRequestPipeline;
import com.quamevik.emirates.datapipeline.GetAppUrlPipeline;
import com.quamevik.emirates.datapipeline.store.EncryptionKeyStore;
import com.quamevik.emirates.datapipeline.store.ResultStore;
import com.quamevik.emirates.datapipeline.store.AccountInfoCacheStore;
import com.quamevik.emirates.datapipeline.request.GetKeyRequest;
import com.quamevik.emirates.datapipeline.request.LogoutRequest;
import com.quamevik.emirates.datapipeline.request.PasswordReminderRequest;
import com.quamevik.emirates.datapipeline.request.LoginRequest;
import com.quamevik.emirates.datapipeline.request.RetrievePasswordRequest;
import com.quamevik.emirates.datapipeline.request.EncryptRequest;
import com.quamevik.emirates.datapipeline.request.GetAppURLRequest;
import com.quamevik.emirates.datapipeline.parse.GetKeyParser;
import com.quamevik.emirates.datapipeline.parse.LogoutParser;
import com.quamevik.emirates.datapipeline.parse.PasswordReminderParser;
import com.quamevik.emirates.datapipeline.parse.LoginParser;
import com.quamevik.emirates.datapipeline.parse.exception.DummySkywardsIdException;
import com.quamevik.emirates.datapipeline.parse.exception.InvalidEmailException;
import com.quamevik.emirates.datapipeline.parse.exception.InvalidPasswordException;
import com.quamevik.emirates.datapipeline.parse.exception.InvalidSkywardNumberException;
import com.quamevik.emirates.datapipeline.parse.exception.InvalidDataException;
import com.quamevik.emirates.datapipeline.parse.exception.MergedSkywardsIdException;
import com.quamevik.emirates.datapipeline.parse.exception.PendingSkywardsIdException;
import com.quamevik.emirates.datapipeline.parse.exception.SharedEmailAddressException;
import com.quamevik.emirates.datapipeline.parse.exception.InactiveSkywardsIdException;
import com.quamevik.emirates.datapipeline.parse.exception.InvalidCredentialsException;
import com.quamevik.emirates.datapipeline.parse.exception.CancelledSkywardsIdException;
import com.quamevik.emirates.datapipeline.parse.exception.FamilyMemberAccountException;
import com.quamevik.emirates.datapipeline.parse.exception.UnderAgeAccountException;
import com.quamevik.emirates.datapipeline.parse.exception.ApplicationUpgradeException;
import com.quamevik.emirates.datapipeline.parse.RetrievePasswordParser;
import com.quamevik.emirates.datapipeline.parse.EncryptParser;
import com.quamevik.emirates.datapipeline.parse.GetAppURLParser;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.GetAppURLDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.GetKeyDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveAccountInfoDTO;
import com.quamevik.emirates.domain.TierType;
import com.quamevik.emirates.domain.validation.AuthenticationValidationRule;
import com.quamevik.emirates.domain.validation.AuthenticationValidationRuleException;
import com.quamevik.emirates.domain.validation.FamilyMemberAuthenticationValidationRule;
import com.quamevik.emirates.domain.validation.FamilyMemberAuthenticationValidationRuleException;
import com.quamevik.emirates.domain.validation.SkySurferAuthenticationValidationRule;
import com.quamevik.emirates.domain.validation.SkySurferAuthenticationValidationRuleException;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.ISkywardsServices;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class AuthenticationService implements IAuthenticationService{
	/**
	 * Assigned in the constructor and then assigned again by the injection adapter's injectMembers
	 * after construction.
	 */
	@Inject DeviceTokenService mDeviceTokenService;
	/**
	 * Filled once in the constructor. validateThroughRules walks the list in insertion order and
	 * stops at the first rule that fails.
	 */
	private final List<AuthenticationValidationRule> registeredAuthenticationValidationRules;
	/**
	 * Null until the first authenticate call, and replaced on every call. cancelUserLoginTask
	 * therefore reaches only the most recent member login.
	 */
	private CancellationTokenSource mUserLoginCancellationSource;
	
	/**
	 * Same lifecycle as mUserLoginCancellationSource, but for authenticateAsGuest and
	 * cancelGuestLoginTask.
	 */
	private CancellationTokenSource  mGuestLoginCancellationSource;
	private final ICacheDAO cacheDAO;
	private final String TAG = AuthenticationService.class.getName();

    /**
     * Message sent to onFailure when no specific exception type matches, or when the callback's
     * onSuccess throws.
     */
    public static final String SERVICE_FAILURE = "service.failure";
	
	private final IOpenServices openServices;    
    private final IEncryptionService encryptionService;

    private final ISessionHandler sessionHandler;
    private final ISkywardsMemberService skywardsMemberService;
    /**
     * Used only by logout, through LogoutRequest.
     */
    private ISkywardsServices skywardsServices;

    @Inject
    public AuthenticationService(IOpenServices openServices, IEncryptionService encryptionService, 
    		ISessionHandler sessionHandler, ISkywardsMemberService skywardsMemberService, ISkywardsServices skywardsServices,
    		DeviceTokenService mDeviceTokenService, ICacheDAO cacheDAO) {
        this.openServices = openServices;
        this.encryptionService = encryptionService;
        this.sessionHandler = sessionHandler;
        this.skywardsMemberService = skywardsMemberService;
        this.skywardsServices = skywardsServices;
        this.mDeviceTokenService = mDeviceTokenService;
        this.cacheDAO = cacheDAO;
        // Order matters here: if a response fails both rules, the SkySurfer rule's exception is
        // the one that reaches the callback.
        this.registeredAuthenticationValidationRules = new ArrayList<AuthenticationValidationRule>();
        this.registeredAuthenticationValidationRules.add(new SkySurferAuthenticationValidationRule());
        this.registeredAuthenticationValidationRules.add(new FamilyMemberAuthenticationValidationRule());
    }

    @Override
    public boolean wasUserLoggedIn() {
        throw new UnsupportedOperationException("Not implemented yet");
    }

	@Override
	public void getApplicationURL(final ApplicationURLCallback callback) {
		
		Task.a(new Callable<String>() {
			
			@Override
			public String call() throws Exception {
				// The pipeline's result is cast to GetAppURLDTO and only its url field is passed
				// on. Any exception from the pipeline or from the cast leaves the Callable.
				return ((GetAppURLDTO) new GetAppUrlPipeline(new ExecutionPolicy(), new GetAppURLRequest(openServices), new GetAppURLParser(), new ResultStore<>()).a()).url;
			}
			
		}).a(new Continuation<String, Object>() {
			@Override
			public Object then(Task<String> task) throws Exception {
				return handleGetAppURLnResponse(task, callback);
			}
		}, Task.b);
	}
	
	/**
	 * Turns the outcome into one callback call, except when onSuccess itself throws.
	 */
	private Object handleGetAppURLnResponse(Task<String> task,
			ApplicationURLCallback callback) {
		// When task.b() is true, the message of task.d() goes to onFailure and no success call is
		// made.
		if (task.b()) {			
			callback.onFailure(task.d().getMessage());
		} else {
			try {
			    // If onSuccess throws, the catch below then calls onFailure with that exception's
			    // message, so the callback can see both calls.
			    callback.onSuccess(task.c());
			} catch (Exception e) {
			    callback.onFailure(e.getMessage());
			}
		}
		// The return value only satisfies the Continuation signature.
		return null;
	}

	@Override
	public void authenticate(final String username, final String password, final AuthenticationServiceCallback callback) {
		
		// Created outside the Callable so the anonymous class can fill it, and shared by every
		// step of this login.
		final AuthenticationEntity authenticationEntity = new AuthenticationEntity();
		// A fresh source on each call. Its token a() is passed to both the Task.a call and the
		// continuation.
		mUserLoginCancellationSource = new CancellationTokenSource();
		
		Task.a(new Callable<AuthenticationEntity>() {

            @Override
            public AuthenticationEntity call() throws Exception {
                GetKeyDTO getKeyDTO =
                        new GetKeyPipeline(new ExecutionPolicy(), new GetKeyRequest(openServices), new GetKeyParser(), new EncryptionKeyStore(encryptionService)).a();
                
                // A null or empty value leaves the upgrade flag unset on the entity.
                if (getKeyDTO.modUpgradeRequired != null && !getKeyDTO.modUpgradeRequired.isEmpty()) {
                	authenticationEntity.setModuleUpgradeRequired(getKeyDTO.modUpgradeRequired);
				}
                
                String zeroAddedUsername = new AuthenticationLeadingZeroAdder().addLeadingZeroIfNeeded(username);

                // Read after GetKeyPipeline has run. The same key encrypts both the username and
                // the password.
                char[] encryptionKey = encryptionService.getEncryptionKey();
                // getBytes and new String below both use the platform default charset.
                byte[] encryptedUsername = encryptionService.encrypt(zeroAddedUsername.getBytes(), encryptionKey);
                byte[] encryptedPassword = encryptionService.encrypt(password.getBytes(), encryptionKey);

                // Asks only for the MEMBER_PROFILE domain model, with false and a null device
                // token. The guest login passes ALL, true and a token instead.
                RetrieveAccountInfoDTO loginResponseDTO =
                        new RetrieveAccountInfoPipeline(new ExecutionPolicy(), new LoginRequest(new String(encryptedUsername), new String(encryptedPassword),
                                EnumSet.of(IOpenServices.RequiredDomainModels.MEMBER_PROFILE), false, null, openServices), new LoginParser(), new AccountInfoCacheStore(cacheDAO))
                                .a();

                // SSURFSLV tier accounts fail the login as under age
                if(TierType.valueOf(loginResponseDTO.response.skywardsDomainObject.memberDetailsVO.tierType) == TierType.SSURFSLV){
                	// Thrown before any session starts. handleAuthenticationResponse maps it to
                	// onUnderAgeAccount.
                	throw new UnderAgeAccountException();
                }
                // Read from memberDetailsVO. Most other session fields come from
                // enrollMemberVO.skywardsProfile.member.
                String skywardsID = loginResponseDTO.response.skywardsDomainObject.memberDetailsVO.skywardNumber;
                // Replaces the encryption key with the privateKey from the login response, after
                // the earlier key has been used for the credentials.
                encryptionService.setEncryptionKey(loginResponseDTO.privateKey);

                SessionDataEntity sessionData = new SessionDataEntity();
                sessionData.lastLoginDate = new Date();
                sessionData.username = username;
                sessionData.password = password;
                sessionData.sessionId = loginResponseDTO.sessionId;
                sessionData.secureToken = loginResponseDTO.secureToken;
                sessionData.skywardsId = skywardsID;
                sessionData.privateKey = loginResponseDTO.privateKey;
                sessionData.cardExpiryDate = loginResponseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.cardExpiryDate.value;
                sessionData.tierType = loginResponseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.tier;
                sessionData.firstName = loginResponseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.firstName;
                sessionData.lastName = loginResponseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.lastName;
                // The session starts before the validation rules run, so a rule failure happens
                // after the session exists.
                sessionHandler.startSession(sessionData);

                authenticationEntity.setSkywardsId(skywardsID);
                authenticationEntity.setPersonID(loginResponseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.personID);
                authenticationEntity.setBirthDate(loginResponseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.birthDate);
                authenticationEntity.setGender(loginResponseDTO.response.skywardsDomainObject.memberDetailsVO.gender);
                authenticationEntity.setCountryOfResidence(loginResponseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.countryOfResidence);
                authenticationEntity.setNationality(loginResponseDTO.response.skywardsDomainObject.memberDetailsVO.nationality);
                authenticationEntity.setTierType(loginResponseDTO.response.skywardsDomainObject.memberDetailsVO.tierType);
                authenticationEntity.setIsAdmin(loginResponseDTO.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.isAdmin);
                
                // Runs last so that a failing rule can end the session that was just opened. The
                // exception leaves the Callable and is mapped in handleAuthenticationResponse.
                validateThroughRules(loginResponseDTO);

                return authenticationEntity;
            }
		}, mUserLoginCancellationSource.a()).
		a(new Continuation<AuthenticationEntity, Object>() {
			@Override
			public Object then(Task<AuthenticationEntity> task) throws Exception {
				return  handleAuthenticationResponse(task, callback);
			}
		}, Task.b, mUserLoginCancellationSource.a());
	}

	/**
	 * Validates against each registered rule in order. On the first
	 * AuthenticationValidationRuleException it invalidates the session if that rule asks for it,
	 * then rethrows, and later rules are skipped. An empty list passes.
	 */
	private void validateThroughRules(RetrieveAccountInfoDTO loginResponseDTO) throws AuthenticationValidationRuleException {
		for(AuthenticationValidationRule rule : registeredAuthenticationValidationRules) {
			try {
				rule.validate(loginResponseDTO);
			} catch(AuthenticationValidationRuleException exception) {
				if(rule.shouldInvalidateUserSessionOnFailure()) {
					sessionHandler.invalidateSession();
				}
				throw exception;
			}
		}
	}

	@Override
    public void authenticateAsGuest(final AuthenticationServiceCallback callback) {
		
		// Follows authenticate, but the credentials come from the key response rather than from
		// the caller. There is no tier check and no rule validation.
		final AuthenticationEntity authenticationEntity = new AuthenticationEntity();
		mGuestLoginCancellationSource = new CancellationTokenSource();
        
		Task.a(new Callable<AuthenticationEntity>() {
			
			@Override
			public AuthenticationEntity call() throws Exception {
				
				GetKeyDTO getKeyDTO =
				        new GetKeyPipeline(new ExecutionPolicy(), new GetKeyRequest(openServices), new GetKeyParser(), new EncryptionKeyStore(encryptionService)).a();
				
				if (getKeyDTO.modUpgradeRequired != null && !getKeyDTO.modUpgradeRequired.isEmpty()) {
					authenticationEntity.setModuleUpgradeRequired(getKeyDTO.modUpgradeRequired);
				}
				
				char[] encryptionKey = encryptionService.getEncryptionKey();
				// The guest username and password supplied by GetKeyDTO are encrypted with the
				// same key.
				byte[] encryptedGuestUsername = encryptionService.encrypt(getKeyDTO.guestUsername.getBytes(), encryptionKey);
				byte[] encryptedGuestPassword = encryptionService.encrypt(getKeyDTO.guestPassword.getBytes(), encryptionKey);
				
				// the guest login sends the device token along
				String deviceToken = DeviceTokenService.getDeviceToken();
				
				// Requests every domain model and passes true together with the device token,
				// unlike the member login.
				RetrieveAccountInfoDTO loginResponseDTO =
				        new RetrieveAccountInfoPipeline(new ExecutionPolicy(), new LoginRequest(new String(encryptedGuestUsername), new String(encryptedGuestPassword),
				                IOpenServices.RequiredDomainModels.ALL, true, deviceToken, openServices), new LoginParser(), new AccountInfoCacheStore(cacheDAO)).a();
				
				SessionDataEntity sessionData = new SessionDataEntity();
				sessionData.lastLoginDate = new Date();
				sessionData.sessionId = loginResponseDTO.sessionId;
				sessionData.secureToken = loginResponseDTO.secureToken;
				// The guest username also serves as skywardsId, username and originalSkywardsId.
				// isGuest is set to true only in this path.
				sessionData.skywardsId = getKeyDTO.guestUsername;
				sessionData.username = getKeyDTO.guestUsername;
				sessionData.password = getKeyDTO.guestPassword;
				sessionData.originalSkywardsId = getKeyDTO.guestUsername;
				sessionData.isGuest = true;
				// No private key is taken from the response here, so the encryption key stays the
				// one read from GetKeyPipeline.
				sessionHandler.startSession(sessionData);
				
				authenticationEntity.setSkywardsId(getKeyDTO.guestUsername);

				return authenticationEntity;
			}
		}, mGuestLoginCancellationSource.a()).a(new Continuation<AuthenticationEntity, Object>() {
			
			@Override
			public Object then(Task<AuthenticationEntity> task) throws Exception {
				return  handleAuthenticationResponse(task, callback);
			}
		}, Task.b, mGuestLoginCancellationSource.a());
	}

    private String encrypt(String value, String key) throws Exception {
        return new DataRequestPipeline(new ExecutionPolicy(), new EncryptRequest(openServices, value, key), new EncryptParser(), new ResultStore<>()).a();
    }

    @Override
    public void logout(final LogoutCallback callback) {
        // Three cases. A guest session is only invalidated locally. A valid member session calls
        // LogoutPipeline first. Any other state does nothing and still reports success.
        Task.a(new Callable<Void>() {

            @Override
            public Void call() throws Exception {

                if (sessionHandler.isGuestUser())
                {
                    sessionHandler.invalidateSession();
                }
                else if (sessionHandler.isSessionValid()) {
                    boolean logoutResult =
                            new LogoutPipeline(new ExecutionPolicy(), new LogoutRequest(skywardsServices), new LogoutParser(), new ResultStore<>()).a();

                    // A false result throws, which skips invalidation and leads to onFailure.
                    if (!logoutResult) {
                        throw new IllegalStateException("Logout should return success");
                    }

                    sessionHandler.invalidateSession();
                }

                return null;
            }
        }).a(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {

                // The callback gets no error detail in either case.
                if (task.b()) {
                    callback.onFailure();
                } else {
                    callback.onSuccess();
                }

                return null;
            }
        }, Task.b);
    }

    @Override
    public void passwordReminder(final String firstName, final String lastName, final LocalDate dateOfBirth, final String email, final PasswordReminderCallback callback) {
        Task.a(new Callable<String>() {

            @Override
            public String call() throws Exception {

                // Run before getEncryptionKey, as in the login flows.
                GetKeyDTO getKeyDTO = new GetKeyPipeline(new ExecutionPolicy(), new GetKeyRequest(openServices), new GetKeyParser(), new EncryptionKeyStore(encryptionService)).a();
                char[] encryptionKey = encryptionService.getEncryptionKey();
                // DOB_DATE_FORMAT is passed to dateOfBirth.b, and the resulting string is what
                // gets encrypted.
                String formattedDob = dateOfBirth.b(DOB_DATE_FORMAT);

                byte[] encryptedDob = encryptionService.encrypt(formattedDob.getBytes(), encryptionKey);
                byte[] encryptedEmailAddress = encryptionService.encrypt(email.getBytes(), encryptionKey);

                // First and last names are sent as given. Only the date of birth and the email are
                // encrypted.
                BaseResponseDTO result =
                        (BaseResponseDTO) new PasswordReminderPipeline(new ExecutionPolicy(), new PasswordReminderRequest(firstName, lastName, new String(encryptedDob), new String(encryptedEmailAddress), openServices), new PasswordReminderParser(), new ResultStore<>()).a();

                // The status becomes the task result, but the continuation calls onSuccess without
                // it.
                return result.status;
            }
        }).a(new Continuation<String, Object>() {

            @Override
            public Object then(Task<String> task) throws Exception {

                if (task.b()) {
                    Exception exception = task.d();
                    // The check is an exact class match, so a subclass of InvalidEmailException or
                    // InvalidDataException falls through to onNetworkFailure.
                    if (exception.getClass().equals(InvalidEmailException.class)) {
                        callback.onInvalidEmail(exception.getMessage());
                    } else if (exception.getClass().equals(InvalidDataException.class)) {
                        callback.onInvalidData(exception.getMessage());
                    } else {
                        callback.onNetworkFailure();
                    }
                } else {
                    callback.onSuccess();
                }

                return null;
            }
        }, Task.b);
    }
    
    @Override
    public void retrievePassword(final String email, final RetrievePasswordCallback callback) {
        Task.a(new Callable<Object>() {

            @Override
            public Object call() throws Exception {

                GetKeyDTO getKeyDTO = new GetKeyPipeline(new ExecutionPolicy(), new GetKeyRequest(openServices), new GetKeyParser(), new EncryptionKeyStore(encryptionService)).a();
                char[] encryptionKey = encryptionService.getEncryptionKey();
                
                // The email goes through the same leading-zero step as a login username before it
                // is encrypted.
                String zeroAddedUsername = new AuthenticationLeadingZeroAdder().addLeadingZeroIfNeeded(email);

                byte[] encryptedEmailAddress = encryptionService.encrypt(zeroAddedUsername.getBytes(), encryptionKey);

                // Typed as Object here. The success branch below casts it to BaseResponseDTO
                // before passing it to onSuccess.
                Object result =
                        new RetrievePasswordPipeline(new ExecutionPolicy(), new RetrievePasswordRequest(new String(encryptedEmailAddress), openServices), new RetrievePasswordParser(), 
                        new ResultStore<>()).a();

                return result;
            }
        }).a(new Continuation<Object, Object>() {

            @Override
            public Object then(Task<Object> task) throws Exception {

                if (task.b()) {
                    Exception exception = task.d();
                    // Exact class matches, checked in this order. Anything else, including
                    // subclasses, becomes onNetworkFailure.
                    if (exception.getClass().equals(InvalidEmailException.class)) {
                        callback.onInvalidEmail(exception.getMessage());
                    } else if (exception.getClass().equals(InvalidSkywardNumberException.class)) {
                        callback.onInvalidSkywardsId(exception.getMessage());
                    } else if (exception.getClass().equals(SharedEmailAddressException.class)) {
                        callback.onSharedEmailAddress();
                    } else if (exception.getClass().equals(InvalidCredentialsException.class)) {
                        callback.onInvalidCredentials();
                    } else {
                        callback.onNetworkFailure();
                    }
                } else {
                    BaseResponseDTO result = (BaseResponseDTO)task.c();
                    callback.onSuccess(result);
                }

                return null;
            }
        }, Task.b);
    }

    @Override
    public void cancelUserLoginTask() {
        try {
            // A null check covers a cancel made before any login. Exceptions from cancelling are
            // printed and not rethrown.
            if (mUserLoginCancellationSource != null) {
                mUserLoginCancellationSource.b();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelGuestLoginTask() {
        try {
            if (mGuestLoginCancellationSource != null) {
                // Cancels only the latest guest login's source.
                mGuestLoginCancellationSource.b();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void clearSessionData() {
        // Ends the current session without any network call.
        if (sessionHandler != null)
            sessionHandler.invalidateSession();
    }

	/**
	 * Format passed to dateOfBirth.b in passwordReminder.
	 */
	private static final String DOB_DATE_FORMAT = "dd/MM/yyyy";
	private static final String DATE_FORMAT = "yyyy-MM-dd'T00:00:00";
	
	public static final int NUMBER_OF_LEADING_ZEROS_TO_ADD = 2;
	
    /**
     * The first twelve checks use exact class equality, so subclasses of those types skip them.
     * The later checks use instanceof and also match subclasses. Checks run top to bottom and only
     * the first match fires. Anything unmatched falls to onFailure(SERVICE_FAILURE).
     */
    private Object handleAuthenticationResponse(Task<AuthenticationEntity> task, AuthenticationServiceCallback callback) {
        if (task.b()) {
            final Exception exception = task.d();
            if (exception.getClass().equals(InvalidEmailException.class)) {
                callback.onInvalidEmail();
            } else if (exception.getClass().equals(InvalidSkywardNumberException.class)) {
                callback.onInvalidSkywardsId();
            } else if (exception.getClass().equals(InvalidPasswordException.class)) {
                callback.onInvalidPassword();
            } else if (exception.getClass().equals(CancelledSkywardsIdException.class)) {
                callback.onCancelledSkywardId();
            } else if (exception.getClass().equals(DummySkywardsIdException.class)) {
                callback.onDummySkywardId();
            } else if (exception.getClass().equals(InactiveSkywardsIdException.class)) {
                callback.onInactiveSkywardId();
            } else if (exception.getClass().equals(PendingSkywardsIdException.class)) {
                callback.onPendingSkywardId();
            } else if (exception.getClass().equals(MergedSkywardsIdException.class)) {
                callback.onMergedSkywardId();
            } else if (exception.getClass().equals(InvalidCredentialsException.class)) {
                callback.onInvalidCredentials();
            } else if (exception.getClass().equals(SharedEmailAddressException.class)) {
                callback.onSharedEmailAddress();
            } else if (exception.getClass().equals(UnderAgeAccountException.class)) {
                callback.onUnderAgeAccount();
            } else if (exception.getClass().equals(ApplicationUpgradeException.class)) {
                callback.onApplicationUpgradeError();
            } else if (exception instanceof FamilyMemberAccountException) {
                callback.onFamilyMemberAccount();
            } else if (exception instanceof ServiceFailureException) {
				// The three service exception branches all forward the exception's own message to
				// onFailure.
				ServiceFailureException serviceFailureException = (ServiceFailureException) exception;
				callback.onFailure(serviceFailureException.getMessage());
			} else if (exception instanceof ServiceErrorException) {
				ServiceErrorException serviceFailureException = (ServiceErrorException) exception;
				callback.onFailure(serviceFailureException.getMessage());
			} else if (exception instanceof ServiceException) {
				ServiceException serviceFailureException = (ServiceException) exception;
				callback.onFailure(serviceFailureException.getMessage());
            } else if (exception instanceof SkySurferAuthenticationValidationRuleException) {
            	callback.onSkySurferAccount();
            } else if (exception instanceof FamilyMemberAuthenticationValidationRuleException) {
            	callback.onFamilyMemberAccount();
			} else {
				// The default for any other exception, for example an IllegalArgumentException
				// from TierType.valueOf on an unknown tier name.
				callback.onFailure(SERVICE_FAILURE);
			}
        } else {
        	try {
        		// If onSuccess throws, the callback then gets onFailure with SERVICE_FAILURE
        		// instead of the exception's message.
        		callback.onSuccess(task.c());
			} catch (Exception e) {
				callback.onFailure(SERVICE_FAILURE);
			}
        }
        
        return null;
    }


}
