/*
 * Holds three fixed composable lambdas, each rendering TripOverviewMessageCard with a sample
 * message paired with one MessageType: INFO, ERROR and WARNING in turn. As internal vals on an
 * object, each lambda is created once and shared by code in the same module.
 */
package com.dalrobex.widget

import androidx.compose.runtime.Composable

object ComposableSingletonsTripOverviewMessageCardKt {
    internal val lambda_1: @Composable () -> Unit = {
        TripOverviewMessageCard(
            TripOverviewMessageState(
                "Sample informational message",
                MessageType.INFO
            )
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        TripOverviewMessageCard(
            TripOverviewMessageState(
                "An error occurred. Please try again.",
                MessageType.ERROR
            )
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        TripOverviewMessageCard(
            TripOverviewMessageState(
                "Warning: Please check your information.",
                MessageType.WARNING
            )
        )
    }
}
