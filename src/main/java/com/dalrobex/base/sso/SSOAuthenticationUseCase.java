/*
 * Signs a member in through SSO, either by exchanging an authorization code or a remembered
 * refresh token with the authentication service, or by reusing the member id already stored in the
 * global config. Both network paths run the same success handling: remember the tokens, write
 * sign-in flags and the member id into the shared GlobalAppConfig, send identity analytics, clear
 * stored notifications when the member changed, and then check the session. Any failure on those
 * paths, including one thrown during success handling, comes out as an SSOLoginException.
 * getAuthenticationFailureTridionKey then turns any error into a lookup key for the failure text.
 */
package com.dalrobex.base.sso;

import com.dalrobex.authentication.AuthenticationService;
import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsWrapper;
import com.dalrobex.base.analytics.boxever.BoxeverIdentityEvent;
import com.dalrobex.base.analytics.boxever.BoxeverUtils;
import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.services.exceptions.InvalidBusinessRewardedUserException;
import com.dalrobex.network.services.session.ISessionHandler;
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities;
import com.dalrobex.swrve.lifecycle.SwrveLifecycle;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class SSOAuthenticationUseCase {

    /**
     * Message passed to SSOLoginException by loginSuccessful when there is no valid session.
     */
    private static final String APP_EKSYNC_SERVICE_MANAGER_INTERNET_CONNECTION_OFFLINE = "app.EKSyncServiceManager.internet_connection_offline";

    private final AuthenticationService authenticationService;
    private final IRememberMeService rememberMeService;
    private final SSOLegacyUtilityWrapper ssoLegacyUtilityWrapper;
    private final GlobalAppConfig globalAppConfig;
    private final AnalyticsWrapper analyticsWrapper;
    private final NotificationRepository notificationRepository;
    private final IPushNotificationUtilities pushNotificationUtilities;
    private final ISessionHandler sessionHandler;
    private final Scheduler ioScheduler;
    private final AnalyticFacade analyticFacade;
    private final BoxeverUtils boxeverUtils;
    private final SwrveLifecycle swrveLifecycleManager;

    @Inject
    public SSOAuthenticationUseCase(AuthenticationService authenticationService,
                                    IRememberMeService rememberMeService,
                                    SSOLegacyUtilityWrapper ssoLegacyUtilityWrapper,
                                    GlobalAppConfig globalAppConfig,
                                    AnalyticsWrapper analyticsWrapper,
                                    NotificationRepository notificationRepository,
                                    IPushNotificationUtilities pushNotificationUtilities,
                                    ISessionHandler sessionHandler,
                                    @Named("ioScheduler") Scheduler ioScheduler,
                                    AnalyticFacade analyticFacade,
                                    SwrveLifecycle swrveLifecycleManager,
                                    BoxeverUtils boxeverUtils) {
        this.authenticationService = authenticationService;
        this.rememberMeService = rememberMeService;
        this.ssoLegacyUtilityWrapper = ssoLegacyUtilityWrapper;
        this.globalAppConfig = globalAppConfig;
        this.analyticsWrapper = analyticsWrapper;
        this.notificationRepository = notificationRepository;
        this.pushNotificationUtilities = pushNotificationUtilities;
        this.sessionHandler = sessionHandler;
        this.ioScheduler = ioScheduler;
        this.analyticFacade = analyticFacade;
        this.boxeverUtils = boxeverUtils;
        this.swrveLifecycleManager = swrveLifecycleManager;
    }

    /**
     * Runs inside doOnSuccess, so an exception thrown here, most likely from loginSuccessful,
     * becomes the stream's error and is rewrapped by handleFailure. Steps that already ran, such
     * as remembering the tokens or writing config, stay in place.
     */
    private void onSuccessResponse(final AuthenticationEntity authenticationEntity, boolean shouldShowBrsrDialog) {
        // Must be read before setSkywardsId below overwrites it. Otherwise
        // handleNotificationsOnSuccess would compare the new id with itself and never clear the
        // previous member's notifications.
        final String lastUsedSkywardsId = getLastUsedSkywardsId();
        final String currentlyLoggedInSkywardsId = authenticationEntity.getSkywardsId();

        rememberMeService.rememberSSO(currentlyLoggedInSkywardsId,
                authenticationEntity.getRefreshToken(), authenticationEntity.getAccessToken());

        // Written on every success from the entity. The dialog flag below is only ever set to true
        // here, never reset, and only the auth-code path passes true.
        globalAppConfig.set("BRSR_STATUS", authenticationEntity.getIsSpecialUser());
        if (shouldShowBrsrDialog) {
            globalAppConfig.set("BRSR_DIALOG_STATUS", true);
        }
        globalAppConfig.setSkywardsId(authenticationEntity.getSkywardsId());

        handleAnalyticsOnSuccess(authenticationEntity);
        handleNotificationsOnSuccess(currentlyLoggedInSkywardsId, lastUsedSkywardsId);
        loginSuccessful();
    }

    /**
     * Sends only the remembered refresh token, with no auth code, and emits the member id from the
     * response.
     */
    public Single<String> authenticateRefreshTokenViaSso() {
        return authenticationService.authenticateViaSso(null, rememberMeService.rememberedRefreshToken())
                .doOnSuccess(authenticationEntity -> onSuccessResponse(authenticationEntity, false))
                .map(AuthenticationEntity::getSkywardsId)
                .onErrorResumeNext(ex -> Single.error(handleFailure(ex)));
    }

    /**
     * Only InvalidBusinessRewardedUserException gets its own key. Every other error keeps just its
     * message.
     */
    private SSOLoginException handleFailure(Throwable ex) {
        if (ex instanceof InvalidBusinessRewardedUserException) {
            return new SSOLoginException(ex.getMessage(), "ERR_BR_MEMBER_NOT_ALLOWED");
        } else {
            return new SSOLoginException(ex.getMessage());
        }
    }

    /**
     * The passenger-tab flag is reset before the session check, so it is reset even when this
     * method throws. The guest flag is cleared only once the session is known to be valid.
     */
    private void loginSuccessful() {
        globalAppConfig.set("IS_USER_DATA_LOADED_FOR_PASSENGER_TAB_IN_TRIP_DETAIL_PAGE", false);

        if (sessionHandler == null || !sessionHandler.isSessionValid()) {
            throw new SSOLoginException(APP_EKSYNC_SERVICE_MANAGER_INTERNET_CONNECTION_OFFLINE);
        }
        globalAppConfig.set("LOGGED_IN_AS_GUEST", false);
        Timber.d("Attempt : clear all the attempts");
    }

    private void handleAnalyticsOnSuccess(AuthenticationEntity authenticationEntity) {
        // The identity event is built from the whole entity. The person id, as a string, serves as
        // both the hashed id and the analytics user id.
        final BoxeverIdentityEvent boxeverIdentityEvent = boxeverUtils.createIdentityEvent(authenticationEntity);
        analyticsWrapper.getBoxeverHelper().sendEvent(boxeverIdentityEvent);

        final String hashedSkywardsId = String.valueOf(authenticationEntity.getPersonID());
        analyticFacade.setHashedSkywardsId(hashedSkywardsId);
        analyticFacade.setUserId(hashedSkywardsId);
        swrveLifecycleManager.identifyIfRequired(hashedSkywardsId);
        analyticFacade.setLoggedInStatus("Logged In");
        analyticFacade.setSkywardsMemberTier(authenticationEntity.getTierType());
    }

    private void handleNotificationsOnSuccess(String currentlyLoggedInSkywardsId, String lastUsedSkywardsId) {
        // Notifications are cleared when a different member signs in or when a member signs in
        // with no previous id. For example, last "AB12" and current "ab12" compare equal ignoring
        // case, so nothing is cleared. Last empty and current "AB12" clears.
        if ((!StringUtils.isEmpty(lastUsedSkywardsId) && !currentlyLoggedInSkywardsId.equalsIgnoreCase(lastUsedSkywardsId))
                || (StringUtils.isEmpty(lastUsedSkywardsId) && !StringUtils.isEmpty(currentlyLoggedInSkywardsId))) {
            ssoLegacyUtilityWrapper.clearOutAllPushNotification();
            // Fire-and-forget: the deletion runs on the io scheduler and is neither awaited nor
            // checked for errors.
            notificationRepository.deleteAllNotifications().subscribeOn(ioScheduler).subscribe();
        }

        // Set after every success, whether or not anything was cleared.
        pushNotificationUtilities.setIsCriteriaMetToSendPushNotificationId(true);
    }

    /**
     * Makes no network call and only checks that a stored id is not null, so an empty id still
     * succeeds. If loginSuccessful throws inside the create lambda, the Single emits that
     * exception directly, without going through handleFailure.
     */
    public Single<String> autologin() {
        return Single.create(emitter -> {
            final String lastLoggedInSkywardsId = getLastUsedSkywardsId();
            if (lastLoggedInSkywardsId != null) {
                loginSuccessful();
                emitter.onSuccess(lastLoggedInSkywardsId);
            } else {
                emitter.tryOnError(new SSOLoginException("Skywards Id is null"));
            }
        });
    }

    /**
     * Exchanges a one-time auth code with no refresh token. This is the only path that sets the
     * dialog flag.
     */
    public Single<String> authenticateAuthCode(final String authCode) {
        return authenticationService.authenticateViaSso(authCode, null)
                .doOnSuccess(authenticationEntity -> onSuccessResponse(authenticationEntity, true))
                .map(AuthenticationEntity::getSkywardsId)
                .onErrorResumeNext(ex -> Single.error(handleFailure(ex)));
    }

    @Nullable
    private String getLastUsedSkywardsId() {
        return globalAppConfig.getSkywardsId();
    }

    /**
     * Falls back to "service.failure" for any error that is not an SSOLoginException or carries no
     * key of its own.
     */
    public String getAuthenticationFailureTridionKey(Throwable t) {
        final boolean isSSOLoginException = t instanceof SSOLoginException;
        if (isSSOLoginException) {
            SSOLoginException ssoLoginException = (SSOLoginException) t;
            if (ssoLoginException.containsTridionKey()) {
                return ssoLoginException.getTridionKey();
            }
        }
        return "service.failure";
    }
}
