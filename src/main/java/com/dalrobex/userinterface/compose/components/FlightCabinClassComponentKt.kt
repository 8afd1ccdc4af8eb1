/*
 * Gives sample cabin-class content and a themed composable that renders the fare row with it,
 * using a no-op click callback.
 */
@file:JvmName("FlightCabinClassComponentKt")

package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import unnamed.FlightCabinClassComponentContent
import unnamed.FlightCabinClassComponentModel

@Composable
private fun Preview_FlightFareCabinClassComponent() {
    EmiratesTheme {
        FlightCabinClassComponent(
            FlightCabinClassComponentModel(
                getFlightCabinClassComponentContent()
            ), {}
        ).Render()
    }
}

@Composable
fun getFlightCabinClassComponentContent(): FlightCabinClassComponentContent {
    // The cabinClass value is what cabinClassColor reads to choose the text and icon colour.
    return FlightCabinClassComponentContent(
        price = "Rs.475.05",
        cabinClassDescription = "Economy from",
        cabinClass = "Y"
    )
}
