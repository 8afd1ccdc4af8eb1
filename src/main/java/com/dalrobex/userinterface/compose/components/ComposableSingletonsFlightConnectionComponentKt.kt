/*
 * lambda_1 builds a FlightConnectionComponentModel from getFlightConnectionComponentContent() with
 * an empty items list and renders it through FlightConnectionComponent with a no-op click handler.
 * lambda_2 shows the same preview inside a Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import unnamed.Behaviour
import unnamed.Cta
import unnamed.FlightConnectionComponentModel

/**
 * Composable lambdas backing the previews of the flight connection component.
 */
public object `ComposableSingletons$FlightConnectionComponentKt` {
    /**
     * Nothing here is remembered, so every recomposition calls
     * getFlightConnectionComponentContent() again and builds a new model.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val content = getFlightConnectionComponentContent()
        FlightConnectionComponent(
            model = FlightConnectionComponentModel(
                content = content,
                items = listOf(),
                behaviour = Behaviour(
                    cta = Cta("")
                )
            ),
            onClick = {}
        ).Render()
    }

    // Same preview, hosted in a default Surface
    internal val lambda_2: @Composable () -> Unit = { Surface(content = lambda_1) }
}
