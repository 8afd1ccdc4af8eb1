/*
 * Runs the SSO login screen's logic: it chooses between a remembered-user automatic login and an
 * interactive web login, runs the authentication calls through RxJava schedulers, and reports back
 * through two channels. The view reads `state` to decide whether to show the loader, web view and
 * offline view, and reads `events` for one-time actions such as starting the web login, showing a
 * dialog or toggling the offline snackbar. A success and a failure each end in one private
 * handler. Every subscription goes into one CompositeDisposable, which is emptied in onCleared.
 */
package com.dalrobex.base.sso

import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.login.usecase.LogoutUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SSOViewModel @Inject constructor(
    private val ssoAuthenticationUseCase: SSOAuthenticationUseCase,
    private val rememberMeService: IRememberMeService,
    private val ssoLegacyUtilityWrapper: SSOLegacyUtilityWrapper,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    @Named("ioScheduler") private val ioThread: Scheduler,
    private val connectivityUtil: ConnectivityUtil,
    private val updatePublisher: UpdatePublisher,
    private val analyticsHelper: AnalyticsHelper,
    private val logoutUseCase: LogoutUseCase,
) : ViewModel() {
    /**
     * Emptied by clear() in onCleared, which drops pending callbacks but leaves the container
     * usable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Everything starts hidden; each later update copies the current state and sets only the flags
     * it names, so the other flags keep their last values.
     */
    private val mutableState = MutableStateFlow(
        SSOState(
            showLoader = false,
            showWebViewLayout = false,
            showOfflineView = false,
            showWebView = false,
        )
    )
    val state: StateFlow<SSOState> = mutableState.asStateFlow()

    private val oneShotEvents = OneShotEvents<SSOViewModel.Events>()
    val events: OneShotEventsReceive<SSOViewModel.Events> = oneShotEvents.receiveOnly()

    /**
     * A remembered user never reaches startLogin, so the isLoginPageNotShown flag is ignored on
     * that path.
     */
    fun initiateLogin(isLoginPageNotShown: Boolean) {
        if (rememberMeService.isRemember){
            startAutoLogin()
        }else{
            startLogin(isLoginPageNotShown)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * doOnSubscribe sits above subscribeOn, so the blocking logout runs on the io thread and
     * finishes before the auth code is sent. A successful result reaches the main thread
     * COUCH_BASE_SYNC_DELAY (2) seconds later.
     */
    fun onAuthCodeReceived(authCode: String) {
        compositeDisposable.add(
            ssoAuthenticationUseCase.authenticateAuthCode(authCode)
                .doOnSubscribe {
                    // calling clear App State
                    logoutUseCase.execute().blockingGet()
                }
                .subscribeOn(ioThread)
                // Gives the Couchbase data time to sync before continuing.
                .delay(COUCH_BASE_SYNC_DELAY, TimeUnit.SECONDS)
                .observeOn(mainThread)
                .subscribe({
                    loginSuccessful()
                }, {
                    loginFailed(it)
                })
        )
    }

    /**
     * The offline view is always hidden. The snackbar is hidden and login is prepared again only
     * when the caller reports that the snackbar is showing.
     */
    fun onNetworkConnected(isSnackBarShown: Boolean) {
        mutableState.update {
            it.copy(
                showOfflineView = false
            )
        }
        if (isSnackBarShown){
            oneShotEvents.send(SSOViewModel.Events.HideOfflineSnackBar)
            oneShotEvents.send(SSOViewModel.Events.PrepareLogin)
        }
    }

    /**
     * The loader is always hidden here, but the web view is shown only if the network is still up
     * when the page finishes.
     */
    fun onPageLoadFinished() {
        mutableState.update {
            it.copy(showLoader = false,
                showWebView = connectivityUtil.isNetworkAvailable())
        }
    }

    /**
     * The layout stays visible so the offline view can appear inside it, while the web view itself
     * is hidden.
     */
    fun onNetworkDisconnected() {
        mutableState.update {
            it.copy(showWebViewLayout = true,
                showWebView = false,
                showOfflineView = true)
        }
        oneShotEvents.send(SSOViewModel.Events.ShowOfflineSnackBar)
    }

    /**
     * Cookies are cleared before the connectivity check, so they are cleared even when offline.
     * Offline, the method changes no state and sends no event.
     */
    fun startLogin(isLoginPageNotShown: Boolean) {
        if (isLoginPageNotShown) {
            ssoLegacyUtilityWrapper.clearStoredWebCookies()
            if (connectivityUtil.isNetworkAvailable()) {
                mutableState.update {
                    it.copy(
                        showLoader = true,
                        showWebView = false
                    )
                }
                oneShotEvents.send(SSOViewModel.Events.StartLogin)
            }
        }
    }

    /**
     * Online, the refresh token is used with the loader shown. Offline, autologin runs without the
     * loader and without scheduler hops, so its callbacks run on whichever thread it emits on.
     */
    private fun startAutoLogin() {
        if (connectivityUtil.isNetworkAvailable()) {
            mutableState.update {
                it.copy(
                    showLoader = true,
                    showWebView = false
                )
            }
            compositeDisposable.add(ssoAuthenticationUseCase.authenticateRefreshTokenViaSso()
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe({
                    loginSuccessful()
                }, {
                    loginFailed(it)
                })
            )
        } else {
            compositeDisposable.add(ssoAuthenticationUseCase.autologin()
                .subscribe({
                    loginSuccessful()
                }, {
                    loginFailed(it)
                })
            )
        }
    }

    private fun loginSuccessful() {
        oneShotEvents.send(SSOViewModel.Events.OnSuccess)
        // If event returns null, no analytics event is sent.
        analyticsHelper.event(LOGIN_SUCCESSFUL_EVENT_ID)?.send()
        updatePublisher.update("SKYWARDS_USER_LOGGED_IN")
    }

    /**
     * The failure message key is chosen by the use case from the error. Forgetting the remembered
     * login makes the next initiateLogin take the interactive path.
     */
    private fun loginFailed(e: Throwable) {
        oneShotEvents.send(SSOViewModel.Events.ShowMessageDialog(
            message = ssoAuthenticationUseCase.getAuthenticationFailureTridionKey(e))
        )
        rememberMeService.forget(true)
        oneShotEvents.send(SSOViewModel.Events.PrepareLogin)
    }

    /**
     * Each event is delivered once through oneShotEvents and is read by the view through `events`.
     */
    interface Events {
        object OnSuccess : Events
        data class ShowMessageDialog(val message: String) : Events
        object PrepareLogin : Events
        object StartLogin : Events
        object ShowOfflineSnackBar : Events
        object HideOfflineSnackBar : Events
    }


    /**
     * A snapshot of the view's visibility flags, replaced with a copy on every change.
     */
    data class SSOState(
        val showLoader: Boolean,
        val showWebViewLayout: Boolean,
        val showOfflineView: Boolean,
        val showWebView : Boolean,
    )

    companion object {
        /**
         * Measured in seconds, because onAuthCodeReceived pairs it with TimeUnit.SECONDS.
         */
        const val COUCH_BASE_SYNC_DELAY = 2L
        const val LOGIN_SUCCESSFUL_EVENT_ID = "login-successful"
    }
}
