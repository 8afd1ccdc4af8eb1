/*
 * Builds two sample flight cards from fixed content and renders each inside EmiratesTheme. Both
 * cards take their data from getFlightInfoComponentContent, so the only difference between them is
 * the highlightedText argument, and both pass a click handler that does nothing.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import unnamed.Aircraft
import unnamed.FlightInfoComponentContent
import unnamed.FlightInfoComponentModel

@Composable
private fun Preview_FlightCardComponentWithLowestPrice() {
    EmiratesTheme {
        FlightInfoComponent(
            FlightInfoComponentModel(
                content = getFlightInfoComponentContent(
                    highlightedText = "Lowest price"
                )
            ),
            onClick = {}
        ).Render()

    }

}

@Composable
private fun Preview_FlightCardComponent() {
    EmiratesTheme {

        // This is the same content as the card above except that highlightedText is empty, so the
        // two renders differ only in that field.
        FlightInfoComponent(
            FlightInfoComponentModel(
                content = getFlightInfoComponentContent(
                    highlightedText = ""
                )
            ),
            onClick = {}
        ).Render()
    }
}


/**
 * The arguments are passed by position, so their order must match the FlightInfoComponentContent
 * constructor. The sample keeps one aircraft, an empty map and the value 1.
 */
@Composable
private fun getFlightInfoComponentContent(
    highlightedText: String
): FlightInfoComponentContent {
    return FlightInfoComponentContent(
        listOf(Aircraft("Airbus A380-800", "EK006", "icn_tail_ek")),
        "LHR",
        "DXB",
        "6hr 45min",
        "Non-stop",
        "22:00",
        "Tue 15 Sep",
        "08:45",
        "Tue 15 Sep",
        1,
        emptyMap(),
        highlightedText,
        "Y",
        "Selected",
        "Fare Brand"
    )
}
