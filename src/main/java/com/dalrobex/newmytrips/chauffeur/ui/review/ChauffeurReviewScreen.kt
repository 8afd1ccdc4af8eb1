/*
 * Shows a review of a chauffeur drive and wires it to its view model. The public screen collects
 * the model's state and its one-shot navigation events, starts loading, and passes model methods
 * down as callbacks to a stateless overload. That overload draws the toolbar and, only for a
 * Loaded state, the scrollable content; Loading leaves the body empty. User actions travel back up
 * through the callbacks to the model, which emits the next state that recomposes the screen.
 */
package com.dalrobex.newmytrips.chauffeur.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDrive
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveExpandableInfoComponent
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveView
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.FullScreenCircularProgressBarOverlay
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.dialog.AlertDialog
import com.dalrobex.userinterface.extensions.DoOnlyOnce
import com.dalrobex.userinterface.extensions.OnResume
import com.dalrobex.userinterface.widget.ButtonPrimary

@Composable
fun ChauffeurReviewScreen(
	factory: ViewModelProvider.Factory,
	model: ChauffeurReviewViewModel = viewModel(factory = factory),
	onBack: () -> Unit,
	navController: NavHostController,
) {
	// collectAsState recomposes this screen on every new State the model emits, and state.value is
	// read afresh on each composition.
	val state = model.state.collectAsState()
	// flowWithLifecycle needs this lifecycle so that, with its default STARTED level, event
	// collection pauses while the screen is in the background and resumes afterwards, keeping
	// navigation from running off-screen.
	val lifecycle = LocalLifecycleOwner.current.lifecycle
	LaunchedEffect(Unit) {
		// Navigate to the next screen once the drive is added, clearing the back stack up to the given route
		model.events.flowWithLifecycle(lifecycle).collect { event ->
			navController.navigate(event.next) {
				// popUpTo without inclusive keeps the event.clear destination itself and removes
				// every entry above it before the next route is pushed.
				popUpTo(event.clear)
			}
		}
	}
	// A separate effect, so loading runs alongside event collection; the Unit key runs it once
	// each time the screen enters composition, not on recomposition.
	LaunchedEffect(Unit) {
		model.load()
	}
	DoOnlyOnce(state.value) {
		(state.value as? ChauffeurReviewViewModel.State.Loaded)?.apply {
			// The cast yields null for Loading, so the view is reported only for a Loaded state
			// whose extraChargeInfo has a non-null viewEvent.
			extraChargeInfo?.viewEvent?.let(model::onViewMileRestriction)
		}
	}
	OnResume(model::setScreenName)
	// Changing the booking tells the model first, then pops back to the route in bookingLink with
	// inclusive false, so that destination stays on the stack.
	ChauffeurReviewScreen(
		state = state.value,
		onBack = onBack,
		onChangeBookingClicked = { bookingLink ->
			model.onChangeBookingClicked()
			navController.popBackStack(bookingLink, false)
		},
		onContinueClicked = model::addChauffeurDrive,
		onDismissDialog = model::dismissDialog,
		onClickMileRestriction = model::onClickMileRestriction,
		onViewMileRestrictionDropdown = model::onViewMileRestrictionDropdown,
		onLinkClick = { model.onPrivacyLinkClicked() },
	)
}

@Suppress("LABMDA_IDE_BUG")
@Composable
internal fun ChauffeurReviewScreen(
	state: ChauffeurReviewViewModel.State,
	onBack: () -> Unit,
	onChangeBookingClicked: (String) -> Unit,
	onContinueClicked: () -> Unit,
	onDismissDialog: () -> Unit,
	onClickMileRestriction: (ChauffeurPickupsResponse.Drive.ClickEvent) -> Unit,
	onViewMileRestrictionDropdown: (ChauffeurPickupsResponse.Drive.ViewDropdownEvent) -> Unit,
	onLinkClick: () -> Unit,
) {
	// The toolbar title is read from the state in both cases, so Loading shows a title even though
	// its body stays empty.
	Scaffold(
		topBar = {
			AppToolbar(
				title = state.title,
				onBackClick = onBack,
			)
		},
		content = { paddingValues ->
			when (state) {
				is ChauffeurReviewViewModel.State.Loaded ->
					ChauffeurReviewContent(
						paddingValues,
						state,
						onChangeBookingClicked,
						onContinueClicked,
						onDismissDialog,
						onClickMileRestriction,
						onViewMileRestrictionDropdown,
						onLinkClick
					)
				is ChauffeurReviewViewModel.State.Loading -> Unit
			}
		}
	)
}

@Suppress("LABMDA_IDE_BUG")
@Composable
private fun ChauffeurReviewContent(
	paddingValues: PaddingValues,
	state: ChauffeurReviewViewModel.State.Loaded,
	onChangeBookingClicked: (String) -> Unit,
	onContinueClicked: () -> Unit,
	onDismissDialog: () -> Unit,
	onClickMileRestriction: (ChauffeurPickupsResponse.Drive.ClickEvent) -> Unit,
	onViewMileRestrictionDropdown: (ChauffeurPickupsResponse.Drive.ViewDropdownEvent) -> Unit,
	onLinkClick: () -> Unit,
) {
	// The Box lets the progress overlay and the error dialog sit over the scrolling Column rather
	// than scroll with it; the Scaffold padding keeps everything below the toolbar.
	Box(
		modifier = Modifier
			.padding(paddingValues),
		contentAlignment = Alignment.TopStart
	) {
		// verticalScroll comes before padding, so the 16dp inset lies inside the scrolled area and
		// moves with the content.
		Column(
			modifier = Modifier
				.verticalScroll(rememberScrollState())
				.padding(16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Spacer(modifier = Modifier.height(8.dp))
			ChauffeurDriveView.Heading(heading = state.heading)
			Spacer(modifier = Modifier.height(16.dp))
			ChauffeurDriveView.FlightInfo(
				flightInfo = ChauffeurDrive.FlightInfo(
					from = state.departure,
					to = state.arrival,
					date = state.date,
				)
			)
			Spacer(modifier = Modifier.height(16.dp))
			// Sections appear in list order, 16dp apart; an empty list still draws an empty card.
			Card(modifier = Modifier.fillMaxWidth()) {
				Column(
					modifier = Modifier
						.padding(16.dp),
					verticalArrangement = Arrangement.spacedBy(16.dp),
					horizontalAlignment = Alignment.Start
				) {
					state.sections.forEach { section ->
						DetailView(section)
					}
				}
			}
			// The spacer sits inside the let, so a null extraChargeInfo removes the block and its
			// 16dp gap together.
			state.extraChargeInfo?.let {
				Spacer(modifier = Modifier.height(16.dp))
				// A dropdown tap forwards clickEvent only when it is non-null; the view event and
				// its callback are handed to the component to report.
				ChauffeurDriveExpandableInfoComponent(
					title = it.title,
					descriptions = it.descriptions,
					onDropDownClick = {
						it.clickEvent?.let(onClickMileRestriction)
					},
					viewDropdownEvent = it.viewDropdownEvent,
					onViewMileRestrictionDropdown = onViewMileRestrictionDropdown
				)
			}
			Spacer(modifier = Modifier.height(24.dp))
			ChauffeurDriveView.ClickableTextWithLink(
				elements = state.footerDisclaimer,
				routeManager = onLinkClick
			)
			Spacer(modifier = Modifier.height(52.dp))
			// The state's editNavigationLink is passed up so the caller can pop back to that
			// route.
			OutlinedButton(
				onClick = { onChangeBookingClicked(state.editNavigationLink) },
				modifier = Modifier
					.fillMaxWidth()
					.height(48.dp),
				shape = MaterialTheme.shapes.medium,
			) {
				Text(
					text = state.changeButtonText,
					style = MaterialTheme.typography.subtitle1.copy(
						fontWeight = FontWeight.Normal,
						fontSize = 18.sp,
						letterSpacing = -0.36.sp,
						lineHeight = 23.4.sp
					),
					color = MaterialTheme.colors.onSurface,
				)
			}
			Spacer(modifier = Modifier.height(16.dp))
			// onContinueClicked takes no arguments, so the model adds the drive from its own
			// state.
			ButtonPrimary(
				text = state.confirmButtonText,
				onClick = onContinueClicked
			)
		}
		// Drawn after the Column in the same Box, so it paints above the content; the -50dp offset
		// moves it upward.
		if (state.showProgress) {
			FullScreenCircularProgressBarOverlay(offsetY = (-50.dp))
		}
		// The dialog stays visible while errorMessage is non-null. Its button and dismissal both call
		// onDismissDialog, so the dialog closes only once the model clears the message.
		state.errorMessage?.let { errorMessage ->
			AlertDialog(
				state = errorMessage,
				onYes = onDismissDialog,
				onDismiss = onDismissDialog,
			)
		}
	}
}

/**
 * Public and stateless: renders one section as a bold title with 8dp below it, then its
 * description, both at 16sp with a 22sp line height.
 */
@Composable
fun DetailView(sectionInfo: ChauffeurDrive.SectionInfo) {
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Text(
			text = sectionInfo.title,
			style = MaterialTheme.typography.subtitle2.copy(
				fontWeight = FontWeight.Bold,
				fontSize = 16.sp,
				lineHeight = 22.sp
			),
			modifier = Modifier.padding(bottom = 8.dp)
		)
		Text(
			text = sectionInfo.description,
			style = MaterialTheme.typography.subtitle1.copy(
				fontWeight = FontWeight.Normal,
				fontSize = 16.sp,
				lineHeight = 22.sp
			)
		)
	}
}

@Previews
@Composable
private fun Preview_ChauffeurReviewScreen() {
	EmiratesTheme {

	}
}
