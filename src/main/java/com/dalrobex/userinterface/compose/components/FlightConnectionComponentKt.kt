/*
 * Design-time support for FlightConnectionComponent: a preview that renders it inside
 * EmiratesTheme with a model looked up from UIComponent's prerequisites, and a function that
 * builds sample content with fixed strings.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import unnamed.FlightConnectionComponentContent
import unnamed.FlightConnectionComponentModel

@Composable
@Preview
private fun Preview_FlightConnectionComponent() {
    EmiratesTheme {
        // The !! makes the preview throw if the prerequisites hold no
        // FlightConnectionComponentModel.
        FlightConnectionComponent(
            flightConnectionComponentModel = UIComponent.providePrerequisites()
                .componentByName<FlightConnectionComponentModel>()!!,
            onClick = {}
        ).Render()
    }
}

@Composable
fun getFlightConnectionComponentContent(): FlightConnectionComponentContent = FlightConnectionComponentContent(
    title = "Connection Auckland (AKL)",
    subtitle = "Duration 21hrs 15 mins"
)
