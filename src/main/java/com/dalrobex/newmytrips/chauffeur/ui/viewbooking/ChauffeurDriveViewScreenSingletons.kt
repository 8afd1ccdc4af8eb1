/*
 * Holds fixed composable lambdas that render the booking view screen and its cancel dialog with
 * hard-coded state and no-op callbacks; none of them touch a view model. Each val is created once
 * when the object initializes, so callers get the same lambda instance every time. lambda3 builds
 * on lambda2 by wrapping it in a Material Surface, while lambda1 stands alone.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import com.dalrobex.newmytrips.chauffeur.state.ChauffeurInfoDescription
import com.dalrobex.newmytrips.chauffeur.state.ExtraChargeInfo
import com.dalrobex.newmytrips.chauffeur.ui.overview.ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility
import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel.State.Loaded
import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel.State.Loaded.ButtonState
import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel.State.Loaded.Card
import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel.State.Loaded.Card.Section
import com.dalrobex.userinterface.compose.GetInTouchState

/**
 * Sample composable content for [ChauffeurDriveDialog] and [ChauffeurDriveViewScreen].
 */
internal object ChauffeurDriveViewScreenSingletons {
    /**
     * The two trailing empty lambdas are passed positionally, so whichever dialog actions they
     * serve do nothing when triggered.
     */
    val lambda1: @Composable () -> Unit = {
        ChauffeurDriveDialog(
            Loaded.Dialog(
                title = "Cancel booking",
                body = "Are you sure you want to cancel your booking?",
                negativeButton = "No",
                positiveButton = "Yes"
            ),
            {},
            {}
        )
    }

    /**
     * cardExpanded is remembered as true, so the card starts expanded and keeps any toggled value
     * across recompositions of this lambda; the state object itself is passed, not its value. The
     * Section arguments are positional, so they must stay in the same order as its constructor's
     * parameters. Eligibility is the overview view model's type, so changes there also affect this
     * screen state. Every screen callback is an empty lambda, so back, add booking, helpline,
     * dialog, card selection, link and phone number clicks have no effect here.
     */
    val lambda2: @Composable () -> Unit = {
        val cardExpanded = remember { mutableStateOf(true) }
        ChauffeurDriveViewScreen(
            state = Loaded(
                departureLocation = "To departure airport",
                departureFlightAlert = "You are not allowed to book more flights. call the number +971 500 000 000",
                departureFlightAirportCode = "DXB",
                hasAddBookingButton = false,
                arrivalFlightAirportCode = "LHR",
                date = "Mon 17 Apr 23",
                title = "Chauffeur-drive booking",
                card = Card(
                    dropOffAddressLabel = "Drop off address",
                    eligibilities = listOf(
                        Eligibility(description = "1 car booked", color = Eligibility.Color.Green)
                    ),
                    wasCancelledByUser = false,
                    sections = listOf(
                        Section(
                            0,
                            "CAR 1",
                            Section.Selection.Yes,
                            "Pick up time",
                            "Mon 17 Apr 23\n02:45 (4h before departure)",
                            "Contact phone number",
                            "+971 ** *** *567",
                            "Number of cars",
                            "1"
                        )
                    )
                ),
                specialSuggestions = GetInTouchState(
                    heading = "GET IN TOUCH",
                    phoneNumber = "+44 556677888",
                    phoneNumberCountryDetails = "Local Example Air office",
                    details = "Our Chauffeur drive services are provided by partner companies and are subject to terms and conditions. For more information, call your local Example Air office.\nTel: 6000000000"
                ),
                addBookingButton = ButtonState.Visible(
                    text = "Add booking",
                    isEnabled = true
                ),
                mainButton = ButtonState.Visible(
                    text = "Cancel booking",
                    isEnabled = true
                ),
                chauffeurInfo = ExtraChargeInfo(
                    title = "Chauffeur-drive mile restriction",
                    descriptions = listOf(
                        ChauffeurInfoDescription.Paragraph("Within XX miles from XX XX airport\n\n"),
                        ChauffeurInfoDescription.Heading("Notes\n"),
                        ChauffeurInfoDescription.HtmlFormattedText(
                            "<p>Chauffeur drive is available for both First Class and Business Class customers" +
                                " for cities and wards that are within the free zone radius. <a href=\"https://docs.example/ecl/documents/chauffeur-drive/hnd-free-zone-radius-as-of-15th-dec-2023-V2.pdf\">View PDF of areas covered.</a></p>" +
                                "<p>Excess mileage for cities or wards not listed is charged at JPY 500 per additional km for all vehicle types. Applicable tax/ VAT to be added. Excess mileage payments shall be made by cash or credit card directly to the driver by the passenger.</p>" +
                                "<p>Maximum chauffeur drive limit is 200 kms, including any excess mileage.</p>"
                        )
                    )
                )
            ),
            cardExpanded = cardExpanded,
            onBackClick = {},
            onAddBookingClick = {},
            onHelplineClick = {},
            onDialogPositiveClick = {},
            onDialogDismissed = {},
            onCardSelected = {},
            onLinkClick = {},
            onPhoneNumberClick = {}
        )
    }

    /**
     * Surface supplies the Material background and content colour around lambda2; lambda2 is read
     * when this lambda runs, not when the object initializes, so the order of the declarations
     * does not matter.
     */
    val lambda3: @Composable () -> Unit = {
        Surface(content = lambda2)
    }
}
