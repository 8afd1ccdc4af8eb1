/*
 * Renders a full-width rounded message box and fills it with the state's message. The background
 * and text colors come from color resources chosen by the state's message type. The card reads
 * only `message` and `messageType` from `TripOverviewMessageState`. A string converter maps
 * "INFO", "ERROR" and "WARNING" to their types and sends any other string to INFO. Three previews
 * show one card of each type inside the app theme.
 */
package com.dalrobex.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.dalrobex.ek.android.R
import com.dalrobex.userinterface.R as UiR
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * The caller's modifier comes first in the chain, so whatever it sets is applied before the card's
 * own width, padding and background.
 */
@Composable
fun TripOverviewMessageCard(
    state: TripOverviewMessageState,
    modifier: Modifier = Modifier,
) {
    // This `when` is used as an expression and has no else branch, so it compiles only while these
    // three cases cover every MessageType. A new type needs its own color pair here.
    val (bgColor, textColor) = when (state.messageType) {
        MessageType.INFO -> Pair(
            colorResource(id = R.color.message_info_background),
            colorResource(id = R.color.message_info_text)
        )
        MessageType.ERROR -> Pair(
            colorResource(id = R.color.message_error_background),
            colorResource(id = R.color.message_error_text)
        )
        MessageType.WARNING -> Pair(
            colorResource(id = R.color.message_warning_background),
            colorResource(id = R.color.message_warning_text)
        )
    }

    // The padding comes before the background, so the padded area stays uncolored and acts as an
    // outer margin around the rounded box. The top uses dp4 while the other sides use dp8.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(UiR.dimen.dp8),
                top = dimensionResource(UiR.dimen.dp4),
                end = dimensionResource(UiR.dimen.dp8),
                bottom = dimensionResource(UiR.dimen.dp8)
            )
            .background(
                color = bgColor,
                shape = RoundedCornerShape(dimensionResource(UiR.dimen.dp4))
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner dp16 padding keeps the text off the colored edges. The font size is fixed in
        // sp, so it still scales with the user's font-size setting.
        Text(
            text = state.message,
            modifier = Modifier.padding(dimensionResource(UiR.dimen.dp16)),
            color = textColor,
            fontSize = 13.sp
        )
    }
}

// ─── Converter helper ────────────────────────────────────────────────────────

fun String.toMessageType(): MessageType = when (this) {
    "INFO" -> MessageType.INFO
    "ERROR" -> MessageType.ERROR
    "WARNING" -> MessageType.WARNING
    else -> MessageType.INFO
}

// ─── Preview ─────────────────────────────────────────────────────────────────

@Preview(showBackground = true, name = "INFO")
@Composable
private fun TripOverviewMessageCardInfoPreview() {
    // Each preview wraps the card in the app theme, so the Text takes the theme's defaults for
    // anything the card does not set.
    EmiratesTheme {
        TripOverviewMessageCard(
            state = TripOverviewMessageState(
                message = "We have updated your Booking Reference number.",
                messageType = MessageType.INFO
            ),
        )
    }
}

/**
 * The long message shows how the text wraps over several lines inside the padded box.
 */
@Preview(showBackground = true, name = "ERROR")
@Composable
private fun TripOverviewMessageCardErrorPreview() {
    EmiratesTheme {
        TripOverviewMessageCard(
            state = TripOverviewMessageState(
                message = "Seats are not allocated for you on your flights, please contact Example Airline to resolve these issues.",
                messageType = MessageType.ERROR
            ),
        )
    }
}

@Preview(showBackground = true, name = "WARNING")
@Composable
private fun TripOverviewMessageCardWarningPreview() {
    EmiratesTheme {
        TripOverviewMessageCard(
            state = TripOverviewMessageState(
                message = "Verify passport details to proceed with check-in.",
                messageType = MessageType.WARNING
            ),
        )
    }
}
