/*
 * Renders the booking model's state and routes clicks back to the model, mostly through small
 * action objects built around it. Navigation comes only from the model's event stream, which is
 * collected into a ChauffeurDriveEventCollector holding the nav controller. Everything except the
 * toolbar is drawn only while the state is Loaded. ChauffeurDriveViewContent lays the booking out
 * in one scrolling column and keeps the car list's expanded flag in saved state.
 * ChauffeurDriveDialog is the confirmation the model raises before a cancel.
 */
package com.dalrobex.newmytrips.chauffeur.ui.viewbooking

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveExpandableInfoComponent
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveView
import com.dalrobex.newmytrips.chauffeur.ui.viewbooking.ChauffeurDriveViewViewModel.State
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.FullScreenCircularProgressBarOverlay
import com.dalrobex.userinterface.compose.GetInTouch
import com.dalrobex.userinterface.extensions.OnResume

/**
 * One chauffeur-drive booking of a flight: the flight, the booked cars (one card, expandable, each
 * car selectable when there are several), the mileage restriction, the helpline, and the buttons
 * to add a car or cancel the selected one. Cancelling asks first; a finished cancel or an added
 * booking navigates through the model's events.
 */
@Composable
fun ChauffeurDriveViewScreen(
    onBackClick: () -> Unit,
    factory: ViewModelProvider.Factory,
    navController: NavHostController,
    model: ChauffeurDriveViewViewModel = viewModel(factory = factory),
) {
    // Each new state from the model recomposes the screen.
    val state by model.state.collectAsState()
    // Captured here because the dialer is started from a click lambda, which runs outside
    // composition.
    val context = LocalContext.current

    // Keyed on Unit: collection starts once when the screen enters composition, keeps running
    // across recompositions, and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        model.events.collect(ChauffeurDriveEventCollector(navController))
    }
    OnResume { model.sendScreenEvent() }

    Scaffold(topBar = { AppToolbar(title = state.toolbarTitle, onBackClick = onBackClick) }) { pad ->
        Box(modifier = Modifier.padding(pad).fillMaxSize()) {
            // Copied into a local so the smart cast to Loaded holds; for any other state only the
            // toolbar is drawn.
            val loaded = state
            if (loaded is State.Loaded) {
                // A phone tap first reports the helpline click to the model and then opens the
                // dialer. ACTION_DIAL with a tel: Uri fills in the number without placing the
                // call; for example, number 0123 becomes tel:0123.
                ChauffeurDriveViewContent(
                    state = loaded,
                    onCardSelected = CardSelectedAction(model),
                    onPhoneClick = { number ->
                        HelplineClickAction(model).invoke()
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
                    },
                    onAddBookingClick = AddBookingAction(model),
                    onCancelBookingClick = { model.onCancelBookingClicked() },
                    onClickMileRestriction = model::onClickMileRestriction,
                    onViewMileRestrictionDropdown = model::onViewMileRestrictionDropdown,
                )
                // The dialog and the alert are checked separately, so both can show at once; every
                // button of the alert only dismisses it.
                loaded.dialog?.let {
                    ChauffeurDriveDialog(it, DialogPositiveClickAction(model), DialogDismissedAction(model))
                }
                loaded.alert?.let {
                    com.dalrobex.userinterface.dialog.AlertDialog(
                        state = it,
                        onYes = DialogDismissedAction(model),
                        onDismiss = DialogDismissedAction(model),
                    )
                }
                // The progress overlay is drawn after the content, so it sits on top of it.
                if (loaded.progress) {
                    FullScreenCircularProgressBarOverlay()
                }
            }
        }
    }
}

/**
 * Everything sits in one vertically scrolling column, so content taller than the screen scrolls as
 * a whole, including the list of cars.
 */
@Composable
private fun ChauffeurDriveViewContent(
    state: State.Loaded,
    onCardSelected: (Int) -> Unit,
    onPhoneClick: (String) -> Unit,
    onAddBookingClick: () -> Unit,
    onCancelBookingClick: () -> Unit,
    onClickMileRestriction: (com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse.Drive.ClickEvent) -> Unit,
    onViewMileRestrictionDropdown: (com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse.Drive.ViewDropdownEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
    ) {
        // The disclaimer and the spacer before it appear only when the disclaimer is non-null.
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            ChauffeurDriveView.Heading(state.headline)
            Spacer(modifier = Modifier.height(16.dp))
            ChauffeurDriveView.FlightInfo(ChauffeurDrive.FlightInfo(state.departure, state.destination, state.pickUpDate))
            state.disclaimer?.let {
                Spacer(modifier = Modifier.height(16.dp))
                ChauffeurDriveView.DisclaimerMessage(message = it)
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // The card header toggles the list of booked cars.
        var expanded by rememberSaveable { mutableStateOf(state.card.isInitiallyExpanded) }
        // The expanded flag takes isInitiallyExpanded only on first composition. rememberSaveable
        // keeps the user's choice across recreation, and later changes to that flag in the state
        // do not reset it.
        Text(
            text = state.card.subtitle,
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(16.dp),
        )
        // The eligibility lines stay visible whether or not the list is expanded.
        state.card.eligibilities.forEach {
            Text(text = it.text, modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.body2)
        }
        // The cards animate in and out with the expanded flag, and selecting one passes an Int to
        // onCardSelected.
        AnimatedVisibility(visible = expanded) {
            ChauffeurDriveCardsContent(state = state, onCardSelected = onCardSelected)
        }
        // Shown only when extraChargeInfo is non-null; a dropdown tap is forwarded only when the
        // info carries a clickEvent.
        state.extraChargeInfo?.let {
            ChauffeurDriveExpandableInfoComponent(
                title = it.title,
                descriptions = it.descriptions,
                onDropDownClick = { it.clickEvent?.let(onClickMileRestriction) },
                viewDropdownEvent = it.viewDropdownEvent,
                onViewMileRestrictionDropdown = onViewMileRestrictionDropdown,
            )
        }
        // The add and cancel buttons appear only for the Visible button state, with enabled taken
        // from that state; any other ButtonState draws nothing.
        Column(modifier = Modifier.padding(16.dp)) {
            GetInTouch(state = state.getInTouchState, onPhoneClick = onPhoneClick)
            (state.addButtonState as? State.Loaded.ButtonState.Visible)?.let {
                Button(onClick = onAddBookingClick, enabled = it.enabled, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(it.text)
                }
            }
            (state.cancelButtonState as? State.Loaded.ButtonState.Visible)?.let {
                OutlinedButton(onClick = onCancelBookingClick, enabled = it.enabled, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(it.text)
                }
            }
        }
    }
}

/**
 * Asks before cancelling: the positive button cancels the selected car, the negative button and
 * a tap outside close the dialog.
 */
@Composable
internal fun ChauffeurDriveDialog(
    dialog: State.Loaded.Dialog,
    onPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A tap outside and the negative button both call onDismiss; only the positive button calls
    // onPositiveClick.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(dialog.title) },
        text = { Text(dialog.content) },
        confirmButton = { TextButton(onClick = onPositiveClick) { Text(dialog.positiveButton) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dialog.negativeButton) } },
    )
}
