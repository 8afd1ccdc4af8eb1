/*
 * Keeps two composable lambdas as single shared instances, each rendering
 * DataForSeatBackPairingResultScreen for the result view.
 */
package com.dalrobex.ice.ui.seatpairing.compose

import androidx.compose.runtime.Composable

@Suppress("kotlin:S100")
object ComposableSingletonsSeatPairingResultViewKt {
  internal val lambda1: @Composable () -> Unit = {
                DataForSeatBackPairingResultScreen()
            }

  internal val lambda2: @Composable () -> Unit = {
                DataForSeatBackPairingResultScreen()
            }
}
