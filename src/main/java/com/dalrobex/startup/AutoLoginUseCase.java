/*
 * Runs the startup auto-login paths and the session setup that follows them. A remembered Skywards
 * user is signed in by an SSO token refresh that emits a String. A guest is signed in through the
 * authentication service, and only that guest path then records a remembered guest, resets
 * analytics to a logged-out profile and turns on push-notification ID sending.
 * setupRememberedUserData is meant to follow a successful login: it checks that the session is
 * valid before writing two flags into global config.
 */
package com.dalrobex.startup;

import com.dalrobex.authentication.IAuthenticationService;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.base.sso.SSOAuthenticationUseCase;
import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;
import com.dalrobex.network.services.common.SecurityEncryptionService;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.google.common.base.Preconditions;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class AutoLoginUseCase {

    private final IRememberMeService rememberMeService;
    private final ISessionHandler sessionHandler;
    private final GlobalAppConfig globalAppConfig;
    private final SecurityEncryptionService securityEncryptionService;
    private final SSOAuthenticationUseCase ssoAuthenticationUseCase;
    private final IAuthenticationService authenticationService;
    private final IPushNotificationUtilities mPushNotificationUtilities;
    private final AnalyticFacade analyticFacade;

    @Inject
    public AutoLoginUseCase(IRememberMeService rememberMeService,
                            ISessionHandler sessionHandler,
                            GlobalAppConfig globalAppConfig,
                            SecurityEncryptionService securityEncryptionService,
                            SSOAuthenticationUseCase ssoAuthenticationUseCase,
                            IAuthenticationService authenticationService,
                            IPushNotificationUtilities mPushNotificationUtilities,
                            AnalyticFacade analyticFacade) {
        this.rememberMeService = rememberMeService;
        this.sessionHandler = sessionHandler;
        this.globalAppConfig = globalAppConfig;
        this.securityEncryptionService = securityEncryptionService;
        this.ssoAuthenticationUseCase = ssoAuthenticationUseCase;
        this.authenticationService = authenticationService;
        this.mPushNotificationUtilities = mPushNotificationUtilities;
        this.analyticFacade = analyticFacade;
    }

    /**
     * Delegates straight to the SSO refresh; no remember-me, analytics or push side effects are
     * attached on this path.
     */
    public Single<String> autoLoginSkywardsUser() {
        return authenticateUser();
    }

    public Single<AuthenticationEntity> autoLoginGuestUser() {
        return authenticateAsGuest();
    }

    /**
     * Nothing runs until subscription. If the session is invalid, checkState throws
     * IllegalStateException inside create, and RxJava delivers that as onError instead of
     * completion, with no config written.
     */
    public Completable setupRememberedUserData() {
        return Completable.create(emitter -> {
            Preconditions.checkState(sessionHandler.isSessionValid(),
                    "Session is not valid. After login success the session must be valid.");

            // Copies the remember-me guest flag into the LOGGED_IN_AS_GUEST config entry, so
            // config and remember-me agree after startup.
            globalAppConfig.set("LOGGED_IN_AS_GUEST", rememberMeService.wasLoggedInAsGuest());
            // Reset to false on every setup, so the trip-detail passenger data counts as not yet
            // loaded for the new session.
            globalAppConfig.set("IS_USER_DATA_LOADED_FOR_PASSENGER_TAB_IN_TRIP_DETAIL_PAGE", false);

            emitter.onComplete();
        });
    }

    private Single<AuthenticationEntity> authenticateAsGuest() {
        // handleSuccess runs only on success; an error from the service passes downstream
        // untouched, and the entity is emitted unchanged.
        return authenticationService.authenticateAsGuest()
                .doOnSuccess(authenticationEntity -> handleSuccess());
    }

    private Single<String> authenticateUser() {
        return ssoAuthenticationUseCase.authenticateRefreshTokenViaSso();
    }

    private void handleSuccess() {
        rememberMeService.forget(true);
        rememberMeService.rememberGuest();
        this.setAnalyticsProperties();
        mPushNotificationUtilities.setIsCriteriaMetToSendPushNotificationId(true);
    }

    /**
     * Marks analytics as a logged-out user without a profile. The hashed ID is the PERSON_ID
     * config value, or the literal "Without Profile" when that key has no value.
     */
    private void setAnalyticsProperties(){
        analyticFacade.setUserWithoutProfile();
        analyticFacade.setLoggedInStatus("Logged Out");
        analyticFacade.setHashedSkywardsId(globalAppConfig.getString("PERSON_ID", "Without Profile"));
    }
}
