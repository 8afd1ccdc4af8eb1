/*
 * Loads the airport list once, when the view model is created, and exposes it as a state flow for
 * the screen. The repository's AirportMap list is turned into AirportUIModel rows whose names are
 * translated from their keys, then published as Success; any failure is sent once as a
 * WayFinderError event instead. The subscription is kept in a CompositeDisposable that is disposed
 * in onCleared.
 */
package com.dalrobex.more.wayfinderairportselection

import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.airport.AirportRepository
import com.dalrobex.base.model.AirportUIModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.translation.TranslationProvider
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class WayFinderAirportSelectionViewModel @Inject constructor(
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
    @Named("ioScheduler") private val iOThreadScheduler: Scheduler,
    airportRepository: AirportRepository,
    private val translationProvider: TranslationProvider,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts as Loading holding the untranslated key; doOnSubscribe swaps in the translated title
     * as soon as the fetch is subscribed.
     */
    private val _state: MutableStateFlow<WayFinderState> =
        MutableStateFlow(WayFinderState.Loading(TRIDION_KEY_TITLE))
    val state: StateFlow<WayFinderState> = _state.asStateFlow()

    private val _events = OneShotEvents<WayFinderError>()
    val events = _events.receiveOnly()

    /**
     * Work is subscribed on the IO scheduler and results are delivered on the main thread; on
     * error only the event is sent and the state is left as Loading.
     */
    init {
        airportRepository.fetchAllAirports()
            .map { list ->
                WayFinderState.Success(
                    screenTitle = translationProvider.getValueForTridionKey(TRIDION_KEY_TITLE),
                    airports = list.map { item ->
                        AirportUIModel(
                            code = item.code,
                            name = translationProvider.getValueForTridionKey(item.tridionKey),
                            actionURI = item.cta.actionURI
                        )
                    }
                )
            }
            .observeOn(mainThreadScheduler)
            .subscribeOn(iOThreadScheduler)
            .doOnSubscribe {
                _state.value = WayFinderState.Loading(translationProvider.getValueForTridionKey(TRIDION_KEY_TITLE))
            }
            .subscribe({ _state.value = it }, { _events.send(WayFinderError) })
            .also {
                compositeDisposable.add(it)
            }
    }

    override fun onCleared() {
        // Disposing stops a fetch still running when the screen is finished, so no result is set
        // on a cleared view model.
        compositeDisposable.dispose()
    }

    companion object {
        private const val TRIDION_KEY_TITLE = "more.landing_page.link.airport_maps"
    }
}
