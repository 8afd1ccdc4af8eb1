/*
 * Holds a single stored composable lambda that calls FleetSelectionMenu with two fixed strings and
 * a no-op lambda.
 */
package com.dalrobex.home.ui

import androidx.compose.runtime.Composable

object `ComposableSingletons$FleetHorizontalPagerKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            FleetSelectionMenu("Explore Our Fleet in 3D", "A380 Fleet", {})
        }
}
