package com.dalrobex.whatsnew

import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.internal.data.repository.whatsnew.WhatsNewRepository
import com.dalrobex.network.services.config.GlobalAppConfig
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Holds and provides the app content data for the Whats New screen.
 */
class WhatsNewViewModel @Inject constructor(
    private val globalAppConfig: GlobalAppConfig,
    @param:Named("mainThreadScheduler") private val mainScheduler: Scheduler,
    @param:Named("ioScheduler") private val ioScheduler: Scheduler,
    private val whatsNewRepository: WhatsNewRepository
) : BaseViewModel<WhatsNewContract.State, WhatsNewContract.Event>() {

    override val state = MutableStateFlow(WhatsNewContract.State(emptyList()))

    private val compositeDisposable = CompositeDisposable()

    /**
     * Stores the current app version as the last seen Whats New version in the
     * [GlobalAppConfig], then loads the news items.
     */
    fun onViewStarted() {
        // Written before loading, so the version counts as seen even if the news load fails.
        globalAppConfig["WHATS_NEW_LAST_SEEN_VERSION"] = globalAppConfig.appVersion
        loadData()
    }

    /**
     * Errors are only logged; state then keeps its previous items, which start as an empty list.
     */
    private fun loadData() {
        // Kept in the composite so onCleared disposes it and no result reaches state after the
        // ViewModel is cleared.
        compositeDisposable.add(
            whatsNewRepository.retrieveAllNews()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    { items -> state.value = WhatsNewContract.State(items) },
                    Timber::e
                )
        )
    }

    /**
     * Called when the next button is clicked.
     */
    fun onNextButtonClicked() {
        sendEvent(WhatsNewContract.Event.StartGlobalNavigationActivity)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

}
