/*
 * Registers a new Skywards member and leaves the user signed in with a live session.
 * registerMember wraps the whole sequence in a Callable run as a Bolts task: fetch and store the
 * encryption key, encrypt the sensitive fields, create the account, log in with the returned
 * username through a cache-backed store, replace the encryption key with the returned private key,
 * start a session and apply the validation rules. Each step consumes the previous one's output, so
 * their order is fixed. A continuation turns the generated Skywards number or the task's exception
 * into a single callback call.
 */
package com.quamevik.emirates.domain.service;

import bolts.Continuation;
import bolts.Task;

import com.quamevik.common.ServiceErrorException;
import com.quamevik.common.ServiceException;
import com.quamevik.common.ServiceFailureException;
import com.quamevik.emirates.database.model.SessionDataEntity;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.datapipeline.CreateAccountPipeline;
import com.quamevik.emirates.datapipeline.GetKeyPipeline;
import com.quamevik.emirates.datapipeline.RetrieveAccountInfoPipeline;
import com.quamevik.emirates.datapipeline.policy.ExecutionPolicy;
import com.quamevik.emirates.datapipeline.request.CreateAccountRequest;
import com.quamevik.emirates.datapipeline.request.GetKeyRequest;
import com.quamevik.emirates.datapipeline.request.LoginRequest;
import com.quamevik.emirates.datapipeline.parse.CreateAccountParser;
import com.quamevik.emirates.datapipeline.parse.GetKeyParser;
import com.quamevik.emirates.datapipeline.parse.LoginParser;
import com.quamevik.emirates.datapipeline.parse.exception.DuplicatedUsernameException;
import com.quamevik.emirates.datapipeline.parse.exception.InvalidSkywardNumberException;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveAccountInfoDTO;
import com.quamevik.emirates.datapipeline.store.AccountInfoCacheStore;
import com.quamevik.emirates.datapipeline.store.EncryptionKeyStore;
import com.quamevik.emirates.datapipeline.store.SkywardsMemberStore;
import com.quamevik.emirates.domain.validation.AuthenticationValidationRule;
import com.quamevik.emirates.domain.validation.AuthenticationValidationRuleException;
import com.quamevik.emirates.domain.validation.FamilyMemberAuthenticationValidationRule;
import com.quamevik.emirates.domain.validation.SkySurferAuthenticationValidationRule;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.OpenServices;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class SkywardsRegistrationService implements IRegistrationService {

	/**
	 * Fixed contact values sent with every account creation request, as its contact type and
	 * preference arguments.
	 */
	private static final String CONTACT_PREFERRENCE = "Y";
	private static final String CONTACT_TYPE = "MOBIL";
	private OpenServices openServices;
	private ISkywardsMemberService ISkywardsMemberService;
	private IEncryptionService encryptionKeyService;
	private IEncryptionService encryptionService;
	/**
	 * Birth-date pattern with the time part written as fixed text, so only year, month and day
	 * vary.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd'T00:00:00";
	private final ICacheDAO mCacheDAO;
	private final ISessionHandler sessionHandler;

	/**
	 * Rules run in list order and the first failing rule stops validation, so the order set in the
	 * constructor decides which failure is reported.
	 */
	private final List<AuthenticationValidationRule> registeredAuthenticationValidationRules;

	@Inject
	DeviceTokenService mDeviceTokenService;
	
	@Inject
	public SkywardsRegistrationService(
			OpenServices openServices,
			ISkywardsMemberService skywardsMemberService, 
			IEncryptionService encryptionKeyService, 
			IEncryptionService encryptionService, 
			ICacheDAO pCacheDAO, 
			ISessionHandler sessionHandler) {

		this.openServices = openServices;
		this.ISkywardsMemberService = skywardsMemberService;
		this.encryptionKeyService = encryptionKeyService;
		this.encryptionService = encryptionService;
		this.mCacheDAO = pCacheDAO;
		this.sessionHandler = sessionHandler;

		registeredAuthenticationValidationRules = new ArrayList<AuthenticationValidationRule>();
		registeredAuthenticationValidationRules.add(new SkySurferAuthenticationValidationRule());
		registeredAuthenticationValidationRules.add(new FamilyMemberAuthenticationValidationRule());
	}
	
	
	@Override
	public void registerMember(final String title,
			final String firstName,
			final String lastName,
			final String email,
			final String password,
			final LocalDate dateOfBirth,
			final String phoneNumber,
			final String phoneCountryCode,
			final String countryOfResidence,
			final String newsLetterActivate,
			final RegistrationServiceCallback callback) {
		
		AuthenticationService.class.getName();
		String.valueOf(Thread.currentThread().getId());
	
		Task.a(new Callable<String>() {

			@Override
			public String call() throws Exception {

				AuthenticationService.class.getName();
				String.valueOf(Thread.currentThread().getId());
			
				// get the encryption key
				new GetKeyPipeline(new ExecutionPolicy(), new GetKeyRequest(openServices), new GetKeyParser(), new EncryptionKeyStore(encryptionKeyService)).execute(); 

				// encrypt data
				final char[] encryptionKey = encryptionKeyService.getEncryptionKey();

				// Uses the key that the pipeline above has just stored through
				// encryptionKeyService, so the pipeline must run first; getBytes and new String
				// both use the platform default charset.
				final String encryptedEmail = new String(encryptionService.encrypt(email.getBytes(), encryptionKey));
				final String encryptedPassword = new String(encryptionService.encrypt(password.getBytes(), encryptionKey));
				
				//formatting the date
				final String unenctyptedDate = dateOfBirth.b(DATE_FORMAT);
				final String encryptedDateOfBirth = new String(encryptionService.encrypt(unenctyptedDate.getBytes(), encryptionKey));

				// Only email, password and birth date are encrypted; title, names, phone fields,
				// country and newsletter flag are sent as given.
				final CreateAccountRequest createAccountRequest = new CreateAccountRequest(
						title,
						firstName,
						lastName,
						encryptedEmail,
						encryptedPassword,
						encryptedDateOfBirth,
						phoneNumber,
						phoneCountryCode,
						CONTACT_TYPE,
						CONTACT_PREFERRENCE,
						countryOfResidence,
						newsLetterActivate,
						openServices);
				
				// SkywardsMemberStore receives the member service; the returned entity supplies
				// the server-assigned username used for the login below.
				SkywardsMemberEntity memberEntity = new CreateAccountPipeline(
						new ExecutionPolicy(),
						createAccountRequest,
						new CreateAccountParser(),
						new SkywardsMemberStore(ISkywardsMemberService)).execute();
				
				String username = memberEntity.skywardsProfile.member.username;
				// The username is encrypted with the same key as the other fields before it is
				// used to log in.
				String encryptedUsername =  new String(encryptionService.encrypt(username.getBytes(), encryptionKey));

				// Logs in with the new username and the already-encrypted password, requesting
				// only the member profile model.
				LoginRequest loginRequest = new LoginRequest(
						encryptedUsername,
						encryptedPassword,
						EnumSet.of(IOpenServices.RequiredDomainModels.MEMBER_PROFILE),
						false,
						null,
						openServices);
				
				AccountInfoCacheStore cacheStore = new AccountInfoCacheStore(mCacheDAO);
				
				RetrieveAccountInfoDTO pInfo = new RetrieveAccountInfoPipeline(new ExecutionPolicy(), loginRequest, new LoginParser(), cacheStore).execute();
				// The Skywards number comes from memberDetailsVO, while card expiry, tier and
				// names below are read from enrollMemberVO.
				String generatedSkywardNumber = pInfo.response.skywardsDomainObject.memberDetailsVO.skywardNumber;

				// Update the private key
				encryptionService.setEncryptionKey(pInfo.privateKey);
			
				// put in session
				SessionDataEntity sessionData = new SessionDataEntity();
				// Session data combines the caller's inputs with values from the login response.
				sessionData.lastLoginDate = new Date();
				sessionData.username = username;
				sessionData.password = password;
				sessionData.sessionId = pInfo.sessionId;
				sessionData.secureToken = pInfo.secureToken;
				sessionData.skywardsId = generatedSkywardNumber;
				sessionData.cardExpiryDate = pInfo.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.cardExpiryDate.value;
				sessionData.tierType = pInfo.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.tier;
				sessionData.firstName = pInfo.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.firstName;
				sessionData.lastName = pInfo.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.lastName;

				// The session is started before validation so that a failing rule can invalidate
				// it.
				sessionHandler.startSession(sessionData);

				// A rule failure is rethrown here and becomes the task's error, so no Skywards
				// number is returned.
				validateThroughRules(pInfo);

				return generatedSkywardNumber;
			}

		}).a(new Continuation<String, Object>() {
			
			@Override
			public Object then(Task<String> pTask) throws Exception {
				// report the result of a successful task, else map its error to a callback
				if(!pTask.b()){
					AuthenticationService.class.getName();
					callback.onSuccess(pTask.getResult());
				}else{
					AuthenticationService.class.getName();

					Exception exception = pTask.getError();

					// Classes are compared exactly, so subclasses of the listed types fall through
					// to onNetworkFailure; for example an AuthenticationValidationRuleException
					// from the rules or a NullPointerException from a missing response field both
					// end up there.
					if(exception.getClass().equals(DuplicatedUsernameException.class)){
						callback.onDuplicatedUsernameError();
					}else if(exception.getClass().equals(ServiceFailureException.class)){
						callback.onFailure(((ServiceFailureException)exception).getMessage());
					}else if(exception.getClass().equals(ServiceErrorException.class)){
						callback.onFailure(((ServiceErrorException)exception).getMessage());
					}else if(exception.getClass().equals(ServiceException.class)){
						callback.onFailure(((ServiceException)exception).getMessage());
					}else if(exception.getClass().equals(InvalidSkywardNumberException.class)){
						callback.onInvalidSkywardNumber();
					}else{
						callback.onNetworkFailure();
					}
				}
				// Nothing reads the continuation's result, so it returns null.
				return null;
			}
		}, Task.b);
	}
	
	/**
	 * Runs each registered rule against the login result; on the first
	 * AuthenticationValidationRuleException it invalidates the session if that rule asks for it
	 * and rethrows the same exception. With no failure the method returns normally.
	 */
	private void validateThroughRules(RetrieveAccountInfoDTO pResult) throws AuthenticationValidationRuleException{
		for(AuthenticationValidationRule validationRule : registeredAuthenticationValidationRules){
			try {				
				validationRule.validate(pResult);
			} catch (AuthenticationValidationRuleException ex) {
				if(validationRule.shouldInvalidateUserSessionOnFailure()){
					sessionHandler.invalidateSession();
				}
				throw ex;
			}
		}
	}
						
}
