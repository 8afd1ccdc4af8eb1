/*
 * Keeps composable lambdas as single shared instances for the seat pairing content: a check icon
 * tinted with the theme's primary color, and two lambdas that each render
 * DataForSeatPairingScreen.
 */
package com.dalrobex.ice.ui.seatpairing.compose

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable

@Suppress("kotlin:S100")
object ComposableSingletonsSeatPairingContentKt {
  internal val lambda1: @Composable () -> Unit = {
                Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "Check",
                tint = MaterialTheme.colors.primary
            ) }

  internal val lambda2: @Composable () -> Unit = {
                DataForSeatPairingScreen()
            }

  internal val lambda3: @Composable () -> Unit = {
                DataForSeatPairingScreen()
            }
}
