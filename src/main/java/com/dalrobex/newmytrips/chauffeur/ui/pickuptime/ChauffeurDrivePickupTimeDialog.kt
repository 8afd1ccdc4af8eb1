/*
 * Draws a modal dialog listing pickup-time options as radio rows and reports the chosen Duration
 * back to the caller. The dialog keeps the current choice in local state that starts from the
 * option flagged selected, and each row tap only updates that local state. Nothing leaves the
 * dialog until confirm, which passes the held Duration to onOptionSelected and then calls
 * onDismissed. RadioOption lays out one tappable row and RadioButton draws its circular indicator
 * from plain shapes. The preview renders the dialog with four sample options.
 */
package com.dalrobex.newmytrips.chauffeur.ui.pickuptime

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel.State
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import java.time.Duration

@Suppress("LongMethod")
@Composable
fun ChauffeurDriveSummaryPickupTimeDialog(
    state: State.Loaded.Dialog,
    onOptionSelected: (Duration) -> Unit,
    onDismissed: () -> Unit
) {
    // remember has no keys, so the choice is set once from the first state and a later state with
    // a different selected flag does not reset it. If no option is flagged, it starts at
    // Duration.ZERO, which marks no row as selected unless an option's id is zero, and confirming
    // then reports ZERO.
    val selectedOption = remember {
        mutableStateOf(state.options.firstOrNull { it.selected }?.id ?: Duration.ZERO)
    }

    // Back presses and taps outside go through onDismissRequest to onDismissed, so they close the
    // dialog without reporting a choice.
    Dialog(
        onDismissRequest = onDismissed,
        DialogProperties()
    ) {
        Box(Modifier.fillMaxSize(), Alignment.Center) {
            Surface(
                shape = MaterialTheme.shapes.medium,
                elevation = 8.dp
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = state.title,
                        modifier = Modifier.padding(start = 24.dp),
                        style = MaterialTheme.typography.subtitle1
                    )
                    Spacer(Modifier.height(8.dp).padding(start = 24.dp))

                    // Rows are matched by id, so two options with equal Durations would both show
                    // as selected once either is tapped.
                    for (option in state.options) {
                        RadioOption(
                            text = option.text,
                            selected = option.id == selectedOption.value,
                            onSelected = { selectedOption.value = option.id }
                        )
                        Divider(Modifier)
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 18.dp),
                        Arrangement.End,
                        Alignment.Top
                    ) {
                        // Cancel only dismisses, so any row tapped before it is dropped.
                        TextButton({ onDismissed() }, Modifier.width(80.dp)) {
                            Text(state.dismissButtonText)
                        }

                        Spacer(Modifier.width(8.dp))
                        // Confirm reports the held Duration before asking the caller to dismiss,
                        // so the caller has the value before the dialog goes away.
                        TextButton(
                            onClick = {
                                onOptionSelected(selectedOption.value)
                                onDismissed()
                            },
                            modifier = Modifier.width(80.dp)
                        ) {
                            Text(state.confirmButtonText)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun RadioOption(text: String, selected: Boolean, onSelected: () -> Unit) {
    // selectable is applied to the whole row, so tapping the text selects the option as well as
    // tapping the indicator.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected, onClick = onSelected)
            .padding(start = 24.dp, top = 16.dp, end = 18.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body1
        )

        // The weighted spacer takes all the free width and pushes the indicator to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        RadioButton(selected)
    }
}

@Suppress("MagicNumber")
@Composable
fun RadioButton(selected: Boolean, size: Dp = 24.dp) {
    val outerDarkMode = Color(0x61FFFFFF)
    val outerLightMode = Color(0x61000000)

    // Only the unselected ring uses this theme-dependent outline colour. The selected state takes
    // its colours from MaterialTheme.
    val outerColor = if (isSystemInDarkTheme()) {
        outerDarkMode
    } else {
        outerLightMode
    }

    // The selected indicator is a primary-coloured disc with a ring in the background colour drawn
    // inside it, which leaves an outer rim and an inner dot. With the default 24.dp size, padding
    // leaves 20.dp, and the 3.dp border takes 6.dp of that, so the rim is 2.dp and the dot is
    // 14.dp across.
    if (selected) {
        Box(
            Modifier
                .size(size)
                .background(MaterialTheme.colors.primary, CircleShape)
                .padding(2.dp)
                .border(3.dp, MaterialTheme.colors.background, CircleShape)
        )
    } else {
        // The unselected indicator is an empty 2.dp outline circle of the same size.
        Box(
            Modifier
                .size(size)
                .border(2.dp, outerColor, CircleShape)
        )
    }
}

@Previews
@Composable
fun Preview_ChauffeurDriveSummaryPickupTimeDialog() {
    EmiratesTheme {
        // The 90-minute option is flagged selected, so that row starts checked. Both callbacks are
        // empty, so confirming or cancelling in the preview has no effect.
        ChauffeurDriveSummaryPickupTimeDialog(
            state = State.Loaded.Dialog(
                options = listOf(
                    State.Loaded.Dialog.Option(
                        Duration.ofMinutes(30),
                        "30 minutes before flight departure",
                        false
                    ),
                    State.Loaded.Dialog.Option(
                        Duration.ofMinutes(60),
                        "1 hour before flight departure",
                        false
                    ),
                    State.Loaded.Dialog.Option(
                        Duration.ofMinutes(90),
                        "1 hour 30 minutes before flight departure",
                        true
                    ),
                    State.Loaded.Dialog.Option(
                        Duration.ofMinutes(120),
                        "2 hour 30 minutes before flight departure",
                        false
                    )
                ),
                title = "Please select your desired pickup time",
                confirmButtonText = "Ok",
                dismissButtonText = "Cancel"

            ),
            onOptionSelected = {},
            onDismissed = {}
        )
    }
}
