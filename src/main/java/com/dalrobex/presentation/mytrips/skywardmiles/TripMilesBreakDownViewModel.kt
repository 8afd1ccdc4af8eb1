/*
 * Loads a trip's miles breakdown and publishes it as screen state. onViewStarted resets the state
 * to Loading, fetches with the pnr and lastName from saved state on the io scheduler, and writes
 * the result or error on the main-thread scheduler; onViewStopped cancels that fetch.
 */
package com.dalrobex.presentation.mytrips.skywardmiles

import androidx.lifecycle.SavedStateHandle
import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.tripdetails.miles.NewMilesBreakDownUseCase
import com.dalrobex.presentation.mytrips.skywardmiles.model.MilesBreakdown
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow

class TripMilesBreakDownViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val newMilesBreakDownUseCase: NewMilesBreakDownUseCase,
    private val savedStateHandle: SavedStateHandle,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler
) : BaseViewModel<TripMilesBreakdownContract.State, Unit>() {

    private val mutableState = MutableStateFlow<TripMilesBreakdownContract.State>(TripMilesBreakdownContract.State.Loading)
    private val compositeDisposable = CompositeDisposable()
    override val state: MutableStateFlow<TripMilesBreakdownContract.State>
        get() = mutableState

    fun onViewStarted() {
        // Each start refetches, so the progress view shows again even after an earlier Loaded or
        // Failed state.
        mutableState.value = TripMilesBreakdownContract.State.Loading
        compositeDisposable.add(
            createDisposable()
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .subscribe({ milesBreakdown -> mutableState.value = TripMilesBreakdownContract.State.Loaded(milesBreakdown) },
                { error ->
                    mutableState.value = TripMilesBreakdownContract.State.Failed(translateException(error))
                })
        )
    }

    fun onViewStopped() {
        // clear, unlike dispose, keeps the container usable for the next onViewStarted.
        compositeDisposable.clear()
    }

    private fun createDisposable(): Flowable<MilesBreakdown> {
        // !! throws if the key is absent; this runs before subscribe, so the exception escapes
        // onViewStarted rather than becoming a Failed state.
        val pnr: String = savedStateHandle["pnr"]!!
        val lastName: String = savedStateHandle["lastName"]!!
        return newMilesBreakDownUseCase.load(pnr, lastName)
    }

    private fun translateException(throwable: Throwable): String {
        // The message is used as a translation key; a null message falls back to the throwable's
        // toString.
        return throwable.message?.let {
            translationProvider.getValueForTridionKey(it)
        } ?: throwable.toString()
    }

}
