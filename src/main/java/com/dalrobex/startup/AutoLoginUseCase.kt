/*
 * Runs the network logins used at startup and the offline fallback. The remembered-member login
 * refreshes a token through the SSO use case. The guest login goes through the authentication
 * service and is the only path with success side effects: it resets the remember-me state to
 * guest, sets analytics properties and enables sending the push notification id.
 * setupRememberedUserData skips the network entirely and requires that a valid session already
 * exists.
 */
package com.dalrobex.startup

import com.dalrobex.authentication.IAuthenticationService
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.sso.SSOAuthenticationUseCase
import com.dalrobex.network.services.authentication.entities.AuthenticationEntity
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities
import com.google.common.base.Preconditions
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AutoLoginUseCase @Inject constructor(
    private val rememberMeService: IRememberMeService,
    private val sessionHandler: ISessionHandler,
    private val globalAppConfig: GlobalAppConfig,
    private val ssoAuthenticationUseCase: SSOAuthenticationUseCase,
    private val authenticationService: IAuthenticationService,
    private val mPushNotificationUtilities: IPushNotificationUtilities,
    private val analyticFacade: AnalyticFacade,
    private val sessionStorage: SessionStorage
) {

    fun autoLoginSkywardsUser(): Single<String> = authenticateUser()

    fun autoLoginGuestUser(): Single<AuthenticationEntity> = authenticateAsGuest()

    fun setupRememberedUserData(): Completable {
        // Completable.create runs this block on each subscription and turns anything it throws
        // into an onError. So a failed checkState (IllegalStateException) reaches the subscriber
        // as an error, which StartUpLoginFlowUseCase maps to a generic retry error.
        return Completable.create { emitter ->
            Preconditions.checkState(
                sessionHandler.isSessionValid(),
                "Session is not valid. After login success the session must be valid."
            )
            // Copies the stored guest flag into the global config so later code sees whether this
            // restored session is a guest one.
            globalAppConfig.set("LOGGED_IN_AS_GUEST", rememberMeService.wasLoggedInAsGuest())
            globalAppConfig.set("IS_USER_DATA_LOADED_FOR_PASSENGER_TAB_IN_TRIP_DETAIL_PAGE", false)
            emitter.onComplete()
        }
    }

    /**
     * doOnSuccess runs handleSuccess only after guest authentication emits a value; a failed call
     * skips every side effect.
     */
    private fun authenticateAsGuest(): Single<AuthenticationEntity> =
        authenticationService
            .authenticateAsGuest().doOnSuccess { handleSuccess() }

    private fun authenticateUser(): Single<String> =
        ssoAuthenticationUseCase.authenticateRefreshTokenViaSso()

    private fun handleSuccess() {
        // forget(true) is called before rememberGuest, so the guest state is stored after the
        // clearing call and not undone by it.
        rememberMeService.forget(true)
        rememberMeService.rememberGuest()
        setAnalyticsProperties()
        mPushNotificationUtilities.setIsCriteriaMetToSendPushNotificationId(true)
    }

    /**
     * A guest is reported as logged out and without profile, with the user id read from session
     * storage.
     */
    private fun setAnalyticsProperties() {
        analyticFacade.apply {
            setUserWithoutProfile()
            setLoggedInStatus("Logged Out")
            setHashedSkywardsId("Without Profile")
            setUserId(sessionStorage.getdTKN())
        }
    }
}
