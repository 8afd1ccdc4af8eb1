/*
 * Shows the chauffeur-drive flight list as a Compose screen, with one card per flight leg. The
 * public composable collects the ViewModel's state, starts loading once and reports the screen
 * name from an OnResume block. It then hands plain state and callbacks to an internal overload
 * that renders a spinner, the card list or an error dialog, depending on the state variant.
 * Tapping a card navigates to that card's deeplink and then notifies the model, while dismissing
 * the error dialog runs the same back callback as the toolbar.
 */
package com.dalrobex.newmytrips.chauffeur.ui.flights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveView
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.ResourceDrawable
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.grayText
import com.dalrobex.userinterface.extensions.OnResume

/**
 * Connects the ViewModel to the stateless overload below. The model parameter defaults to
 * viewModel(factory = factory), so the factory matters only when no model is passed in.
 * onBackClick is reused as the dialog-dismiss handler, so closing the error dialog leaves the
 * screen instead of retrying.
 */
@Composable
fun ChauffeurDriveFlightsScreen(
    factory: ViewModelProvider.Factory,
    onBackClick: () -> Unit,
    model: ChauffeurDriveFlightsViewModel = viewModel(factory = factory),
    navController: NavHostController
) {
    // Delegating with by collectAsState makes each new emission from model.state trigger a
    // recomposition with the latest State.
    val state by model.state.collectAsState()
    // setScreenName goes through OnResume rather than the LaunchedEffect below, which keeps it
    // separate from the one-time load.
    OnResume {
        model.setScreenName()
    }
    // The key Unit never changes, so load() does not rerun on recomposition. It runs again only if
    // this composable leaves the composition and re-enters it.
    LaunchedEffect(Unit) {
        model.load()
    }
    // On a card click, the card's deeplink string is used as the navigation route first, and
    // model.onCardClick() is called after navigate.
    ChauffeurDriveFlightsScreen(
        state = state,
        onBackClick = onBackClick,
        onAlertDialogDismissed = onBackClick,
        onCardClicked = {
            navController.navigate(it)
            model.onCardClick()
        }
    )
}

/**
 * Stateless overload with no ViewModel dependency. The toolbar reads state.title directly, so
 * every State variant must expose a title, including Loading and Error.
 */
@Composable
internal fun ChauffeurDriveFlightsScreen(
    state: ChauffeurDriveFlightsViewModel.State,
    onBackClick: () -> Unit,
    onCardClicked: (String) -> Unit,
    onAlertDialogDismissed: () -> Unit
) {
    Scaffold(
        topBar = {
            AppToolbar(
                title = state.title,
                onBackClick = onBackClick
            )
        }
    ) { pad ->
        when (state) {
            is ChauffeurDriveFlightsViewModel.State.Loading ->
                CircularProgressBar()

            is ChauffeurDriveFlightsViewModel.State.Loaded ->
                ChauffeurDriveFlightsContent(
                    modifier = Modifier.padding(pad),
                    loaded = state,
                    onCardClicked = onCardClicked
                )

            is ChauffeurDriveFlightsViewModel.State.Error ->
                ChauffeurDriveFlightsError(
                    modifier = Modifier.padding(pad),
                    onAlertDialogDismissed = onAlertDialogDismissed,
                    errorState = state
                )
        }
    }
}

/**
 * Shows the error as a modal dialog. A tap outside the dialog and the confirm button both call the
 * same onAlertDialogDismissed, so the only way out of the error state is that callback.
 */
@Composable
private fun ChauffeurDriveFlightsError(
    modifier: Modifier,
    onAlertDialogDismissed: () -> Unit,
    errorState: ChauffeurDriveFlightsViewModel.State.Error
) {
    AlertDialog(
        onDismissRequest = onAlertDialogDismissed,
        confirmButton = {
            TextButton(
                onClick = onAlertDialogDismissed
            ) {
                Text(errorState.buttonTitle)
            }
        },
        modifier = modifier,
        text = {
            Text(errorState.title)
        }
    )
}

/**
 * Stacks an optional disclaimer above a scrolling card list and a fixed bottom gap.
 */
@Composable
private fun ChauffeurDriveFlightsContent(
    modifier: Modifier = Modifier,
    loaded: ChauffeurDriveFlightsViewModel.State.Loaded,
    onCardClicked: (String) -> Unit
) {
    Column(modifier = modifier.fillMaxSize()) {
        // When disclaimer is null, neither the 16dp spacer nor the message is emitted, so the list
        // starts at the top of the column.
        if (loaded.disclaimer != null) {
            Spacer(modifier = Modifier.height(16.dp))
            ChauffeurDriveView.DisclaimerMessage(
                message = loaded.disclaimer,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        // weight(1f) gives the list only the height left after the disclaimer and the bottom
        // spacer. The list therefore scrolls inside that space instead of pushing the spacer
        // off-screen.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(16.dp)
        ) {
            // One lazy item per flight card; tapping a card opens its deeplink.
            items(loaded.sections.size) { index ->
                val card = loaded.sections[index]
                ChauffeurDriveLegCard(card = card) {
                    onCardClicked(card.deeplink)
                }
            }
        }
        // This 96dp gap is always kept below the list, whatever the number of cards.
        Spacer(modifier = Modifier.height(96.dp))
    }
}

/**
 * The whole card is clickable through Card's onClick. A top row shows departure, arrow and
 * arrival, and below a divider each entry of card.fins gets its own row. The test tags
 * flight_card, arrow, tail_fin and airport_code make these parts findable in UI tests.
 */
@Composable
internal fun ChauffeurDriveLegCard(
    card: ChauffeurDriveFlightsViewModel.State.Loaded.Card,
    onCardClicked: () -> Unit
) {
    Card(
        onClick = onCardClicked,
        modifier = Modifier.testTag("flight_card").fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // The two detail sections take their natural width, and the arrow column with
            // weight(1f) stretches across whatever width remains between them. Start and End
            // alignment push departure to the left edge and arrival to the right edge.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Departure section
                VerticalDetailsSection(
                    horizontalAlignment = Alignment.Start,
                    date = card.departure.date,
                    time = card.departure.time,
                    code = card.departure.code,
                    city = card.departure.city
                )

                // Arrow
                Column(
                    modifier = Modifier.testTag("arrow").weight(1f).padding(horizontal = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The Row centers its children vertically, so the unequal top (12dp) and
                    // bottom (34dp) padding moves the arrow above the middle of the detail
                    // columns.
                    Arrow(modifier = Modifier.padding(top = 12.dp, bottom = 34.dp))
                }

                // Arrival section
                VerticalDetailsSection(
                    horizontalAlignment = Alignment.End,
                    date = card.arrival.date,
                    time = card.arrival.time,
                    code = card.arrival.code,
                    city = card.arrival.city
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            Divider()
            // Info
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Each fin row is preceded by a 16dp spacer. With an empty fins list, nothing is
                // drawn below the divider.
                for (fin in card.fins) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The drawable id is resolved at composition time from the fin.image value
                        // through ResourceDrawable.getId. A null contentDescription marks the icon
                        // as decorative.
                        Image(
                            painter = painterResource(id = ResourceDrawable.getId(fin.image)),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            contentScale = ContentScale.FillHeight
                        )
                        Text(
                            modifier = Modifier.padding(start = 8.dp).testTag("tail_fin"),
                            text = fin.title,
                            style = MaterialTheme.typography.body2
                        )
                        // When description is null, the row shows only the icon and the title.
                        if (fin.description != null) {
                            Text(
                                modifier = Modifier.padding(start = 8.dp),
                                text = fin.description,
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a horizontal line ending in a play-arrow icon, both tinted with the same translucent
 * color. The line's 10dp end padding stops it beneath the 16dp icon, which is aligned to
 * CenterEnd, so the line meets the arrowhead without running past it.
 */
@Composable
private fun Arrow(modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onSurface at 12% alpha gives a faint tint that follows the current theme's surface
        // color.
        val lineColor = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = null,
                modifier = Modifier.mirror().align(Alignment.CenterEnd).size(16.dp),
                tint = lineColor
            )
            Divider(modifier = Modifier.padding(end = 10.dp), color = lineColor, thickness = 1.5.dp)
        }
    }
}

/**
 * Stacks date, time, airport code and city in one column. The alignment parameter lets the same
 * layout serve left-aligned departure and right-aligned arrival. Date and city share a small,
 * light, gray body2 style, and time uses the larger h5 as the most prominent value.
 */
@Composable
private fun VerticalDetailsSection(
    horizontalAlignment: Alignment.Horizontal,
    date: String,
    time: String,
    code: String,
    city: String
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = date,
            style = MaterialTheme.typography.body2.copy(
                fontSize = 11.sp,
                fontWeight = FontWeight.Light,
                lineHeight = 18.sp
            ),
            color = MaterialTheme.colors.grayText
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = time,
            style = MaterialTheme.typography.h5.copy(
                fontWeight = FontWeight.Medium
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.testTag("airport_code"),
            text = code,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = city,
            style = MaterialTheme.typography.body2.copy(
                fontSize = 11.sp,
                fontWeight = FontWeight.Light,
                lineHeight = 18.sp
            ),
            color = MaterialTheme.colors.grayText
        )
    }
}

@Previews
@Composable
fun Preview_ChauffeurDriveFlightsContent() {
    EmiratesTheme {
    }
}
