/*
 * Each preview lambda builds a FlightCabinClassComponentModel from
 * getFlightCabinClassComponentContent() with no child components, passes it to a
 * FlightCabinClassComponent with a no-op click handler and calls Render(), and lambda_2 reuses
 * lambda_1 inside a Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import unnamed.Behaviour
import unnamed.Cta
import unnamed.FlightCabinClassComponentModel

/**
 * Composable lambdas backing the previews of the flight cabin class component.
 */
object `ComposableSingletons$FlightCabinClassComponentKt` {
    internal val lambda_1: @Composable () -> Unit = {
        val componentContent = getFlightCabinClassComponentContent()
        FlightCabinClassComponent(
            flightCabinClassComponentModel = FlightCabinClassComponentModel(
                content = componentContent,
                components = listOf(),
                behaviour = Behaviour(cta = Cta("")),
            ),
            onClick = {},
        ).Render()
    }

    /**
     * Passing lambda_1 itself as the content means any edit to that preview also appears here.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
