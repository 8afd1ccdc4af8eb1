/*
 * Shows a bottom sheet with a title, one radio row for each entry in the state's list, and OK and
 * cancel text buttons. The current choice lives only in local remembered state, seeded once from
 * the state's selectedOption by matching option values. OK stays disabled until some option is
 * chosen and then passes the chosen RadioButtonState to onOk; cancel calls onCancel. A preview
 * builds five sample options.
 */
package com.dalrobex.userinterface.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.material3.theme.cardContainerColor

@Composable
fun SingleOptionSelectionBottomSheet(
    singleOptionSelectionBottomSheetState: SingleOptionSelectionBottomSheetState,
    onOk: (radioButtonState: RadioButtonState) -> Unit,
    onCancel: () -> Unit,
) {
    Box(
        modifier = Modifier
            .then(DTFunctionNameModifier("SingleOptionSelectionBottomSheet"))
            .background(MaterialTheme.colorScheme.cardContainerColor),
        contentAlignment = Alignment.TopStart,
    ) {
        Card(
            colors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.cardContainerColor)
        ) {
            // verticalScroll lets a long option list scroll inside the sheet instead of being
            // clipped.
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 18.dp),
                    text = singleOptionSelectionBottomSheetState.title,
                    style = MaterialTheme.typography.bodyMedium
                )
                Divider(modifier = Modifier.fillMaxWidth())
                Spacer(Modifier.height(24.dp))

                // Kept in remember with no keys, so the seed runs on first composition only; a new
                // selectedOption arriving later will not change the current choice. A blank
                // selectedOption, or one matching no entry's value, leaves the choice null; with
                // duplicate values, firstOrNull picks the earliest entry.
                val selectedValue = remember {
                    mutableStateOf(
                        if (singleOptionSelectionBottomSheetState.selectedOption.isNotBlank())
                            singleOptionSelectionBottomSheetState.list.firstOrNull { it.value == singleOptionSelectionBottomSheetState.selectedOption }
                        else null
                    )
                }
                singleOptionSelectionBottomSheetState.list.forEach { radioState ->
                    val selected = radioState == selectedValue.value
                    // Keyed on radioState so each row keeps the same click lambda across
                    // recompositions; it only writes the shared selectedValue, which recomposes
                    // every row.
                    val onOptionSelected = remember(radioState) {
                        {
                            selectedValue.value = radioState
                        }
                    }
                    // selectable on the whole row makes a tap on the label select the option,
                    // using the same callback as the RadioButton.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(selected = selected, onClick = onOptionSelected)
                            .padding(horizontal = 24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = selected,
                            onClick = onOptionSelected,
                            colors = RadioButtonDefaults.colors().copy(selectedColor = MaterialTheme.colorScheme.primary)
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(radioState.text, style = MaterialTheme.typography.bodyMedium)
                    }
                }

                Spacer(Modifier.height(24.dp))
                Divider(modifier = Modifier.fillMaxWidth())
                Spacer(Modifier.height(20.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // This reads selectedValue at click time, not at composition. The !! relies on
                    // the clickable below being enabled only while a choice exists.
                    val okClickedCallback = remember(onOk) {
                        {
                            onOk(selectedValue.value!!)
                        }
                    }
                    // enabled reads selectedValue, so the button switches on as soon as the first
                    // option is picked. For example, with a blank selectedOption it starts
                    // disabled.
                    Text(
                        singleOptionSelectionBottomSheetState.positiveButtonText,
                        modifier = Modifier
                            .clickable(
                                enabled = selectedValue.value != null,
                            ) {
                                okClickedCallback()
                            }
                    )
                    Spacer(Modifier.width(24.dp))
                    // Cancel has no enabled condition, so it works whether or not anything is
                    // selected.
                    val cancelClickedCallback = remember(onCancel) {
                        {
                            onCancel()
                        }
                    }
                    Text(
                        singleOptionSelectionBottomSheetState.negativeButtonText,
                        modifier = Modifier
                            .clickable {
                                cancelClickedCallback()
                            }
                    )
                }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Wraps the sample sheet in the app theme so the preview uses the theme colours read through
 * MaterialTheme.
 */
@Previews
@Composable
private fun SingleOptionSelectionBottomSheetPreview() {
    EmiratesTheme {
        BuildSingleOptionSelectionBottomSheet()
    }
}

@Composable
internal fun BuildSingleOptionSelectionBottomSheet() {
    // This builds five entries whose two constructor arguments are "option 1" and "1" through
    // "option 5" and "5".
    val options = mutableListOf<RadioButtonState>()
    for (i in 1..5) {
        options.add(RadioButtonState("option $i", i.toString()))
    }

    // "3" is passed positionally as the second constructor argument, between the named title and
    // button texts.
    val singleOptionSelectionBottomSheetState = SingleOptionSelectionBottomSheetState(
        title = "Title of bottom sheet",
        "3",
        positiveButtonText = "Ok",
        negativeButtonText = "CANCEL",
        list = options
    )
    // Both callbacks are empty here, so OK and cancel do nothing in the preview; the trailing
    // lambda is onCancel.
    SingleOptionSelectionBottomSheet(singleOptionSelectionBottomSheetState, {}) {

    }
}
