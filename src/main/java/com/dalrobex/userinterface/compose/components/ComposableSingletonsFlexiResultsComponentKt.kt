package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import unnamed.Behaviour
import unnamed.Cta

/**
 * Composable lambdas backing the previews of the flexi results component.
 */
object `ComposableSingletons$FlexiResultsComponentKt` {
    /**
     * Preview with a single month header component and a click handler that does nothing. The
     * model takes content, component list and behaviour in that positional order.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val content = getContentForFlexiResultsComponent()
        val behaviour = Behaviour(Cta(""))
        val listOfComponents = listOf<BaseComponentModel>(
            MonthComponentModel(content = getMonthHeaderComponentContent())
        )
        val model = FlexiResultsComponentModel(content, listOfComponents, behaviour)
        FlexiResultsComponent(model = model, onClick = {}).Render()
    }

    // Same preview, hosted in a default Surface
    internal val lambda_2: @Composable () -> Unit = { Surface(content = lambda_1) }
}
