/*
 * Holds one stored composable lambda that draws the pickup time dialog from fixed sample state,
 * centred inside a box that fills the available space. Nothing in it reads or changes shared
 * state.
 */
package com.dalrobex.newmytrips.chauffeur.ui.pickuptime

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel.State
import java.time.Duration

object ComposableSingletonsChauffeurDrivePickupTimeDialogKt {
  // Preview content showing the pickup time dialog centred on screen
  @JvmField
  val lambda_1: @Composable () -> Unit = {
      Box(Modifier.fillMaxSize(), Alignment.Companion.Center) {
          // The dialog state holds a title, four options and the confirm and cancel labels. Each
          // option pairs a Duration with a label and a selected flag, and only the first option is
          // true. Both callback arguments are empty lambdas, so any interaction has no effect.
          ChauffeurDriveSummaryPickupTimeDialog(State.Loaded.Dialog("Pick up time", listOf(State.Loaded.Dialog.Option(Duration.ofMinutes(0), "4h before departure", true), State.Loaded.Dialog.Option(Duration.ofMinutes(1), "3h 30m before departure", false), State.Loaded.Dialog.Option(Duration.ofMinutes(2), "3h before departure", false), State.Loaded.Dialog.Option(Duration.ofMinutes(3), "2h 30m before departure", false)), "Confirm", "Cancel"), {}, {})
      }
  }
}
