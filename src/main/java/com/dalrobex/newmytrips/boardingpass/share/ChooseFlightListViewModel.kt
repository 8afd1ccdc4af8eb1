/*
 * Loads boarding-pass data for the pnr and last name held in saved state, turns its flights into a
 * list model, and exposes loading and flight state plus one-shot navigation and error events to
 * the screen. The init block turns progress on and subscribes to the use case, doing the work on
 * the io scheduler and delivering results on the main-thread scheduler. The map step rejects any
 * response with a non-empty error message, which sends the stream to onFailure. A response that
 * passes validation also stores the built model in a field, which continueButtonClicked later
 * reads. The subscription is held in a CompositeDisposable that is cleared in onCleared.
 */
package com.dalrobex.newmytrips.boardingpass.share

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.internal.data.repository.FailedResponseException
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.lang3.StringUtils

class ChooseFlightListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val retrieveNewBoardingPassUseCase: RetrieveBoardingPassUseCase,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler
) : ViewModel() {

    /**
     * flights stays null until a successful load, so null means "not loaded yet" rather than "no
     * flights".
     */
    data class ChooseFlightState(
        val enableProgress: Boolean = false,
        val flights: List<ChooseFlightListModel.FlightInfo>? = null
    )

    sealed class ChooseFlightEvent {
        data class NavigateToEmailScreen(
            val pnr: String,
            val lastName: String,
            val flightNo: String
        ) : ChooseFlightEvent()

        data class ShowError(val errorMessage: String) : ChooseFlightEvent()
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * This is assigned only inside the map step of executeUseCase, after a response passes
     * validation.
     */
    private lateinit var chooseFlightListModel: ChooseFlightListModel
    private val _state = MutableStateFlow(ChooseFlightState())
    val state: StateFlow<ChooseFlightState> = _state.asStateFlow()
    private val _events = OneShotEvents<ChooseFlightEvent>()
    val events: OneShotEventsReceive<ChooseFlightEvent> = _events.receiveOnly()
    init {
        // Progress is switched on before subscribing, so the screen shows loading until onSuccess
        // or onFailure clears it.
        _state.update {
            it.copy(
                enableProgress = true
            )
        }

        // Both keys must be present in saved state, because the !! throws while the ViewModel is
        // being built if either one is missing.
        val pnr = savedStateHandle.get<String>("pnr")!!
        val lastName = savedStateHandle.get<String>("lastName")!!
        val flowable = executeUseCase(pnr, lastName)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)

        compositeDisposable.add(
            flowable.subscribe(::onSuccess, ::onFailure)
        )
    }

    private fun onSuccess(chooseFlightListModel: ChooseFlightListModel) {
        _state.update {
            it.copy(
                flights = chooseFlightListModel.flightsInfos,
                enableProgress = false
            )
        }
    }

    private fun onFailure(throwable: Throwable) {
        _state.update {
            it.copy(
                enableProgress = false
            )
        }

        // A null message becomes an empty string. A FailedResponseException thrown by validate
        // arrives here carrying the response's errorMessage.
        _events.send(ChooseFlightEvent.ShowError(throwable.message.orEmpty()))
    }

    fun continueButtonClicked() {
        // This always takes the first flight, whatever the count. It needs a prior successful
        // load, because the lateinit field is set only then.
        val flightInfo = chooseFlightListModel.flightsInfos[0]

        _events.send(
            ChooseFlightEvent.NavigateToEmailScreen(
                savedStateHandle.get<String>("pnr")!!,
                savedStateHandle.get<String>("lastName")!!,
                flightInfo.flightNumber
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the use-case subscription, so its callbacks do not touch state after
        // the ViewModel is cleared.
        compositeDisposable.clear()
    }

    private fun executeUseCase(pnr: String, pnrLastName: String): Flowable<ChooseFlightListModel> {
        return retrieveNewBoardingPassUseCase.execute(pnr, pnrLastName)
            .map {
                // validate throws for a response with an error message, and the throw becomes an
                // onError, so createChooseFlightModel is skipped.
                validate(it)
                createChooseFlightModel(
                    it.flights
                )
            }
    }

    fun createChooseFlightModel(flights: List<BoardingPassModel.BoardingPassFlight>): ChooseFlightListModel {
        chooseFlightListModel = ChooseFlightListModel(flights)
        return chooseFlightListModel
    }

    private fun validate(boardingPassModel: BoardingPassModel): BoardingPassModel {
        if (isResponseNotValid(boardingPassModel)) throw FailedResponseException(boardingPassModel.errorMessage)
        return boardingPassModel
    }

    private fun isResponseNotValid(boardingPassModel: BoardingPassModel): Boolean {
        // The check is true for any string of length one or more, so " " counts as an error, while
        // null and "" both pass.
        return StringUtils.isNotEmpty(boardingPassModel.errorMessage)
    }
}
