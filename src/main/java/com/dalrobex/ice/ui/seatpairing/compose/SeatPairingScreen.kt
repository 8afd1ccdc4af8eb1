/*
 * Connects the Hilt-provided SeatPairingViewModel to the stateless SeatPairingContent, passing
 * view model methods as the confirm and dismiss callbacks and the caller's back and success
 * callbacks.
 */
package com.dalrobex.ice.ui.seatpairing.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

import com.dalrobex.ice.ui.seatpairing.SeatPairingViewModel

@Composable
fun SeatPairingScreen(
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    model: SeatPairingViewModel = hiltViewModel(),
) {
    // Each new value from the view model's state triggers recomposition with the latest state.
    val state by model.state.collectAsState()
    SeatPairingContent(
        state = state,
        onSeatConfirmClick = model::pairSeatWithNumber,
        onPasscodeConfirmClick = model::pairSeatWithCode,
        onPasscodeErrorDismissed = model::onPasscodeErrorDismissed,
        onBack = onBack,
        onSuccess = onSuccess,
    )
}
