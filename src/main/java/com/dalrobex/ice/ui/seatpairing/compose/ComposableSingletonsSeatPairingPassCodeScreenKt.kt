/*
 * Keeps composable lambdas as single shared instances for the passcode screen: a Cursor, a Text of
 * one space, and two lambdas that render DataForEnterPassCodeScreen.
 */
package com.dalrobex.ice.ui.seatpairing.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Suppress("kotlin:S100")
object ComposableSingletonsSeatPairingPassCodeScreenKt {
  internal val lambda1: @Composable () -> Unit = { Cursor() }

  internal val lambda2: @Composable () -> Unit = {
                Text(" ")
            }

  internal val lambda3: @Composable () -> Unit = {
                DataForEnterPassCodeScreen()
            }

  internal val lambda4: @Composable () -> Unit = {
                DataForEnterPassCodeScreen()
            }
}
