/*
 * Handles logout: a click asks the view for a confirmation dialog, or for an offline hint when
 * there is no network. Confirming shows progress, runs the logout use case, and separately deletes
 * stored notifications on the io scheduler. Success and failure of the logout both end in the same
 * local cleanup, which records analytics, clears data, hides progress and asks for a guest login.
 * Events go out through a one-shot channel whose receive-only side is exposed as events.
 */
package com.dalrobex.login.presenter

import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.internal.data.notificationdb.NotificationRepository
import com.dalrobex.login.contract.LogoutContract
import com.dalrobex.login.usecase.ClearDataUseCase
import com.dalrobex.login.usecase.LogoutUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class LogoutViewModel @Inject constructor(
    private val pushNotificationRepository: NotificationRepository,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    private val analyticsFacade: AnalyticFacade,
    private val analyticsHelper: AnalyticsHelper,
    private val logoutUseCase: LogoutUseCase,
    private val connectivityUtil: ConnectivityUtil,
    private val clearDataUseCase: ClearDataUseCase
) : ViewModel() {

    companion object {
        private const val ANALYTICS_LOGGEDIN_STATUS_LOGGEDOUT = "Logged Out"
        private const val LOGOUT_SUCCESSFUL_EVENT_ID = "logout-successful"
    }

    private val disposable = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    private val oneShotEvents = OneShotEvents<LogoutContract.Event>()
    /**
     * Observers get only the receive side, so events are sent only from inside this class.
     */
    var events: OneShotEventsReceive<LogoutContract.Event> = oneShotEvents.receiveOnly()

    fun onLogoutClicked() {
        if (connectivityUtil.isNetworkAvailable()) {
            oneShotEvents.send(LogoutContract.Event.ShowLogoutDialog)
        } else {
            oneShotEvents.send(LogoutContract.Event.ShowOfflineInfoPanelOrShake)
        }
    }

    fun onLogout() {
        oneShotEvents.send(LogoutContract.Event.ShowProgressDialog)
        logoutSkywardsUser()
        // Notification deletion runs alongside the logout, and its result is not observed.
        pushNotificationRepository.deleteAllNotifications()
            .subscribeOn(ioScheduler).subscribe()
    }

    private fun logoutSkywardsUser() {
        disposable.add(
            logout()
                .subscribeOn(ioScheduler)
                .subscribe(
                    {
                        Timber.i("Logout success")
                        handleLogout()
                    },
                    {
                        // A failed server logout is handled like a success, so local data is still
                        // cleared and the user still moves on to guest login.
                        handleLogout()
                    }
                )
        )
    }

    private fun logout(): Completable {
        return logoutUseCase.execute()
    }

    private fun hideProgress() {
        oneShotEvents.send(LogoutContract.Event.HideProgressDialog)
    }

    private fun clearData() {
        oneShotEvents.send(LogoutContract.Event.ClearNotificationCookies)
        clearDataUseCase.clearData()
    }

    private fun handleLogout() {
        analyticsFacade.setLoggedInStatus(ANALYTICS_LOGGEDIN_STATUS_LOGGEDOUT)
        analyticsHelper.event(LOGOUT_SUCCESSFUL_EVENT_ID)?.send()
        clearData()
        hideProgress()
        // LoginAsGuest is sent last, after data is cleared and progress is hidden.
        oneShotEvents.send(LogoutContract.Event.LoginAsGuest)
    }
}
