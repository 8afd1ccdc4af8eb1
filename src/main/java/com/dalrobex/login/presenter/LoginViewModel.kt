/*
 * Drives the login screen: it signs in a guest when no valid session exists, and runs single
 * sign-on either by refreshing a remembered token or by exchanging an auth code. Each Rx call
 * subscribes on the io scheduler, observes on the main one, and is held in one CompositeDisposable
 * that onViewStopped clears. Outcomes leave as one-off events through sendEvent, while the
 * progress flag lives in the state flow. Successful sign-ins end by publishing a string update
 * through updatePublisher.
 */
package com.dalrobex.login.presenter

import com.dalrobex.authentication.IAuthenticationService
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.repository.UserRepository
import com.dalrobex.base.sso.SSOAuthenticationUseCase
import com.dalrobex.login.contract.LoginContract
import com.dalrobex.login.usecase.LogoutUseCase
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities
import com.google.common.base.Preconditions.checkState
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val sessionHandler: ISessionHandler,
    private val authenticationService: IAuthenticationService,
    private val pushNotificationUtilities: IPushNotificationUtilities,
    private val userRepository: UserRepository,
    @Named("ioScheduler") private val ioThread: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val ssoAuthenticationUseCase: SSOAuthenticationUseCase,
    private val updatePublisher: UpdatePublisher,
    private val analyticFacade: AnalyticFacade,
    private val logoutUseCase: LogoutUseCase
) : BaseViewModel<LoginContract.State, LoginContract.Event>() {

    /**
     * The single Boolean argument is the progress flag; it starts false and only
     * showProgressDialog and hideProgressDialog change it.
     */
    private val mutableState = MutableStateFlow(LoginContract.State(false))
    override val state: MutableStateFlow<LoginContract.State>
        get() = mutableState

    private val disposable = CompositeDisposable()

    fun onViewStarted() {
        // Guest sign-in starts only when there is no valid session, so an existing session is left
        // untouched.
        if (!sessionHandler.isSessionValid()) loginAsGuest()
    }

    fun onViewStopped() {
        // clear disposes pending calls but keeps the container usable for later subscriptions;
        // callbacks of disposed calls never run.
        disposable.clear()
    }

    fun onLoginClicked() {
        userRepository.clearLoggedUser()
        sendEvent(LoginContract.Event.ShowLoginScreen)
    }

    fun loginAsGuest() {
        disposable.add(
            this.authenticationService.authenticateAsGuest()
                .subscribeOn(this.ioThread)
                .observeOn(this.mainThread)
                .subscribe({
                    Timber.d("Guest login success")
                    handleGuestLogin()
                }, {
                    Timber.e("Guest login failure")
                    // On failure the view returns to the startup screen, and only a fixed message
                    // is logged.
                    sendEvent(LoginContract.Event.ShowStartupScreen)
                })
        )
    }

    private fun handleGuestLogin() {
        this.pushNotificationUtilities.setIsCriteriaMetToSendPushNotificationId(true)
        this.pushNotificationUtilities.registerDevice()
        this.analyticFacade.setUserWithoutProfile()
        this.onGuestLoginSuccess()
    }

    private fun onGuestLoginSuccess() {
        // Guava checkState throws IllegalStateException if the session is still invalid, so the
        // guest update and navigation happen only after a valid session exists.
        checkState(
            this.sessionHandler.isSessionValid(),
            "Session is not valid. After login success the session must be valid."
        )
        this.updatePublisher.update("GUEST_LOGGED_IN")
        sendEvent(LoginContract.Event.ShowLandingScreenAfterGuestLogin)
    }

    fun checkLoginStateChange() {
        // SSO refresh runs only for a current guest whose remember-me flag is set; anyone else is
        // left as is.
        if (this.sessionHandler.isGuestUser && authenticationService.isRemember()) {
            this.authenticateViaSso()
        }
    }

    private fun authenticateViaSso() {
        this.showProgressDialog()
        disposable.add(
            this.ssoAuthenticationUseCase.authenticateRefreshTokenViaSso()
                .subscribeOn(this.ioThread)
                .observeOn(this.mainThread)
                .subscribe({
                    this.onSkywardsLoginSuccess()
                }, {
                    // On refresh failure the spinner is hidden and the error only logged, so no
                    // event reaches the view.
                    this.hideProgressDialog()
                    Timber.e("Error while validating refresh token from hybrid booking %s", it.message)
                })
        )
    }

    fun onAuthCodeReceived(authCode: String?) {
        this.showProgressDialog()
        // doOnSubscribe sits above subscribeOn, so the current session is logged out with
        // blockingGet on the io thread before the auth code is exchanged; an error there also
        // reaches the failure branch.
        disposable.add(
            this.ssoAuthenticationUseCase.authenticateAuthCode(authCode)
                .doOnSubscribe { this.logoutUseCase.execute().blockingGet() }
                .subscribeOn(this.ioThread)
                .observeOn(this.mainThread)
                .subscribe({
                    this.onAuthCodeVerified()
                }, {
                    // hide progress dialog
                    this.hideProgressDialog()
                    // show failure message
                    this.sendEvent(
                        LoginContract.Event.ShowMessageDialog(
                            this.ssoAuthenticationUseCase.getAuthenticationFailureTridionKey(it)
                        )
                    )
                })
        )
    }

    private fun onAuthCodeVerified() {
        // update analytics
        this.analyticFacade.setLoggedInStatus("Logged In")
        this.analyticFacade.trackPushRelatedEvent("skywards-login-successful")

        this.pushNotificationUtilities.registerDevice()
        // This event is sent before the shared success step hides the spinner and publishes the
        // login update.
        sendEvent(LoginContract.Event.ShowBrsrDialogIfNeeded)
        this.onSkywardsLoginSuccess()
    }

    private fun onSkywardsLoginSuccess() {
        this.hideProgressDialog()
        this.updatePublisher.update("SKYWARDS_USER_LOGGED_IN")
    }

    private fun showProgressDialog() {
        this.mutableState.value = mutableState.value.copy(true)
    }

    private fun hideProgressDialog() {
        this.mutableState.value = mutableState.value.copy(false)
    }
}
