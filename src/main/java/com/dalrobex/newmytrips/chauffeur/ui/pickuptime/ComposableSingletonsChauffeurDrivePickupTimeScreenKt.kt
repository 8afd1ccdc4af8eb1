/*
 * Holds two stored composable lambdas that draw the pickup time summary content from fixed sample
 * state. The first passes a city select card and a null dialog. The second passes a dialog and a
 * null city card, so together they show both layouts. In each lambda, six empty lambdas fill the
 * callback parameters, so no user action reaches any handler.
 */
package com.dalrobex.newmytrips.chauffeur.ui.pickuptime

import androidx.compose.runtime.Composable
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.pickuptime.ChauffeurDrivePickupTimeViewModel.State
import java.time.Duration

/**
 * Each lambda builds its address from a raw multi-line literal. trimIndent strips the common
 * leading whitespace so the three address lines start flush, and the pickup time state's final
 * flag is false in both samples.
 */
object ComposableSingletonsChauffeurDrivePickupTimeScreenKt {
  // Preview content with the city select card and no dialog
  @JvmField
  val lambda_1: @Composable () -> Unit = {
      ChauffeurDriveSummaryContent(State.Loaded("Pick up time", "CHAUFFEUR DRIVE DEPARTURE AIRPORT", ChauffeurDrive.FlightInfo("DXB", "LHR", "Mon 17 Apr 23"), ChauffeurDrive.SectionInfo("Pick up location", """
        100 Sample Tower
        Example Road
        Dubai, United Arab Emirates""".trimIndent()), null, "Pick up Time", State.Loaded.CitySelectCard("Area", "AAN: Al Ain", "Al Ain"), State.Loaded.PickupTimeState("Your flight is at", "7:45", "3 hours 30 minutes before departure", false), "Save & Continue", true, ""), {}, {}, {}, {}, {},
          {})
  }

  // Preview content with the pickup time dialog open
  @JvmField
  val lambda_2: @Composable () -> Unit = {
      ChauffeurDriveSummaryContent(State.Loaded("Pick up time", "CHAUFFEUR DRIVE DEPARTURE AIRPORT", ChauffeurDrive.FlightInfo("DXB", "LHR", "Mon 17 Apr 23"), ChauffeurDrive.SectionInfo("Pick up location", """
        100 Sample Tower
        Example Road
        Dubai, United Arab Emirates""".trimIndent()), State.Loaded.Dialog("Pick up time", listOf(State.Loaded.Dialog.Option(Duration.ofMinutes(180), "4h before departure", true)), "Confirm", "Cancel"), "Pick up Time", null, State.Loaded.PickupTimeState("Your flight is at", "7:45", "03:45 (4h before departure)", false), "Save & Continue", true, ""), {}, {}, {}, {}, {},
          {})
  }
}
