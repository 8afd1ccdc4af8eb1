/*
 * Loads the boarding pass for the booking reference and last name held in saved state, then
 * reports the outcome through a state flow and one-shot navigation events. The use case runs once,
 * from init, on the io scheduler. Its result is delivered on the main-thread scheduler to
 * onSuccess or onFailure. State starts as Loading and moves to Success or Error. On Success, an
 * event then tells the screen whether to show a flight list or a single boarding pass.
 */
package com.dalrobex.newmytrips.boardingpass.ui.container

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.newmytrips.boardingpass.error.BoardingPassError
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.apache.commons.lang3.StringUtils
import javax.inject.Inject
import javax.inject.Named

class BoardingPassContainerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    retrieveBoardingPassUseCase: RetrieveBoardingPassUseCase,
    @Named("ioScheduler") private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") private val mainThreadScheduler: Scheduler,
) : ViewModel() {
    /**
     * Holds the load subscription so onCleared can dispose it when the ViewModel is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _state =
        MutableStateFlow<BoardingPassState>(BoardingPassState.Loading)
    val state: StateFlow<BoardingPassState> = _state.asStateFlow()

    private val _events = OneShotEvents<BoardingPassEvent>()
    val events: OneShotEventsReceive<BoardingPassEvent> = _events.receiveOnly()

    init {
        // Both keys must be present in saved state, since a missing value throws here before any
        // load starts.
        val pnr = savedStateHandle.get<String>("pnr")!!
        val lastName = savedStateHandle.get<String>("lastName")!!
        compositeDisposable.add(
            retrieveBoardingPassUseCase.execute(pnr, lastName)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { boardingPassModel ->
                        onSuccess(boardingPassModel!!)
                    },
                    {
                        // Any error from the stream is mapped to an Error state by onFailure,
                        // including NoSuchElementException.
                        onFailure(it)
                    },
                ),
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    private fun onSuccess(boardingPassModel: BoardingPassModel) {
        // A non-empty error message in the response takes priority over any flights, and an error
        // description is expected alongside it.
        if (StringUtils.isNotEmpty(boardingPassModel.errorMessage)) {
            _state.value = BoardingPassState.Error(
                BoardingPassError(
                    boardingPassModel.errorMessage!!,
                    boardingPassModel.errorDescription!!,
                ),
            )
            return
        }

        // An empty flight list with no error message is treated as a failure with no throwable, so
        // it gets the generic failure texts.
        if (boardingPassModel.flights.isEmpty()) {
            onFailure()
            return
        }

        // Success is set before the event is sent, so the screen has already left Loading when the
        // navigation event arrives.
        _state.value = BoardingPassState.Success
        if (boardingPassModel.flights.size > 1) {
            // When there are several flights, the one matching the saved flightNumber argument is
            // shown directly. For example, three flights and no match sends the whole list for
            // selection.
            val flight = boardingPassModel.flights.firstOrNull {
                it.flightNumber == savedStateHandle.get<Any>("flightNumber")
            }
            if (flight == null) {
                _events.send(
                    BoardingPassEvent.ShowFlightScreenEvent(
                        boardingPassModel.flights,
                        boardingPassModel.isSuccess,
                        boardingPassModel.shouldPrintBoardingPassOptionEnable,
                    ),
                )
            } else {
                _events.send(
                    BoardingPassEvent.ShowBoardingPassScreenEvent(
                        flight,
                        boardingPassModel.isSuccess,
                        boardingPassModel.shouldPrintBoardingPassOptionEnable,
                    ),
                )
            }
        } else {
            _events.send(
                BoardingPassEvent.ShowBoardingPassScreenEvent(
                    boardingPassModel.flights[0],
                    boardingPassModel.isSuccess,
                    boardingPassModel.shouldPrintBoardingPassOptionEnable,
                ),
            )
        }
    }

    private fun onFailure(throwable: Throwable? = null) {
        // NoSuchElementException gets the no-cache texts. Every other error, and the null
        // throwable from the empty-flights path, gets the generic failed texts.
        if (throwable != null && throwable is NoSuchElementException) {
            _state.value = BoardingPassState.Error(
                BoardingPassError(
                    TRIDION_BP_NO_CACHE_RESPONSE_TITLE,
                    TRIDION_BP_NO_CACHE_RESPONSE_SUB_TITLE,
                ),
            )
        } else {
            _state.value = BoardingPassState.Error(
                BoardingPassError(
                    "myTrips.OLCI.Boardingpass.Failed.Title",
                    "myTrips.OLCI.Boardingpass.Failed.SubTitle",
                ),
            )
        }
    }
}
