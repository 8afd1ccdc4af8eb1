/*
 * Registers a Skywards member and then logs the new member straight in, all on a background task.
 * activateSkywardsAccount fetches a public key into encryptionKeyService and encrypts the email,
 * password, birth date and Skywards number with it. It then creates the account and logs in with
 * the username the server returned. After login it stores the returned private key in
 * encryptionService, starts a session and checks the member against the registered rules. The
 * outcome, success or one of several error kinds, reaches the callback on the UI thread.
 */
package com.quamevik.emirates.domain.service;

import bolts.Continuation;
import bolts.Task;

import com.quamevik.exception.ServiceErrorException;
import com.quamevik.exception.ServiceException;
import com.quamevik.exception.ServiceFailureException;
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

import org.joda.time.DateTime;

/**
 * Activates a Skywards account and logs the new member in.
 */
public class ActivateSkywardsAccountService implements IActivateSkywardsAccountService {

    /**
     * The contact type and preference are sent unchanged with every account creation request built
     * in activateSkywardsAccount.
     */
    private static final String CONTACT_TYPE = "MOBIL";
    private static final String CONTACT_PREFERRENCE = "Y";
    /**
     * The Joda pattern prints year-month-day followed by a fixed midnight time text, so a birth
     * date of 14 May 1990 at any hour becomes 1990-05-14T00:00:00.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T00:00:00";

    private OpenServices openServices;
    private ISkywardsMemberService ISkywardsMemberService;
    /**
     * Receives the public key fetched at the start of each activation, while encryptionService
     * does the encrypting and later takes the private key returned by the login.
     */
    private IEncryptionService encryptionKeyService;
    private IEncryptionService encryptionService;
    private final ICacheDAO mCacheDAO;

    private final String TAG = AuthenticationService.class.getName();

    private final ISessionHandler sessionHandler;
    /**
     * The rules are applied in list order after a successful login. The list is filled once here
     * in the constructor.
     */
    private final List<AuthenticationValidationRule> registeredAuthenticationValidationRules;

    @Inject
    public ActivateSkywardsAccountService(OpenServices openServices, ISkywardsMemberService ISkywardsMemberService, IEncryptionService encryptionKeyService,
            IEncryptionService encryptionService, ICacheDAO mCacheDAO, ISessionHandler sessionHandler) {
        this.openServices = openServices;
        this.ISkywardsMemberService = ISkywardsMemberService;
        this.encryptionKeyService = encryptionKeyService;
        this.encryptionService = encryptionService;
        this.mCacheDAO = mCacheDAO;
        this.sessionHandler = sessionHandler;
        this.registeredAuthenticationValidationRules = new ArrayList<>();

        // The SkySurfer rule runs before the family member rule, and the first rule that fails
        // stops the check.
        registeredAuthenticationValidationRules.add(new SkySurferAuthenticationValidationRule());
        registeredAuthenticationValidationRules.add(new FamilyMemberAuthenticationValidationRule());
    }


    @Override
    public void activateSkywardsAccount(final String skywardNumber, final String title, final String firstName,
                                        final String lastName, final String email, final String password, final DateTime dateOfBirth,
                                        final String phoneNumber, final String phoneCountryCode, final String countryOfResidence,
                                        final RegistrationServiceCallback callback) {
        String.valueOf(Thread.currentThread().getId());

        // All network and encryption work runs on a background thread. Any exception thrown inside
        // call faults the task, and the continuation below turns it into a callback.
        Task.callInBackground(new Callable<String>() {
            @Override
            public String call() throws Exception {
                String.valueOf(Thread.currentThread().getId());

                //This will light-up a request for a public key and store the result in the encryptionKeyService instance.
                GetKeyRequest keyRequest = new GetKeyRequest(openServices);
                GetKeyParser keyParser = new GetKeyParser();
                // EncryptionKeyStore writes the parsed key into encryptionKeyService, which is why
                // the key is read back from that service once execute returns.
                GetKeyPipeline<byte[]> pipeline = new GetKeyPipeline<byte[]>(new ExecutionPolicy(), keyRequest, keyParser,
                        new EncryptionKeyStore(encryptionKeyService));

                //Await for key request to finish.
                pipeline.execute();

                //Retrieve the obtained key and encrypt email and password with it.
                char[] key = encryptionKeyService.getEncryptionKey();
                // String.getBytes uses the platform default charset, and every field is encrypted
                // with the same key fetched above.
                byte[] emailEncrypted = encryptionService.encrypt(email.getBytes(), key);
                byte[] passwordEncrypted = encryptionService.encrypt(password.getBytes(), key);

                //Format the date.
                String birthDate = dateOfBirth.toString(DATE_FORMAT);
                byte[] dateEncrypted = encryptionService.encrypt(birthDate.getBytes(), key);

                byte[] numberSkywardEncrypted = encryptionService.encrypt(skywardNumber.getBytes(), key);

                // The encrypted bytes are passed on as Strings built with the default charset.
                // Title, names, phone, country and the two contact constants go unencrypted.
                CreateAccountRequest accountRequest = new CreateAccountRequest(new String(numberSkywardEncrypted), title,
                        firstName, lastName, new String(emailEncrypted), new String(passwordEncrypted), new String(dateEncrypted),
                        countryOfResidence, openServices, phoneNumber, phoneCountryCode, CONTACT_TYPE, CONTACT_PREFERRENCE);

                CreateAccountParser createAccountParser = new CreateAccountParser();

                CreateAccountPipeline<SkywardsMemberEntity> createAccountPipeline = new CreateAccountPipeline<SkywardsMemberEntity>(
                        new ExecutionPolicy(), accountRequest, createAccountParser, new SkywardsMemberStore(ISkywardsMemberService)
                );

                // SkywardsMemberStore receives the created member, and the returned entity
                // supplies the username the server assigned.
                SkywardsMemberEntity entity = createAccountPipeline.execute();

                //Extract username
                String userName = entity.skywardsProfile.member.username;
                // The login uses the server's username rather than the email, encrypted with the
                // same public key, and it reuses passwordEncrypted unchanged.
                byte[] userNameEncrypted = encryptionService.encrypt(userName.getBytes(), key);

                LoginRequest loginRequest = new LoginRequest(new String(userNameEncrypted), new String(passwordEncrypted),
                        EnumSet.of(IOpenServices.RequiredDomainModels.MEMBER_PROFILE), false, null, openServices);

                //Execute the login through the pipeline
                RetrieveAccountInfoPipeline<RetrieveAccountInfoDTO> pipelineLoginUser = new RetrieveAccountInfoPipeline<RetrieveAccountInfoDTO>(
                        new ExecutionPolicy(), loginRequest, new LoginParser(), new AccountInfoCacheStore(mCacheDAO));


                //Execute login
                RetrieveAccountInfoDTO retrieveAccount = pipelineLoginUser
                        .execute();
                // The number returned to the callback comes from the login response, not from the
                // skywardNumber argument.
                String activatedSkywardNumber = retrieveAccount.response.skywardsDomainObject.memberDetailsVO.skywardNumber;

                // This runs after every encryption above, each of which passed the public key
                // explicitly, so replacing encryptionService's key here does not change those
                // values.
                encryptionService.setEncryptionKey(retrieveAccount.privateKey);

                // Start logged user session

                SessionDataEntity sessionData = new SessionDataEntity();
                // The session keeps the plain username and password, not their encrypted forms.
                sessionData.lastLoginDate = new Date();
                sessionData.username = userName;
                sessionData.password = password;
                sessionData.sessionId = retrieveAccount.sessionId;
                sessionData.secureToken = retrieveAccount.secureToken;
                sessionData.skywardsId = activatedSkywardNumber;
                // These reads expect enrollMemberVO and its member profile in the login response.
                // If any level is null, the resulting NullPointerException faults the task and
                // ends in onNetworkFailure.
                sessionData.cardExpiryDate = retrieveAccount.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.cardExpiryDate.value;
                sessionData.tierType = retrieveAccount.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.tier;
                sessionData.firstName = retrieveAccount.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.firstName;
                sessionData.lastName = retrieveAccount.response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member.lastName;
                // The session starts before validation so that a failing rule can invalidate it.
                sessionHandler.startSession(sessionData);

                // A rule failure throws AuthenticationValidationRuleException, whose class matches
                // none of the exact classes the continuation checks, so the caller gets
                // onNetworkFailure. The session stays open unless that rule asks for invalidation.
                validateThroughRules(retrieveAccount);

                //Return the member's Skywards number to the callback.
                return activatedSkywardNumber;

            }
        }).continueWith(new Continuation<String, Object>() {
            // Runs on Task.UI_THREAD_EXECUTOR, so every callback method is invoked on the UI
            // thread.
            @Override
            public Object then(Task<String> task) throws Exception {

                // On success the callback receives the Skywards number read from the login
                // response.
                if (!task.isFaulted()) {
                    callback.onSuccess(task.getResult());
                } else {

                    //Failure case, resolve the error and apply an appropriate callback method.
                    Exception error = task.getError();
                    new StringBuilder("FAIL").append(error.getLocalizedMessage()).append(" ").append(error.getMessage());
                    error.printStackTrace();
                    // Errors are matched by exact class with getClass().equals rather than
                    // instanceof. A subclass of ServiceException, for example, matches no branch
                    // and falls through to onNetworkFailure.
                    if (error.getClass().equals(DuplicatedUsernameException.class)) {
                        callback.onDuplicatedUsernameError();
                    } else if (error.getClass().equals(ServiceFailureException.class)) {
                        // Each of the three service exception types passes only its message to
                        // onFailure.
                        callback.onFailure(((ServiceFailureException) error).getMessage());
                    } else if (error.getClass().equals(ServiceErrorException.class)) {
                        callback.onFailure(((ServiceErrorException) error).getMessage());
                    } else if (error.getClass().equals(ServiceException.class)) {
                        callback.onFailure(((ServiceException) error).getMessage());
                    } else if (error.getClass().equals(InvalidSkywardNumberException.class)) {
                        callback.onInvalidSkywardNumber();                    }
                    else {
                        // Catch-all for every other exception, including runtime errors from any
                        // step of the background work.
                        callback.onNetworkFailure();
                    }
                }
                // Nothing reads the continuation's result.
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }


    /**
     * Validates the logged in user against a set of specific rules determining the user can be logged in or not.
     * Each validation rule has a flag to determine if on failure the session must be invalidated.
     * Throws an exception in case user does not comply with validation rules.
     *
     * @param retrieveAccountInfoDTO the parsed object from the login info response.
     * @throws com.quamevik.emirates.domain.validation.AuthenticationValidationRuleException when the logged in user is not complying with the registered rules.
     */
    private void validateThroughRules(RetrieveAccountInfoDTO retrieveAccountInfoDTO) throws AuthenticationValidationRuleException {
        // Rules are checked in list order, and the loop ends at the first failure because the
        // exception is rethrown.
        for (AuthenticationValidationRule validationRule : registeredAuthenticationValidationRules) {
            try {
                validationRule.validate(retrieveAccountInfoDTO);
            } catch (AuthenticationValidationRuleException ex) {
                // Each rule decides for itself whether its failure ends the session that was
                // started just before validation.
                if (validationRule.shouldInvalidateUserSessionOnFailure()) {
                    sessionHandler.invalidateSession();
                }
                // Rethrowing the same exception makes the background task fault with it.
                throw ex;
            }
        }
    }

}
