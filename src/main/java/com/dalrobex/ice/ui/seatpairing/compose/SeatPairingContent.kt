/*
 * Shows the seat-pairing flow as a toolbar above a body picked from the current SeatPairState.
 * SeatPairingContent holds the toolbar title as local state. Content writes that title only while
 * the state is InputSeatNumber, and the passcode and error bodies read it, so they show the last
 * title recorded. EnterSeatBackScreen keeps the typed seat in its own state and cleans up each
 * edit. It hands the seat to the caller only when the entry starts with a digit and ends with a
 * letter. The previews render the first step under EmiratesTheme in light and night modes.
 */
package com.dalrobex.ice.ui.seatpairing.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.ui.shared.SeatPairState
import com.dalrobex.ice.ui.shared.SeatPairState.InputPassCode
import com.dalrobex.ice.ui.shared.SeatPairState.InputSeatNumber
import com.dalrobex.ice.ui.shared.SeatPairState.PairError
import com.dalrobex.ice.ui.shared.SeatPairState.PairRejected
import com.dalrobex.ice.ui.shared.SeatPairState.PairStateChange
import com.dalrobex.ice.ui.shared.SeatPairState.Paired
import com.dalrobex.ice.ui.shared.SeatPairState.Progress
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.IceFullScreenError
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import java.util.Locale

@Composable
fun SeatPairingContent(
    state: SeatPairState,
    onSeatConfirmClick: (seatNumber:String) -> Unit,
    onPasscodeConfirmClick: (passcode:String) -> Unit,
    onPasscodeErrorDismissed: () -> Unit,
    onBack:()->Unit,
    onSuccess: () -> Unit,
) {
    Surface {
        // Starts empty and is remembered, so a title set during InputSeatNumber stays when the
        // state moves to passcode, progress or error. If the first state seen is not
        // InputSeatNumber, the title stays "".
        var title by remember { mutableStateOf("") }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Back is offered in every state except Paired. Once paired, the only way forward is
            // the tick-mark action, which calls onSuccess.
            AppToolbar(
                title = title,
                onBackClick = if (state !is Paired) onBack else null,
                actions = { if (state is Paired) TickMark(onSuccess) },
            )
            Divider()
            Content(title, state, { title = it }, onSeatConfirmClick, onPasscodeConfirmClick, onPasscodeErrorDismissed, onBack)
        }
    }
}

/**
 * Toolbar action shown only in the Paired state. A click goes straight to the given callback.
 */
@Composable
internal fun TickMark(onClick: () -> Unit) {
    IconButton(onClick = { onClick() }) {
        DrawableImage(
            drawable = R.drawable.ic_tickmark_small,
            contentDescription = "TickMark",
            modifier = Modifier
                .height(24.dp),
        )
    }
}

@Composable
private fun Content(title: String, state: SeatPairState, onTitleUpdate:(String)->Unit, onSeatConfirmClick: (seatNumber:String) -> Unit, onPasscodeConfirmClick: (passcode:String) -> Unit, onPasscodeErrorDismissed: () -> Unit, onBack:()->Unit) {
    // Each SeatPairState subtype maps to one body. Error states fall back to a generic retry
    // string when their message or reason is null. Any state not listed here leaves the screen
    // through onBack.
    when(state) {
        is InputSeatNumber -> {
            // Writes the parent's title during composition. mutableStateOf uses structural
            // equality, so only the first write of a new string, such as "" to the state's title,
            // triggers another recomposition.
            onTitleUpdate(state.title)
            EnterSeatBackScreen(state) { onSeatConfirmClick(it) }
        }
        is InputPassCode -> EnterPassCodeScreen(title, state , onPasscodeErrorDismissed) { onPasscodeConfirmClick(it) }
        is Progress -> CircularProgressBar()
        is Paired -> SeatBackPairingResultStatusScreen(state)
        is PairError ->IceFullScreenError(title, state.message ?: stringResource(id = R.string.sorry_please_try_again))
        is PairStateChange -> IceFullScreenError(title, state.reason ?: stringResource(id = R.string.sorry_please_try_again))
        is PairRejected -> IceFullScreenError()
        else-> onBack()
    }
}

@Composable
fun EnterSeatBackScreen(state: InputSeatNumber, onClick: (String) -> Unit) {
    // Holds the cleaned-up seat entry that both the keyboard action and the button read. remember
    // keeps it across recompositions, but it resets when this screen leaves composition.
    var selectedText by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .then(DTFunctionNameModifier("EnterSeatBackScreen"))
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(
                horizontal = SpacerDefaults.Size.small,
                vertical = SpacerDefaults.Size.large
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Attached to the TextField below and used by the LaunchedEffect at the end to focus the
        // field on entry.
        val focusRequester = remember { FocusRequester() }
        Text(
            text = state.message,
            modifier = Modifier
                .then(DTFunctionNameModifier("EnterSeatBackScreen"))
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier
                .then(DTFunctionNameModifier("EnterSeatBackScreen"))
                .height(48.dp)
        )
        // The Next key submits under the same test that enables the button, so the keyboard and
        // the button accept exactly the same seats.
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        // A seat number starts with a digit and ends with a letter, e.g. "12A"
        val keyboardActions = KeyboardActions(onNext = {
            if (selectedText.length >= 2 && selectedText.last().isLetter() && selectedText.first().isDigit()) onClick(selectedText)
        })

        val textFieldColors = TextFieldDefaults.textFieldColors(
            cursorColor = contentColorFor(MaterialTheme.colors.surface),
            focusedIndicatorColor = Color.Unspecified,
            focusedLabelColor = contentColorFor(MaterialTheme.colors.surface),
        )
        // Each edit keeps only letters and digits, keeps at most three characters and uppercases
        // them with Locale.ROOT, so the device locale can't change the result. For example, "12-a"
        // becomes "12A", and "123B" becomes "123", which then fails the check because it ends in a
        // digit.
        TextField(
            value = selectedText,
            onValueChange = { text ->
                selectedText = text.filter { it.isLetter() || it.isDigit() }.take(3).uppercase(Locale.ROOT)
            },
            modifier = Modifier
                .then(DTFunctionNameModifier("EnterSeatBackScreen"))
                .focusRequester(focusRequester)
                .fillMaxWidth(),
            label = {
                Text(text = state.hint)
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = 1,
            colors = textFieldColors
        )
        Spacer(
            modifier = Modifier
                .then(DTFunctionNameModifier("EnterSeatBackScreen"))
                .height(24.dp)
        )
        // After the filter the length is 2 or 3. Only the first and last characters are tested, so
        // "1A" and "1BA" pass, while "A1" and "12" do not.
        val enabled = selectedText.length >= 2 && selectedText.last().isLetter() && selectedText.first().isDigit()
        val modifier = Modifier
            .then(DTFunctionNameModifier("EnterSeatBackScreen"))
            .fillMaxWidth()
            .height(48.dp)
        val modifier1 = modifier.clickable(
            onClick = { selectedText.isBlank() }
        )
        val shape = MaterialTheme.shapes.medium
        // The colour choice follows non-blank text, not the enabled flag. While the button is
        // disabled, Button draws its disabled colours instead.
        val buttonColors: ButtonColors = if (selectedText.isNotBlank()) {
            ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary
            )
        } else {
            ButtonDefaults.buttonColors()
        }
        val elevation = ButtonDefaults.elevation(defaultElevation = 0.dp) //disable elevation
        Button(
            modifier = modifier1,
            enabled = enabled,
            elevation = elevation,
            shape = shape,
            colors = buttonColors,
            onClick = { onClick(selectedText) }
        ) {
            // The label turns white as soon as any character is typed, even while the button stays
            // disabled, for example with "12".
            Text(text = state.buttonText, color = if (selectedText.isNotBlank()) Color.White else Color.Unspecified)
        }
        Spacer(
            modifier = Modifier
                .then(DTFunctionNameModifier("EnterSeatBackScreen"))
                .height(16.dp)
        )
        // The Unit key makes this run once per entry into composition. Effects run after the
        // composition is applied, so focusRequester is already attached to the TextField when
        // focus is requested.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Shows the seat-number step with fixed strings. All five callbacks are no-ops, so the buttons do
 * nothing in the preview.
 */
@Composable
@Preview("Show Games Category List Screen in Light Mode")
internal fun DataForSeatPairingScreen() {
    SeatPairingContent(
        InputSeatNumber(
            "Pair with seatback",
            "Please enter your seat number to pairing to your seatback",
            "Enter Seat No.",
            "Confirm"
        ),
        {}, {}, {}, {}, {}
    )
}




/**
 * Wraps the shared preview in EmiratesTheme with a white background so the theme's light colours
 * are shown.
 */
@Preview("Show Games Category List Screen in Light Mode", backgroundColor = 0xFFFFFF, showBackground = true)
@Composable
private fun PreviewShowGamesCategoryListLightMode() {
    EmiratesTheme {
        DataForSeatPairingScreen()
    }
}


/**
 * Same preview with uiMode set to night, so EmiratesTheme can pick its dark colours against a
 * black background.
 */
@Preview("Show Games Category List Screen in Night Mode", backgroundColor = 0x000000, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewShowGamesCategoryListNightMode() {
    EmiratesTheme {
        DataForSeatPairingScreen()
    }
}
