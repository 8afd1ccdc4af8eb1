/*
 * Loads a baggage tracker status model for one passenger and exposes it as a StateFlow of the
 * contract's State. load reads the pnr, last name, flight number and passenger id from the
 * SavedStateHandle. It runs the repository request on the io scheduler and handles the result on
 * the main-thread scheduler. Success stores the model and clears progress, while failure clears
 * progress, keeps the previous model and sends an Error event.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import androidx.lifecycle.SavedStateHandle

import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.base.savedstatehandle.lastName
import com.dalrobex.base.savedstatehandle.pnr
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BaggageTrackerStatusViewModel @Inject constructor(val savedStateHandle: SavedStateHandle, private val repository: NewMyTripsRepository,
                                                        private val translationProvider: TranslationProvider,
                                                        @Named("ioScheduler") private val ioScheduler: Scheduler,
                                                        @Named("mainThreadScheduler") private val mainThread: Scheduler) : BaseViewModel<BaggageTrackerStatusContract.State, BaggageTrackerStatusContract.Event>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts with progress true and no model, so observers see a loading state before load is
     * first called.
     */
    private val mutableState: MutableStateFlow<BaggageTrackerStatusContract.State> =
        MutableStateFlow(BaggageTrackerStatusContract.State(progress = true, baggageTrackerStatusModel = null))

    override val state: StateFlow<BaggageTrackerStatusContract.State> = mutableState

    fun load() {
        // The previously loaded model is kept while the new request is in progress
        mutableState.value = state.value.copy(progress = true)
        // All four saved-state values are force-unwrapped, so load throws if any key is missing;
        // call it only once they are set.
        compositeDisposable.add(repository.retrieveBaggageTrackerStatus(
            savedStateHandle.pnr!!,
            savedStateHandle.lastName!!,
            savedStateHandle.get<String>("flightNo")!!,
            savedStateHandle.get<String>("paxId")!!)
            .subscribeOn(ioScheduler)
            .observeOn(mainThread).subscribe({
                mutableState.value = state.value.copy(progress = false, baggageTrackerStatusModel = it)
            }, { e ->
                mutableState.value = state.value.copy(progress = false)
                // Falls back to a translated text when the throwable has no message.
                sendEvent(BaggageTrackerStatusContract.Event.Error(e.message
                    ?: translationProvider.getValueForTridionKey("001.detail")))
            })
        )
    }

    fun clear() {
        // Disposes pending requests but keeps the container usable, so load can be called again
        // afterwards.
        compositeDisposable.clear()
    }

}
