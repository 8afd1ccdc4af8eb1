/*
 * Resolves the SSO login URL for the login screen and reports the outcome as one-shot events.
 * getLoginUrl fetches configuration URLs on the io scheduler, handles the result on the main
 * thread, and sends either LaunchSSO or ShowErrorMessage, which the view reads through events.
 */
package com.dalrobex.presentation.login

import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.repository.ConfigurationUrlsRepository
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class LoginViewModel @Inject constructor(private val configurationUrlsRepository: ConfigurationUrlsRepository,
                                         @Named("ioScheduler") private val backgroundThreadScheduler: Scheduler,
                                         @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
                                         private val translationProvider: TranslationProvider) : ViewModel() {

    /**
     * Holds in-flight fetches so that onCleared can cancel them.
     */
    private val disposable = CompositeDisposable()

    private val oneShotEvents = OneShotEvents<Events>()
    /**
     * Exposed for the view to observe, while sending stays private to this class.
     */
    val events = oneShotEvents.receiveOnly()

    fun getLoginUrl() {
        disposable.add(configurationUrlsRepository.retrieveConfigurationUrls()
            .subscribeOn(backgroundThreadScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                oneShotEvents.send(Events.LaunchSSO(it.ssoLogin.url))
            }, {
                Timber.e(it)
                // Any fetch failure is logged, then surfaced with a translated generic message.
                oneShotEvents.send(Events.ShowErrorMessage("", translationProvider.getValueForTridionKey("001.detail")))
            }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending subscriptions so that no event is sent after the ViewModel is gone.
        disposable.clear()
    }

    sealed class Events {
        data class LaunchSSO(val url: String) : Events()

        data class ShowErrorMessage(val title: String, val message: String) : Events()
    }
}
