package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.model.AuthenticationEntity;
import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.joda.time.LocalDate;

/**
 * Authentication service interface
 * 
 */
public interface IAuthenticationService {

    /**
     * dummy skywards user id
     * 
     */
    final static String GUEST_USER_SKYWARDS_ID = "_guest_";

    /**
     * returns the user credential provided and logs in to the Skywards Account
     * 
     * @param skywardsId
     * @param password
     * @param callback
     */
    void authenticate(final String skywardsId, final String password, final AuthenticationServiceCallback callback);

    /**
     * logs in as a guest user
     * 
     * @param callback
     */
    void authenticateAsGuest(final AuthenticationServiceCallback callback);

    /**
     * clears the session data
     * 
     */
    void clearSessionData();

    /**
     * logs out from existing skywards account
     * 
     * @param callback
     */
    void logout(final LogoutCallback callback);

    /**
     * Mobile application password reminder
     * 
     * @param skywardsLastName
     * @param skywardsFirstName
     * @param dateOfBirth
     * @param emailAddress
     * @param callback
     */
    void passwordReminder(String skywardsLastName, String skywardsFirstName, LocalDate dateOfBirth, String emailAddress,
            PasswordReminderCallback callback);

    /**
     * Mobile application retrieve password
     * 
     * @param emailAddress
     * @param callback
     */
    void retrievePassword(String emailAddress, RetrievePasswordCallback callback);

    /**
     * retrieves the session status
     * 
     */
    boolean wasUserLoggedIn();

    /**
     * cancels all running skywards login service
     * 
     */
    void cancelUserLoginTask();

    /**
     * cancels all running guest login service
     * 
     */
    void cancelGuestLoginTask();

    /**
     * retrieves application version specific URLs
     * 
     * @param callback
     */
    void getApplicationURL(final ApplicationURLCallback callback);

    /**
     * application version specific URL callback method
     * 
     */
    public static interface ApplicationURLCallback {

        /**
         * A URL string is passed on failure as well as on success.
         */
        void onSuccess(String applicationURL);

        void onFailure(String applicationURL);
    }

    /**
     * Authentication service callback method
     * 
     */
    public static interface AuthenticationServiceCallback {

        /**
         * Every implementer must provide all methods below, so adding an outcome breaks each
         * existing implementation.
         */
        void onSuccess(AuthenticationEntity authenticationEntity);

        void onInvalidCredentials();

        void onInvalidEmail();

        void onInvalidPassword();

        void onInactiveSkywardId();

        void onPendingSkywardId();

        void onSharedEmailAddress();

        void onInvalidSkywardsId();

        void onUnderAgeAccount();

        void onDummySkywardId();
        
        void onSkySurferAccount();
        
        void onFamilyMemberAccount();

        void onCancelledSkywardId();

        void onMergedSkywardId();

        /**
         * Kept apart from onFailure(String), which carries an error message.
         */
        void onNetworkFailure();

        void onFailure(String errorMessage);
        
        void onApplicationUpgradeError();

    }

    /**
     * logout service callback
     * 
     */
    public static interface LogoutCallback {

        /**
         * Neither logout outcome carries any data.
         */
        void onSuccess();

        void onFailure();
    }

    /**
     * password reminder service callback
     * 
     */
    public static interface PasswordReminderCallback {
        void onSuccess();

        /**
         * The failure outcomes here hand a skywardsId string back; onSuccess carries nothing.
         */
        void onInvalidEmail(String skywardsId);

        void onNetworkFailure();

        void onFailure(String skywardsId);

        void onInvalidData(String skywardsId);
    }

    /**
     * retrieve password service callback
     * 
     */
    public static interface RetrievePasswordCallback {
        /**
         * Success hands over the whole BaseResponseDTO, not just a signal as in
         * PasswordReminderCallback.
         */
        void onSuccess(BaseResponseDTO response);

        void onInvalidEmail(String skywardsId);

        void onInvalidData(String skywardsId);

        void onNetworkFailure();

        void onFailure(String skywardsId);

        void onInvalidSkywardsId(String skywardsId);

        /**
         * These two outcomes carry no id, unlike the other failure methods in this callback.
         */
        void onSharedEmailAddress();

        void onInvalidCredentials();
    }
}
