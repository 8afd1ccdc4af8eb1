/*
 * Holds ready-made composable lambdas as fixed values: a spacer for lazy list rows and three
 * renderings of LastMileDeliveryItemsScreen, each with callbacks that do nothing.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$LastMileDeliveryItemsScreenKt` {

    /**
     * Its receiver is LazyItemScope, so it can only be called inside a lazy list item, where it
     * adds 12 dp of vertical space.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(12.dp))
        }

    internal val lambda_2: @Composable () -> Unit =
        {
            LastMileDeliveryItemsScreen(state = provideBaggageTrackerState(),
                onAdd = {}, onBack = {}, onClick = {})
        }

    /**
     * Builds the screen with the Empty content state, whose message is the same line written twice
     * with a newline between.
     */
    internal val lambda_3: @Composable () -> Unit =
        {
            LastMileDeliveryItemsScreen(
                state = LastMileDeliveryItemsState(
                    title = "Baggage Tracker",
                    addButtonText = "Add baggage claim",
                    contentState = LastMileDeliveryItemsState.ContentState.Empty(
                        title = "No baggage claims",
                        message = "info on how to add and track a baggage claim\n" + "info on how to add and track a baggage claim"
                    )
                ), onAdd = {}, onBack = {}, onClick = {})
        }

    internal val lambda_4: @Composable () -> Unit =
        {
            Surface {
                // Calls lambda_3 instead of repeating its setup, so the same empty screen is drawn
                // inside a Surface.
                lambda_3.invoke()
            }
        }
}
