/*
 * Renders the seat-pairing passcode entry screen: a prompt from SeatPairState.InputPassCode, a
 * BasicTextField drawn as a row of underlined character slots, a confirm button and an error
 * dialog. The typed code is local Compose state in EnterPassCodeScreen, passed down to
 * SeatPairingPassCodeView and updated through its onTextChanged callback. Both the button and the
 * keyboard Done action hand the code to onPassCodeConfirmClick, and each does so only at exactly
 * PASSCODE_LENGTH characters. The caller owns the error: the dialog shows while state.error is
 * set, and closing it only calls onErrorDismissed. The remaining functions supply drawing pieces
 * and sample data for previews.
 */
package com.dalrobex.ice.ui.seatpairing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.ui.shared.SeatPairState
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.divider

import kotlinx.coroutines.delay

/**
 * Required code length for the button and the Done action; the slot drawing in
 * SeatPairingPassCodeView uses the literals 4 and 3, which agree with this value, so changing it
 * means changing those too.
 */
private const val PASSCODE_LENGTH = 4

/**
 * Stateless towards the caller: it reports the code through onPassCodeConfirmClick and never
 * clears state.error itself, so the caller must supply a new state to hide the dialog.
 */
@Composable
fun EnterPassCodeScreen(
    title: String,
    state: SeatPairState.InputPassCode,
    onErrorDismissed: () -> Unit,
    onPassCodeConfirmClick: (String) -> Unit,
) {
    // Remembered without a key, so the typed code survives recompositions caused by a new state,
    // including after an error is dismissed.
    var passCode by remember { mutableStateOf("") }

    Surface {
        // The alpha fades only this Column to half while an error is shown; the AlertDialog is
        // composed outside it and stays fully opaque.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(
                    horizontal = SpacerDefaults.Size.small,
                    vertical = SpacerDefaults.Size.large,
                )
                .alpha(if (state.error == null) 1f else 0.5f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = state.message,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(32.dp))

            // Submitting from the keyboard passes the current text directly, under the same
            // length rule as the button.
            SeatPairingPassCodeView(
                text = passCode,
                onTextChanged = {
                    passCode = it
                },
                onSubmit = { onPassCodeConfirmClick(it) }
            )

            Spacer(Modifier.height(32.dp))

            // The button enables only at exactly PASSCODE_LENGTH characters, as does the keyboard
            // Done action.
            val buttonEnabled = passCode.length == PASSCODE_LENGTH

            // When enabled the button takes the theme's primary colour; otherwise the default
            // colours apply, including their disabled look.
            val buttonColors =
                if (buttonEnabled) {
                    ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)
                } else {
                    ButtonDefaults.buttonColors()
                }

            // Only the resting elevation is set to zero; other elevation states keep the
            // ButtonDefaults values.
            val buttonElevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
            )

            Button(
                onClick = { onPassCodeConfirmClick(passCode) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable(onClick = {}),
                enabled = buttonEnabled,
                elevation = buttonElevation,
                shape = MaterialTheme.shapes.medium,
                colors = buttonColors,
            ) {
                // Color.Unspecified lets the Button's own content colour apply, so the label turns
                // white only once the code is complete.
                Text(
                    text = state.buttonText,
                    color = if (passCode.length == PASSCODE_LENGTH) Color.White else Color.Unspecified,
                )
            }

            Spacer(Modifier.height(16.dp))
        }

        // Both tapping outside the dialog and pressing its button call onErrorDismissed; the title
        // comes from the screen's title argument, not from the error.
        state.error?.let { error ->
            AlertDialog(
                onDismissRequest = { onErrorDismissed() },
                confirmButton = {
                    Button(onClick = { onErrorDismissed() }) {
                        Text(text = error.buttonText)
                    }
                },
                title = {
                    Text(text = title)
                },
                text = { Text(text = error.message) },
            )
        }
    }
}

@Composable
private fun SeatPairingPassCodeView(
    text: String,
    onTextChanged: (text: String) -> Unit,
    onSubmit: (String) -> Unit
) {
    // May be null when no software keyboard controller is available, which is why the show and
    // hide calls use the safe-call operator.
    val keyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested and the keyboard raised once when the view enters
    // composition, not on every keystroke.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboard?.show()
    }

    // Forcing left-to-right keeps the first typed character in the leftmost slot even in
    // right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        BasicTextField(
            modifier = Modifier.focusRequester(focusRequester),
            value = text,
            onValueChange = onTextChanged,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (text.length != PASSCODE_LENGTH) return@KeyboardActions

                    onSubmit(text)
                    keyboard?.hide()
                }
            ),
            // One box per entered character plus empty slots; the inner text field itself is not drawn.
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // One filled slot per character; nothing limits the input length, so five
                    // characters draw five filled slots and no empty ones.
                    for (char in text) {
                        PinTextFieldCharContainer {
                            Text(
                                text = char.toString(),
                                style = MaterialTheme.typography.h6,
                            )
                        }
                    }
                    // Together with the repeat below, this pads the row to four slots: with 1
                    // character there is 1 filled, 1 empty here and 2 from repeat; with 0
                    // characters there are 1 plus 3 empty slots.
                    if (text.length < 4) {
                        PinTextFieldCharContainer {}
                    }
                    // At 4 or more characters the count is zero or negative, and repeat then runs
                    // no times.
                    repeat(3 - text.length) {
                        PinTextFieldCharContainer {}
                    }
                }
            }
        )
    }
}

/**
 * Draws a blinking vertical bar centred in whatever space it is given.
 */
@Composable
internal fun Cursor() {
    val onSurfaceColor = MaterialTheme.colors.onSurface
    var cursorVisible by remember { mutableStateOf(true) }
    // The loop runs until the composable leaves composition, which cancels the effect's coroutine;
    // each pass flips visibility after 350 ms.
    LaunchedEffect(Unit) {
        while (true) {
            delay(350)
            cursorVisible = !cursorVisible
        }
    }

    Box(
        modifier =
            Modifier
                .then(DTFunctionNameModifier("Cursor"))
                .fillMaxSize()
                .drawBehind {
                    if (cursorVisible) {
                        val strokeWidth = 2.dp.toPx()
                        // The bar is half the box height and vertically centred: for a 40 px tall
                        // box it runs from y = 10 to y = 30 at the horizontal midpoint.
                        val cursorHeight = size.height / 2
                        drawLine(
                            color = onSurfaceColor,
                            start = Offset(size.width / 2, (size.height - cursorHeight) / 2),
                            end = Offset(size.width / 2, (size.height + cursorHeight) / 2),
                            strokeWidth = strokeWidth
                        )
                    }
                },
    )
}

/**
 * A fixed 36 by 40 dp slot with its content centred and a 1 dp underline in the theme's divider
 * colour.
 */
@Composable
internal fun PinTextFieldCharContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val dividerColor = MaterialTheme.colors.divider
    Box(
        modifier =
            modifier
                .then(DTFunctionNameModifier("PinTextFieldCharContainer"))
                .size(width = 36.dp, height = 40.dp)
                .drawBehind {
                    // The line is drawn 1 dp above the bottom edge so the 1 dp stroke, centred on
                    // that y, stays inside the box.
                    drawLine(
                        color = dividerColor,
                        start = Offset(0f, size.height - 1.dp.toPx()),
                        end = Offset(size.width, size.height - 1.dp.toPx()),
                        strokeWidth = 1.dp.toPx()
                    )
                },
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Sample state with no error, so no dialog is shown and the content is drawn at full opacity; the
 * callbacks do nothing.
 */
@Composable
internal fun DataForEnterPassCodeScreen() {
    EnterPassCodeScreen(
        title = "Enter passcode",
        state =
            SeatPairState.InputPassCode(
                message = "Please enter the 4 digit code displayed on your seatback",
                buttonText = "Confirm",
            ),
        onErrorDismissed = {},
        onPassCodeConfirmClick = {},
    )
}

@Composable
private fun PreviewSeatPairingPassCodeLightMode() {
    EmiratesTheme {
        Surface {
            DataForEnterPassCodeScreen()
        }
    }
}

@Composable
private fun PreviewSeatPairingPassCodeNightMode() {
    // The body is the same as the light-mode function; no night-specific theme or colours are set
    // here.
    EmiratesTheme {
        Surface {
            DataForEnterPassCodeScreen()
        }
    }
}
