/*
 * Shows the confirmation screen for a booked chauffeur drive, built with Jetpack Compose. The
 * public composable collects the view model's state and reports screen and view events. It then
 * hands the state and callbacks to a private overload that does not read the view model. That
 * overload renders a Scaffold with a close action. Loading shows an empty body. Loaded shows a
 * header, a card of detail sections, an optional expandable extra-charge block and a footer. Taps
 * flow back to the view model through the callbacks. The preview feeds the same overload a mock
 * Loaded state.
 */
package com.dalrobex.newmytrips.chauffeur.ui.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.common.PhoneDialer
import com.dalrobex.newmytrips.chauffeur.state.ChauffeurInfoDescription
import com.dalrobex.newmytrips.chauffeur.state.ExtraChargeInfo
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveView
import com.dalrobex.userinterface.compose.GetInTouch
import com.dalrobex.userinterface.compose.GetInTouchState
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.paragraph

/**
 * Entry point that binds the view model to the UI. Everything the user does ends up as a call on
 * the view model, and the caller's onClose runs only after the view model's own onClose.
 */
@androidx.compose.runtime.Composable
fun ChauffeurDriveConfirmationScreen(viewModel: com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel, onClose: () -> kotlin.Unit) {
    // collectAsState subscribes to the view model's state flow, so each new State emission
    // recomposes the screen with the latest value.
    val state: com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State by viewModel.state.collectAsState()
    
    com.dalrobex.userinterface.extensions.OnResume {
        // Reports the screen name each time the OnResume block runs, not only on first
        // composition.
        viewModel.setScreenName()
    }
    
    // The state is passed to DoOnlyOnce together with the block. The block returns early unless
    // the state is Loaded, so a Loading state never reports the mile-restriction view event.
    com.dalrobex.userinterface.extensions.DoOnlyOnce(state, fun() {
        if (state !is com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State.Loaded) {
            return
        }
        
        (state as? com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State.Loaded)?.extraChargeInfo?.viewEvent?.let(fun (event) {
            // Forwards the view event carried by the loaded extra-charge info, unchanged, to the
            // view model.
            viewModel.onViewMileRestriction(event)
        })
    })
    
    // The phone-tap callback is wired to viewModel.onLinkClicked. Both the toolbar close and the
    // confirm button use the last lambda, which notifies the view model before calling the
    // caller's onClose.
    ChauffeurDriveConfirmationScreen(state, { viewModel.onClickMileRestriction(it) }, { viewModel.onViewMileRestrictionDropdown(it) }, { viewModel.onLinkClicked() }, { viewModel.onClose()
            onClose()
        })
}

/**
 * Renders purely from the given State and callbacks, with no view model. This lets the preview
 * render any State directly.
 */
@androidx.compose.runtime.Composable
private fun ChauffeurDriveConfirmationScreen(state: com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State, onClickMileRestriction: (ChauffeurPickupsResponse.Drive.ClickEvent) -> kotlin.Unit, onViewMileRestrictionDropdown: (ChauffeurPickupsResponse.Drive.ViewDropdownEvent) -> kotlin.Unit, onPhoneClick: () -> kotlin.Unit, onClose: () -> kotlin.Unit) {
    // The top bar has an empty title and no navigation action. Its only action is a close icon
    // that invokes onClose.
    androidx.compose.material.Scaffold(topBar = {
        com.dalrobex.userinterface.compose.AppToolbar(title = "", onNavigationClick = null, navigationIcon = {}, actions = {
                androidx.compose.material.IconButton(onClick = onClose) {
                    androidx.compose.material.Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            })
        
    }, content = { paddingValues: androidx.compose.foundation.layout.PaddingValues ->
        when (state) {
            is com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State.Loading -> {
            }
            
            is com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State.Loaded -> {
                // Modifiers apply in order. The Scaffold padding comes first so content clears the
                // top bar. The surface background fills the space inside it. The 16dp horizontal
                // inset sits inside the background. The vertical scroll applies last, so header,
                // card and footer scroll together.
                androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.padding(paddingValues).fillMaxSize().background(androidx.compose.material.MaterialTheme.colors.surface).padding(horizontal = 16.dp).verticalScroll(androidx.compose.foundation.rememberScrollState()), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally, content = {
                        HeaderSection(state)
                        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(24.dp))
                        CardSection(state)
                        val extraCharge = state.extraChargeInfo
                        
                                                if (extraCharge != null) {
                                                    // The spacer and the expandable block exist only
                                                    // when extraChargeInfo is non-null. Copying it into
                                                    // a local val lets the null check smart-cast it.
                                                    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
                                                    
                                                    // onDropDownClick forwards extraCharge.clickEvent
                                                    // only when one is present, so tapping a block with
                                                    // no click event reports nothing. The dropdown view
                                                    // event and its callback are passed straight
                                                    // through.
                                                    com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveExpandableInfoComponent(title = extraCharge.title, descriptions = extraCharge.descriptions, onDropDownClick = { extraCharge.clickEvent?.let { onClickMileRestriction(it) } }, viewDropdownEvent = extraCharge.viewDropdownEvent, onViewMileRestrictionDropdown = onViewMileRestrictionDropdown)
                                                }
                        
                        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(26.dp))
                        FooterSection(state, onPhoneClick, { onClose() })
                    })
            }
            
        }
        
    })
}

/**
 * Emits its children directly into the caller's Column, so they stack vertically and are centred
 * horizontally by that Column. It has no layout of its own.
 */
@androidx.compose.runtime.Composable
private fun HeaderSection(state: com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State.Loaded) {
    // The status line carries 32dp of vertical padding. That padding sets the gap above the screen
    // content and the gap before the success image.
    androidx.compose.material.Text(text = state.status, modifier = androidx.compose.ui.Modifier.padding(vertical = 32.dp), style = androidx.compose.material.MaterialTheme.typography.body1.copy(letterSpacing = 0.2.sp, lineHeight = 16.sp), color = androidx.compose.material.MaterialTheme.colors.paragraph, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
    androidx.compose.foundation.Image(painter = androidx.compose.ui.res.painterResource(com.dalrobex.userinterface.R.drawable.img_success), contentDescription = null)
    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
    androidx.compose.material.Text(text = state.headline, style = com.dalrobex.userinterface.compose.theme.emiratesTypography.h6.copy(fontSize = 24.sp, letterSpacing = (-0.14).sp), color = androidx.compose.material.MaterialTheme.colors.paragraph, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
    androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
    // One row holds the flight route and then its date, 8dp apart. The date Text carries the
    // "flight_date" test tag for UI tests.
    androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically, content = {
            val flightInfo = state.flightInfo
            ChauffeurDriveView.Flight(from = flightInfo.from, to = flightInfo.to)
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
            androidx.compose.material.Text(text = state.flightInfo.date, modifier = androidx.compose.ui.Modifier.testTag("flight_date"), style = androidx.compose.material.MaterialTheme.typography.body2.copy(fontSize = 13.sp, lineHeight = 18.sp), color = androidx.compose.material.MaterialTheme.colors.paragraph)
        })
}

/**
 * A full-width card lists one DetailView per entry of state.sections, in list order, 16dp apart.
 * An empty list leaves only the card's 16dp padding.
 */
@androidx.compose.runtime.Composable
private fun CardSection(state: com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State.Loaded) {
    androidx.compose.material.Card(modifier = androidx.compose.ui.Modifier.fillMaxWidth(), content = {
        androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.padding(16.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp), horizontalAlignment = androidx.compose.ui.Alignment.Start, content = {
                for (info in state.sections) {
                    // DetailView is shared with the review screen, so each confirmation row looks
                    // the same as on review.
                    com.dalrobex.newmytrips.chauffeur.ui.review.DetailView(sectionInfo = info)
                }
                
            })
    })
}

/**
 * The footer holds the get-in-touch block, then a full-width 48dp confirm button. The button
 * shares onClose with the toolbar's close icon.
 */
@androidx.compose.runtime.Composable
private fun FooterSection(state: com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State.Loaded, onPhoneClick: () -> kotlin.Unit, onClose: () -> kotlin.Unit) {
    androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start, modifier = androidx.compose.ui.Modifier.fillMaxWidth(), content = {
            val context = androidx.compose.ui.platform.LocalContext.current
            GetInTouch(state = state.getInTouchState, onPhoneClick = {
                    try {
                        // The phone callback runs before the dialer opens, so the tap is reported
                        // even if opening the dialer then fails.
                        onPhoneClick()
                        // Opens the dialer with the value GetInTouch hands to onPhoneClick.
                        PhoneDialer.openPhoneDialer(context, it)
                    } catch (e: android.content.ActivityNotFoundException) {
                        // Only ActivityNotFoundException is caught, and it is just printed, so the
                        // screen stays up when no app can handle the dial request. Any other
                        // exception from either call propagates.
                        e.printStackTrace()
                    }
                })
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(50.dp))
            androidx.compose.material.Button(onClick = onClose, enabled = true, modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding().height(48.dp), content = {
                    androidx.compose.material.Text(text = state.confirmButtonText, style = androidx.compose.material.MaterialTheme.typography.subtitle1.copy(fontSize = 18.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Normal, letterSpacing = 0.5.sp, lineHeight = 23.4.sp), color = androidx.compose.material.MaterialTheme.colors.onPrimary, modifier = androidx.compose.ui.Modifier.fillMaxWidth(), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                })
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(24.dp))
        })
}

/**
 * Preview of the stateless overload with a mock Loaded state and no-op callbacks, wrapped in
 * EmiratesTheme so theme colours and typography resolve.
 */
@com.dalrobex.userinterface.compose.Previews
@androidx.compose.runtime.Composable
fun Preview_ChauffeurDriveConfirmationScreen() {
    // EmiratesTheme supplies the MaterialTheme values that the sections read, such as surface,
    // paragraph and onPrimary.
    EmiratesTheme(content = {
            ChauffeurDriveConfirmationScreen(state = getMockState(), onClickMileRestriction = {}, onViewMileRestrictionDropdown = {}, onPhoneClick = {}, onClose = {})
        })
}

/**
 * Builds a Loaded state with every field filled in, so the preview shows all parts of the screen.
 * That includes five detail sections and an extra-charge block using each of the paragraph,
 * heading and HTML description kinds.
 */
private fun getMockState(): com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State {
    // The sample texts carry their own line breaks, such as the multi-line pick-up address. These
    // show how the Text, DetailView and expandable components handle wrapped and multi-line
    // content.
    return com.dalrobex.newmytrips.chauffeur.ui.confirmation.ChauffeurDriveConfirmationViewModel.State.Loaded(status = "Booking confirmation", headline = "Chauffeur-drive successfully booked", flightInfo = ChauffeurDrive.FlightInfo(from = "DXB", to = "LHR", date = "Mon 17 Apr 23"), sections = listOf(ChauffeurDrive.SectionInfo(title = "Pick up location", description = "12 Sample Towers\nExample Road\nDubai, United Arab Emirates"), ChauffeurDrive.SectionInfo(title = "Pick up time", description = "03:45 (4h before departure)"), ChauffeurDrive.SectionInfo(title = "Drop off details", description = "Dubai International Airport (DXB)\nTerminal 3"), ChauffeurDrive.SectionInfo(title = "Contact phone number", description = "+971 50 000 0000"), ChauffeurDrive.SectionInfo(title = "Number of cars", description = "1")), getInTouchState = GetInTouchState(headline = "GET IN TOUCH", phoneNumber = "+44 000000000", phoneNumberPrefix = "Local Skyline Air office", message = "Our Chauffeur drive services are provided by partner companies and are subject to terms and conditions. For more information, call your local Skyline Air office.\nTel: 0000000000"), confirmButtonText = "Back to Chauffeur-drive", extraChargeInfo = ExtraChargeInfo(title = "Chauffeur-drive mile restriction", descriptions = listOf(ChauffeurInfoDescription.Paragraph("Within XX miles from XX XX airport\n\n"), ChauffeurInfoDescription.Heading("Notes\n"), ChauffeurInfoDescription.HtmlFormattedText("<p>Chauffeur drive is available for both First Class and Business Class customers for cities and wards that are within the free zone radius. <a href=\"https://cdn.example/documents/chauffeur-drive/free-zone-radius.pdf\">View PDF of areas covered.</a></p><p>Excess mileage for cities or wards not listed is charged at JPY 500 per additional km for all vehicle types. Applicable tax/ VAT to be added. Excess mileage payments shall be made by cash or credit card directly to the driver by the passenger.</p><p>Maximum chauffeur drive limit is 200 kms, including any excess mileage.</p>"))))
}
