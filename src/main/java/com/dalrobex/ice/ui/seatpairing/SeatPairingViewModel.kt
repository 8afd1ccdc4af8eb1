/*
 * Holds the seat pairing screen state in a StateFlow. The initial state comes from the "pair_type"
 * saved argument, and every state the use case's flow emits then replaces it. Actions either set
 * the state at once from the use case or show progress and wait for the flow.
 */
package com.dalrobex.ice.ui.seatpairing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.ice.ui.shared.SeatPairState
import com.dalrobex.ice.usecase.SeatPairUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SeatPairingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val seatPairUseCase: SeatPairUseCase,
) : ViewModel() {

    /**
     * Only the exact value "PASSCODE" selects passcode entry; a missing or any other value falls
     * back to seat number entry.
     */
    private val initialState: SeatPairState =
        if (savedStateHandle.get<String>("pair_type") == "PASSCODE")
            seatPairUseCase.inputPasscode()
        else
            seatPairUseCase.inputSeatNumber()

    private val _seatPairState = MutableStateFlow(initialState)
    val state: StateFlow<SeatPairState> = _seatPairState.asStateFlow()

    private var jobCollect: Job? = null

    init {
        // Each emission overwrites the current state, so a later flow value replaces anything set
        // by the action methods below.
        jobCollect = viewModelScope.launch {
            seatPairUseCase.seatPairStateFlow().collect {
                _seatPairState.value = it
            }
        }
    }

    fun pairSeatWithCode(code: String) {
        // The previous state is ignored; the use case result becomes the new state.
        _seatPairState.update {
            seatPairUseCase.pairSeatWithCode(code)
        }
    }

    fun pairSeatWithNumber(seatNumber: String) {
        // Progress stays until the collected flow delivers an outcome, because this call's result
        // is not used here.
        _seatPairState.value = SeatPairState.Progress
        seatPairUseCase.pairSeatWithNumber(seatNumber)
    }

    fun onPasscodeErrorDismissed(){
        _seatPairState.value = SeatPairState.Progress
        // StateFlow conflates values, so slow collectors may see only this final state.
        _seatPairState.value = seatPairUseCase.inputPasscode()
    }

    override fun onCleared() {
        // Stops the collection so no further emission updates the state after clearing.
        jobCollect?.cancel()
    }

}
