/*
 * The code holds two FlightInfoComponent previews. lambda_2 passes "Lowest price" to
 * getFlightInfoComponentContent and sets a behaviour, while lambda_4 passes null and sets none.
 * lambda_3 and lambda_5 host each of them inside a Surface. lambda_1 is a separate String-taking
 * composable that draws the ic_tick drawable in a fixed green tint.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dalrobex.userinterface.R
import unnamed.Behaviour
import unnamed.Cta
import unnamed.FlightInfoComponentModel

/**
 * Composable lambdas backing the previews of the flight info component.
 */
object `ComposableSingletons$FlightInfoComponentKt` {
    // Green tick icon; the passed text is not used
    internal val lambda_1: @Composable (String) -> Unit = { _ ->
        Icon(
            painter = painterResource(id = R.drawable.ic_tick),
            contentDescription = "tick icon",
            tint = Color(0xFF148820)
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        FlightInfoComponent(
            model = FlightInfoComponentModel(
                content = getFlightInfoComponentContent("Lowest price"),
                items = listOf(),
                behaviour = Behaviour(
                    cta = Cta("")
                )
            ),
            onClick = {}
        ).Render()
    }

    internal val lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
    }

    /**
     * Because behaviour is omitted, the model constructor's default value is used. Passing null,
     * which compiles, shows that the content builder's parameter is nullable.
     */
    internal val lambda_4: @Composable () -> Unit = {
        FlightInfoComponent(
            model = FlightInfoComponentModel(
                content = getFlightInfoComponentContent(null),
                items = listOf()
            ),
            onClick = {}
        ).Render()
    }

    /**
     * This wraps lambda_4, the null-text variant without a behaviour, in a Surface.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Surface(content = lambda_4)
    }
}
