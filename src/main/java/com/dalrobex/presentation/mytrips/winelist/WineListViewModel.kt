/*
 * Drives the wine list screen: it reads pnr, last name and leg id from saved state and the locale
 * from the session. It fetches wines on the io scheduler and publishes Loading, then Loaded or
 * Error, through a StateFlow observed on the main scheduler. The subscription lives in a
 * CompositeDisposable that is cleared with the view model.
 */
package com.dalrobex.presentation.mytrips.winelist

import androidx.lifecycle.SavedStateHandle

import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.network.services.session.SessionStorage

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WineListViewModel @Inject constructor(
    private val getWinesUseCase: GetWinesUseCase,
    private val sessionStorage: SessionStorage,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<WineListContract.State, Unit>() {
    private val mutableState = MutableStateFlow<WineListContract.State>(WineListContract.State.Loading)

    private val compositeDisposable = CompositeDisposable()

    override val state: StateFlow<WineListContract.State>
        get() = mutableState

    init {
        // The fetch starts as soon as the view model is built, so observers first see Loading.
        loadWineList()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending fetch so no state is written after the view model is cleared.
        compositeDisposable.clear()
    }

    private fun loadWineList() {
        mutableState.value = WineListContract.State.Loading
        // A missing pnr, lastName or legId entry throws here during init, so construction fails.
        val pnr: String = savedStateHandle["pnr"]!!
        val lastName: String = savedStateHandle["lastName"]!!
        val legId: Int = savedStateHandle["legId"]!!
        val locale = sessionStorage.getLocale()
        val disposable = getWinesUseCase.getWines(pnr, lastName, legId, locale)
            .observeOn(mainThreadScheduler)
            .subscribeOn(ioScheduler)
            .subscribe({
                mutableState.value = WineListContract.State.Loaded(wineList = it)
            }, {
                // Falls back to toString when the throwable has no message, so Error never carries
                // null.
                mutableState.value = WineListContract.State.Error(errorMessage = it.message ?: it.toString())
            })
        compositeDisposable.add(disposable)
    }
}
