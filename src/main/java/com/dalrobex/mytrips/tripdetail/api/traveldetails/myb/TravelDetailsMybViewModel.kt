/*
 * Loads one passenger's travel details when created and submits changes to them. On creation it
 * fetches the passenger cache-first on ioScheduler, turns the sector details into a
 * TravelDetailsState with asState, and posts it to state. onSubmit fetches the passenger again,
 * builds the modify request from the form and that passenger, and on success posts Loading(false)
 * and a GoBack action. Both chains read pnr, lastName and passengerId from the SavedStateHandle
 * and share disposables, which onCleared clears. Any error in a chain is posted to state as Error.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.myb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.events.Event
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsFormData
import com.dalrobex.mytrips.tripdetail.api.traveldetails.shared.model.TravelDetailsState
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler

internal class TravelDetailsMybViewModel @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val screenNameId = "myb-ca-travel-details"

    /**
     * Results are posted with postValue, not setValue, because the subscribe callbacks run on
     * ioScheduler threads, and postValue may be called from a background thread.
     */
    private val _state = MutableLiveData<TravelDetailsState>()
    val state: LiveData<TravelDetailsState> = _state

    private val _action = MutableLiveData<Event<Action>>()
    val action: LiveData<Event<Action>> = _action

    private val disposables = CompositeDisposable()

    init {
        _state.postValue(TravelDetailsState.Loading(true))

        // The saved-state keys are read with !! while the chain is built, so a missing key or a
        // non-numeric passengerId throws here, outside the Rx error callback. A null sectorDetails
        // throws inside map and reaches the error callback as TravelDetailsState.Error.
        disposables.add(
            newMyTripsRepository.retrievePassengerInformation(
                pnr = savedStateHandle.get<String>("pnr")!!,
                lastName = savedStateHandle.get<String>("lastName")!!,
                passengerId = savedStateHandle.get<String>("passengerId")!!.toInt(),
                strategy = FlowableDataProviderRx.Strategy.CacheFirst,
            )
                .map { it.sectorDetails!! }
                .map { it.asState() }
                .subscribeOn(ioScheduler)
                .subscribe(
                    { _state.postValue(it) },
                    { _state.postValue(TravelDetailsState.Error(it)) },
                )
        )
    }

    /**
     * The passenger is fetched again because requestPayload copies the name, title, gender and
     * date of birth from it. The modify call starts only after that fetch succeeds, and an error
     * in either call is posted as Error.
     */
    fun onSubmit(formData: TravelDetailsFormData) {
        _state.postValue(TravelDetailsState.Loading(true))

        disposables.add(
            newMyTripsRepository.retrievePassengerInformation(
                pnr = savedStateHandle.get<String>("pnr")!!,
                lastName = savedStateHandle.get<String>("lastName")!!,
                passengerId = savedStateHandle.get<String>("passengerId")!!.toInt(),
                strategy = FlowableDataProviderRx.Strategy.CacheFirst,
            )
                .flatMapCompletable { passenger ->
                    newMyTripsRepository.modifyCanadaPrcInformation(
                        pnr = savedStateHandle.get<String>("pnr")!!,
                        lastName = savedStateHandle.get<String>("lastName")!!,
                        passengerId = savedStateHandle.get<String>("passengerId")!!.toInt(),
                        canadaPermanentResidentRequest = formData.requestPayload(passenger),
                    )
                }
                .subscribeOn(ioScheduler)
                .subscribe(
                    {
                        // Loading is cleared before GoBack is posted, so the screen is not left
                        // showing a spinner.
                        _state.postValue(TravelDetailsState.Loading(false))
                        _action.postValue(Event(Action.GoBack))
                    },
                    { _state.postValue(TravelDetailsState.Error(it)) },
                )
        )
    }

    sealed class Action {
        /** Navigate back from this screen */
        object GoBack : Action()
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes of requests still in flight, so their callbacks do not post to this
        // ViewModel after it is cleared.
        disposables.clear()
    }
}
