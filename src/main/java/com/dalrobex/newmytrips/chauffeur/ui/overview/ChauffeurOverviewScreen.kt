/*
 * Renders a chauffeur pickups overview driven by a view model's state flow. The stateful entry
 * point collects that state, starts loading once and calls setScreenName through OnResume. It then
 * passes the current state and callbacks to a stateless screen, which shows a spinner, an error
 * bubble or the loaded content. Loaded content stacks an optional success bubble, the flight
 * route, one block per section card and a footer disclaimer. A pickup card tap sends the card id
 * and its navigation link upward, where the model is told of the click before the app navigates.
 */
package com.dalrobex.newmytrips.chauffeur.ui.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dalrobex.mytrips.R
import com.dalrobex.newmytrips.chauffeur.ui.common.ChauffeurDriveView
import com.dalrobex.userinterface.compose.AppToolbar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.checkBoxColor
import com.dalrobex.userinterface.compose.theme.economyClassColor
import com.dalrobex.userinterface.compose.theme.infoBubbleBackground
import com.dalrobex.userinterface.compose.theme.infoBubbleTextColor
import com.dalrobex.userinterface.compose.theme.paragraph
import com.dalrobex.userinterface.compose.theme.passwordSuccessBubbleBackground
import com.dalrobex.userinterface.compose.theme.successBubbleText
import com.dalrobex.userinterface.extensions.OnResume

/**
 * Stateful entry point. The model defaults to one built by viewModel(factory), so a caller can
 * pass its own instead. justDeleted is only forwarded to load and is not otherwise used for
 * rendering.
 */
@Composable
fun ChauffeurPickupsScreen(
    navController: NavController,
    factory: ViewModelProvider.Factory,
    onBackClick: () -> Unit,
    model: ChauffeurOverviewViewModel = viewModel(factory = factory),
    justDeleted: Boolean
) {
    // The by delegate reads the collected value, so every new state emitted by the model
    // recomposes this function and the screen below it.
    val state by model.state.collectAsState()
    // The constant null key makes this effect run once when the composable enters composition.
    // Recompositions do not rerun it, so a later change to justDeleted does not trigger another
    // load unless the screen leaves and re-enters composition.
    LaunchedEffect(null) { model.load(justDeleted) }
    // setScreenName goes through the OnResume helper, not the one-shot effect above, so it follows
    // that helper's trigger rather than first composition.
    OnResume { model.setScreenName() }
    // The click callback calls model.onCardClicked with the id first and then navigates to the
    // route. Any handling in the model therefore runs before the navigation call is made.
    ChauffeurDrivePickupsScreen(
        state = state,
        onBackClick = onBackClick,
        onCardClicked = { id, route ->
            model.onCardClicked(id)
            navController.navigate(route)
        }
    )
}

/**
 * Takes only a state and callbacks and holds no view model, which lets the preview below render it
 * from a hand-built state.
 */
@Composable
internal fun ChauffeurDrivePickupsScreen(
    state: ChauffeurOverviewViewModel.State,
    onBackClick: () -> Unit,
    onCardClicked: (String, String) -> Unit
) {
    // The toolbar title comes from the base state, so it shows for all three variants. The
    // Scaffold content padding (pad) is applied only to Loaded content, and the spinner and error
    // text do not use it. In the error text, the first padding gives a 16dp outer margin, the
    // rounded background is drawn inside it, and the second padding adds 16dp of inner spacing.
    Scaffold(topBar = { AppToolbar(title = state.title, onBackClick = onBackClick) }) { pad ->
        when (state) {
            is ChauffeurOverviewViewModel.State.Loading -> CircularProgressBar()
            is ChauffeurOverviewViewModel.State.Error -> Text(
                text = state.message,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(16.dp)
                    .background(MaterialTheme.colors.infoBubbleBackground, shape = RoundedCornerShape(8.dp))
                    .padding(16.dp),
                color = MaterialTheme.colors.infoBubbleTextColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
            is ChauffeurOverviewViewModel.State.Loaded -> ChauffeurPickupsContent(
                modifier = Modifier.padding(pad),
                loaded = state,
                onCardClicked = onCardClicked
            )
        }
    }
}

/**
 * Lays out the loaded state top to bottom in one vertically scrolling column with 16dp side
 * margins.
 */
@Composable
private fun ChauffeurPickupsContent(
    modifier: Modifier = Modifier,
    loaded: ChauffeurOverviewViewModel.State.Loaded,
    onCardClicked: (String, String) -> Unit
) {
    // Modifier order matters here: fillMaxSize sizes the column to the available space before
    // verticalScroll, so long section lists scroll inside that area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null topInfoBubble skips both the bubble and its leading 16dp spacer, so content then
        // starts at the spacer before the flight row.
        if (loaded.topInfoBubble != null) {
            Spacer(Modifier.height(16.dp))
            // The colour is read here, in composable scope, because the drawBehind lambda runs in
            // a DrawScope where MaterialTheme cannot be read.
            val bubbleBackground = MaterialTheme.colors.passwordSuccessBubbleBackground
            // A short message still gets at least 48dp of height, and wrapContentHeight centres it
            // vertically. drawBehind comes before padding, so the rounded 4dp rectangle (converted
            // with toPx at draw time) covers the text plus its 16dp padding.
            Text(
                text = loaded.topInfoBubble,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .wrapContentHeight()
                    // Rounded success background drawn behind the text
                    .drawBehind { drawRoundRect(bubbleBackground, cornerRadius = CornerRadius(4.dp.toPx())) }
                    .padding(16.dp),
                color = MaterialTheme.colors.successBubbleText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2
            )
        }
        Spacer(Modifier.height(16.dp))
        ChauffeurDriveView.Flight(loaded.departure, loaded.destination)
        // Sections draw in list order, and each kind sets its own spacing. A NoAvailable card gets
        // 16dp above its disclaimer. A Pickup card gets 8dp, an optional date, then 16dp above the
        // card.
        loaded.sections.forEach {
            when (it) {
                is ChauffeurOverviewViewModel.State.Loaded.Card.NoAvailable -> {
                    Spacer(Modifier.height(16.dp))
                    ChauffeurDriveView.DisclaimerMessage(it.text)
                }

                is ChauffeurOverviewViewModel.State.Loaded.Card.Pickup -> {
                    Spacer(Modifier.height(8.dp))
                    // When date is null only the text is skipped. Both spacers remain, so the gap
                    // above the card becomes 8 + 16 = 24dp.
                    if (it.date != null) Text(
                        text = it.date,
                        style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, lineHeight = 18.sp),
                        color = MaterialTheme.colors.paragraph,
                        modifier = Modifier.testTag("flight_date")
                    )
                    Spacer(Modifier.height(16.dp))

                    // This wrapper fills the width and paints the theme background behind the
                    // card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.background),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ChauffeurPickupCard(it, onCardClicked)
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        Spacer(Modifier.weight(1f))
        // footerDisclaimer is passed through unchanged. As the preview shows, its elements pair a
        // text with a nullable link.
        ChauffeurDriveView.ClickableTextWithLink(elements = loaded.footerDisclaimer)
        // Padding on an empty Spacer gives it 36dp of height, which adds trailing space at the end
        // of the scroll.
        Spacer(Modifier.padding(bottom = 36.dp))
    }
}

/**
 * Draws one pickup: title, bold one-line subtitle, a driver icon with eligibility lines, and an
 * optional divider with info text.
 */
@Composable
private fun ChauffeurPickupCard(
    card: ChauffeurOverviewViewModel.State.Loaded.Card.Pickup,
    onCardClicked: (String, String) -> Unit
) {
    // The clickable modifier is always attached, but the callback fires only when navigationLink
    // is non-null. A card with a null link, such as the preview's return card, still receives taps
    // that do nothing.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { card.navigationLink?.let { onCardClicked(card.id, it) } }
            .testTag("pickup_drop_off_location")
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = card.title,
                style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, lineHeight = 16.sp),
                color = MaterialTheme.colors.paragraph
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = card.subtitle,
                style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, fontWeight = FontWeight.Bold),
                maxLines = 1,
                modifier = Modifier.padding(end = 4.dp)
            )
            // offset moves the row 12dp left into the card's 16dp padding when drawn. It does not
            // change the row's measured size or its neighbours' positions.
            Row(
                modifier = Modifier.offset((-12).dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    modifier = Modifier.size(48.dp),
                    painter = painterResource(R.drawable.ic_driver),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
                    contentDescription = null
                )
                Spacer(Modifier.width(2.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Because the column uses spacedBy(4dp), the first eligibility text sits 12 +
                    // 4 = 16dp below the row top.
                    Spacer(Modifier.height(12.dp))
                    // The colour mapping below covers each Color value without an else branch, so
                    // adding a new value requires a branch here.
                    card.eligibilities.forEach {
                        Text(
                            text = it.text,
                            color = when (it.color) {
                                ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility.Color.Blue -> checkBoxColor
                                ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility.Color.Green -> economyClassColor
                            },
                            style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, lineHeight = 16.sp),
                            modifier = Modifier.testTag("car_eligible_message")
                        )
                    }
                    // The closing gap is 16dp for two or more eligibilities and 20dp for one or
                    // none. For example, with no eligibilities the column holds 12dp, a 4dp
                    // spacing and 20dp, which totals 36dp.
                    if (card.eligibilities.size > 1) Spacer(Modifier.height(16.dp))
                    else Spacer(Modifier.height(20.dp))
                }
            }

            // A null info hides both the divider and the text, so the card ends after the
            // eligibility row.
            if (card.info != null) {
                Divider()
                Spacer(Modifier.height(16.dp))
                Text(
                    text = card.info,
                    style = MaterialTheme.typography.body2.copy(fontSize = 13.sp, lineHeight = 16.sp),
                    modifier = Modifier.testTag("disclaimer_pick_up_message")
                )
            }
        }
    }
}

/**
 * The preview covers both card kinds in one state. It includes a pickup with no eligibilities, one
 * with a Green and a Blue eligibility, and one with a null link and null info, plus a top bubble
 * and a footer element whose link is null.
 */
@Previews
@Composable
fun Preview_ChauffeurDriveFlightContent() {
    EmiratesTheme {
        ChauffeurDrivePickupsScreen(
            onBackClick = {},
            onCardClicked = { _, _ -> },
            state = ChauffeurOverviewViewModel.State.Loaded(
                title = "Chauffeur-drive",
                departure = "DXB",
                destination = "DEL",
                topInfoBubble = "Something has been deleted",
                sections = listOf(
                    ChauffeurOverviewViewModel.State.Loaded.Card.NoAvailable(
                        text = "No driver pickups for you in the past"
                    ),
                    ChauffeurOverviewViewModel.State.Loaded.Card.Pickup(
                        id = "complete",
                        title = "Outward journey",
                        date = "13 November 2023",
                        subtitle = "No ground transportation booked",
                        eligibilities = emptyList(),
                        navigationLink = "some link",
                        info = "Some info here"
                    ),
                    ChauffeurOverviewViewModel.State.Loaded.Card.Pickup(
                        id = "outward",
                        title = "Outward journey",
                        date = "13 November 2023",
                        subtitle = "Cumbersome Malibu - BMW 520i",
                        navigationLink = "some link",
                        info = "Some info here",
                        eligibilities = listOf(
                            ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility(
                                text = "Car-seats available",
                                color = ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility.Color.Green
                            ),
                            ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility(
                                text = "Infants aged under 2 to travel in economy",
                                color = ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility.Color.Blue
                            )
                        )
                    ),
                    ChauffeurOverviewViewModel.State.Loaded.Card.Pickup(
                        id = "return",
                        title = "Return journey",
                        date = "13 November 2023",
                        subtitle = "Cumbersome visualized - Jaguar XJ",
                        eligibilities = emptyList(),
                        navigationLink = null,
                        info = null
                    )
                ),
                footerDisclaimer = listOf("Terms and conditions apply." to null)
            )
        )
    }
}
