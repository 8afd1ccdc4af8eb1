/*
 * Shows a vertical list of single-choice filter options with a confirm button beneath them. Render
 * keeps the chosen option in remembered local state, which starts as none. Tapping a row replaces
 * that choice, and the button receives the chosen option's behaviour, which it forwards to the
 * constructor's onClick when pressed.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

import unnamed.Behaviour
import unnamed.FlightFilterComponentModel
import unnamed.FlightFilterOptionComponentModel

class FlightFilterComponent(
    private val flightFilterComponentModel: FlightFilterComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {
    @Composable
    override fun Render() {
        // Remembered without keys, so the choice survives recomposition but starts again at null
        // each time Render enters composition.
        var selectedOption by remember { mutableStateOf<FlightFilterOptionComponentModel?>(null) }
        Column(
            modifier = Modifier.then(DTFunctionNameModifier("Render"))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each row is shown as selected when it equals the stored option. RadioButton and
            // Button here resolve to this package's own composables, not Material ones.
            flightFilterComponentModel.components.forEach { filterOption ->
                RadioButton(
                    text = filterOption.content.title,
                    selected = selectedOption == filterOption,
                    onClick = {
                        selectedOption = filterOption
                    }
                )
                // Between two rows this spacer adds to the column's 8dp spacing on each side of
                // it, giving 8 + 8 + 8 = 24dp.
                Spacer(modifier = Modifier.then(DTFunctionNameModifier("Render")).height(8.dp))
            }

            // With weight 1f the spacer takes whatever vertical space is left in the column, so
            // the button sits at the bottom when the column's height is bounded.
            Spacer(modifier = Modifier.then(DTFunctionNameModifier("Render")).weight(1f))
            // While selectedOption is null, the behaviour passed is null, which keeps the button
            // disabled.
            Button(
                text = flightFilterComponentModel.content.buttonText,
                behaviour = selectedOption?.behaviour,
                onClick = onClick
            )
        }
    }
}
