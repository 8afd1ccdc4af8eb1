/*
 * Fetches e-tickets for the pnr and last name stored in the SavedStateHandle and publishes the
 * result as Loading, Success or Error through LiveData. Work runs on the io scheduler and results
 * arrive on the main thread. Each subscription is kept in a CompositeDisposable, so clear()
 * cancels a pending request while load() can still be called again later.
 */
package com.dalrobex.newmytrips.tripdetails.eticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.network.services.mytrips.servermodel.EticketModel
import com.dalrobex.userinterface.state.State
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

class ViewEticketViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
    private val getEticketsUseCase: GetEticketsUseCase,

) : ViewModel() {

    /**
     * clear() disposes the subscriptions it holds but keeps the container usable, so later load()
     * calls can still add to it.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _state = MutableLiveData<State<List<EticketModel.Eticket>>>()

    val state: LiveData<State<List<EticketModel.Eticket>>> = _state

    fun load() {
        // Loading is set synchronously before subscribing, so the activity's onRestart check sees
        // it until a result arrives.
        _state.value = State.Loading
        // The !! throws a NullPointerException if either key is absent from the saved state.
        val lastName = savedStateHandle.get<String>(EXTRA_LAST_NAME)!!
        val pnr = savedStateHandle.get<String>(EXTRA_PNR)!!

        val flowable = getEticketsUseCase
            .execute(lastName, pnr)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ _state.value = State.Success(it.etickets) },
                { _state.value = State.Error(it) })

        compositeDisposable.add(flowable)
    }

    fun clear() {
        compositeDisposable.clear()
    }
}
