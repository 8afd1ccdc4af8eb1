/*
 * The code holds two pairs of previews. lambda_1 and lambda_3 each render a FlightCardComponent
 * whose model takes its items from getListOfComponents() and uses a no-op click handler. lambda_2
 * and lambda_4 host those two inside a Surface.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import unnamed.Behaviour
import unnamed.Cta
import unnamed.FlightCardComponentModel

/**
 * Composable lambdas backing the previews of the flight card component.
 */
object `ComposableSingletons$FlightCardComponentKt` {
    internal val lambda_1: @Composable () -> Unit = {
        FlightCardComponent(
            model = FlightCardComponentModel(
                items = getListOfComponents(),
                behaviour = Behaviour(
                    cta = Cta("")
                )
            ),
            onClick = {}
        ).Render()
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    /**
     * This body matches lambda_1 line for line, so a change meant for both previews has to be made
     * in both places to keep them alike.
     */
    internal val lambda_3: @Composable () -> Unit = {
        FlightCardComponent(
            model = FlightCardComponentModel(
                items = getListOfComponents(),
                behaviour = Behaviour(
                    cta = Cta("")
                )
            ),
            onClick = {}
        ).Render()
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }
}
