/*
 * Holds a fixed composable that renders ChauffeurReviewScreen with a hard-coded Loaded state, so
 * the review layout can be drawn without a view model or live booking data. Every callback passed
 * to the screen is an empty lambda, so user actions on this rendering have no effect.
 */
package com.dalrobex.newmytrips.chauffeur.ui.review

import android.net.Uri
import androidx.compose.runtime.Composable
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurInfoDescription
import com.dalrobex.newmytrips.chauffeur.state.ExtraChargeInfo
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive

/**
 * Being an object, its lambda is built once at first access and the same instance is reused on
 * every later call.
 */
object ComposableSingletons {
  /**
   * The state starts with the terms unchecked, an empty terms error and a null error message, so
   * the screen shows its initial form with no error. The terms text is a list of text and optional
   * Uri pairs, and only the second pair carries a Uri. The extra-charge info mixes a plain
   * paragraph, a heading and an HTML block.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
    // The seven trailing empty lambdas fill the screen's callback parameters in order.
    ChauffeurReviewScreen(ChauffeurReviewViewModel.State.Loaded(title = "Review", header = "CHAUFFEUR DRIVE TO DEPARTURE AIRPORT", pickUpCode = "DXB", dropOffCode = "LHR", date = "Mon 17 Apr 23", termsAndConditions = listOf(Pair("By booking your chauffeur you agree to Example Airways collecting this data solely for the purpose of fulfilling your booking.\n\nLearn more about how your personal data is being used, how it is shared with third parties to fulfill your request, and how you can manage your data by reading our ", null), Pair("privacy policy", Uri.parse("www.google.com"))), changeDetailsText = "Change details", confirmBookingText = "Confirm", info = listOf(ChauffeurDrive.SectionInfo(title = "Pick up location", body = "12 Sample Tower\nExample Street\nDubai, United Arab Emirates"), ChauffeurDrive.SectionInfo(title = "Pick up time", body = "03:45 (4h before departure)"), ChauffeurDrive.SectionInfo(title = "Drop off details", body = "Dubai International Airport (DXB)\nTerminal 3"), ChauffeurDrive.SectionInfo(title = "Contact phone number", body = "+971 50 000 0000"), ChauffeurDrive.SectionInfo(title = "Number of cars", body = "1")), termsAndConditionsError = "", isCheckedTAndC = false, errorMessage = null, extraChargeAdditionalInfo = ExtraChargeInfo(heading = "Chauffeur-drive mile restriction", paragraphs = listOf(ChauffeurInfoDescription.Paragraph(text = "Within XX miles from XX XX airport\n\n"), ChauffeurInfoDescription.Heading(text = "Notes\n"), ChauffeurInfoDescription.HtmlFormattedText(htmlCode = "<p>Chauffeur drive is available for both First Class and Business Class customers for cities and wards that are within the free zone radius. <a href=\"https://cdn.example/documents/free-zone-radius.pdf\">View PDF of areas covered.</a></p><p>Excess mileage for cities or wards not listed is charged at JPY 500 per additional km for all vehicle types. Applicable tax/ VAT to be added. Excess mileage payments shall be made by cash or credit card directly to the driver by the passenger.</p><p>Maximum chauffeur drive limit is 200 kms, including any excess mileage.</p>")))), {
    }, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }
}
