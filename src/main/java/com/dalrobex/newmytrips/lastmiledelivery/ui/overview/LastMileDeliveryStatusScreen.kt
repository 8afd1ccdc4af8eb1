/*
 * Jetpack Compose UI that draws a baggage delivery status screen from a state object the caller
 * supplies. The top composable shows either a loading overlay or a pull-to-refresh list of cards.
 * Each card shows a status pill, a description, an optional note and link, and, on expandable
 * cards, a toggle that reveals item and delivery rows. Apart from remembered pull, draw and click
 * helpers, the composables keep no screen data of their own. Back, deeplink, expand and refresh
 * actions go out through callbacks, so the screen changes only when the caller passes in new
 * state. Sample data at the end feeds the preview.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.mytrips.R
import com.dalrobex.newmytrips.lastmiledelivery.ui.DelayedItemState
import com.dalrobex.userinterface.compose.FullScreenCircularProgressBarOverlay
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.material3.AppToolbar
import com.dalrobex.userinterface.compose.material3.GetInTouchState
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme

// region Screen
@Composable
fun LastMileDeliveryStatusScreen(
    state: LastMileDeliveryStatusState,
    onBack: () -> Unit,
    onDeeplink: (String) -> Unit,
    onExpand: (DelayedItemCardState) -> Unit,
    onRefresh: () -> Unit
) {
    // The toolbar's navigation click is forwarded to onBack, and the Scaffold's padding is applied
    // to the inner Box so that content starts below the toolbar.
    Scaffold(
        topBar = {
            AppToolbar(
                title = state.title,
                onNavigationClick = { onBack() }
            )
        }
    ) { paddingValues ->

        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Loaded content gets the refreshable card list, and the Loading object gets a
            // full-screen progress overlay inside the same padded Box.
            when (state.contentState) {
                is ContentState.Loaded -> ItemList(
                    loaded = state.contentState,
                    onDeeplink = onDeeplink,
                    onExpand = onExpand,
                    onRefresh = onRefresh
                )

                ContentState.Loading -> FullScreenCircularProgressBarOverlay()
            }
        }
    }
}

/**
 * The pull-refresh APIs come from the material (not material3) package and are marked
 * experimental, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ItemList(
    loaded: ContentState.Loaded,
    onDeeplink: (String) -> Unit,
    onExpand: (DelayedItemCardState) -> Unit,
    onRefresh: () -> Unit
) {
    // The indicator's spinning state is driven only by loaded.isRefreshing, so onRefresh must lead
    // to new state with isRefreshing true and later false. Otherwise the indicator either snaps
    // back at once or keeps spinning. A pull has to pass 96dp before release triggers onRefresh.
    val pullRefreshState = rememberPullRefreshState(
        loaded.isRefreshing,
        { onRefresh() },
        refreshThreshold = 96.dp
    )

    // pullRefresh reads the list's overscroll through nested scrolling, so the list must sit
    // inside this Box for the pull gesture to reach the refresh state. TopCenter places the
    // indicator at the middle of the top edge.
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        LazyColumn {
            // This 8dp spacer adds to the first card's own 8dp vertical padding, giving 16dp above
            // the first card, the same as the 8+8dp gap between neighbouring cards.
            item { Spacer(Modifier.height(8.dp)) }
            // One card per entry, in list order. The expand callback is passed down unchanged as
            // the card's onTrackDelivery.
            items(loaded.delayedItemCardStates) { delayedItem ->
                DelayedItemCard(
                    item = delayedItem,
                    onDeepLinkCta = onDeeplink,
                    onTrackDelivery = onExpand,
                )
            }
            // The get-in-touch block is the final list item, so it scrolls with the cards and shows
            // only after the last one.
            item { GetInTouchItem(loaded).run { this@item.invoke() } }
        }
        // The indicator is declared after the list, so it is drawn on top of the cards while a
        // pull or a refresh is under way.
        PullRefreshIndicator(
            loaded.isRefreshing,
            pullRefreshState
        )
    }
}

@Composable
private fun DelayedItemCard(
    item: DelayedItemCardState,
    onDeepLinkCta: (String) -> Unit,
    onTrackDelivery: (DelayedItemCardState) -> Unit
) {
    // Both colours come from the status type. The text colour is chosen to read against the pill
    // background, so a change to one mapping usually needs a matching change to the other.
    val statusBackgroundColor = getStatusBackgroundColor(type = item.statusState.type)
    val statusTextColor = getStatusTextColor(type = item.statusState.type)
    // The draw lambda is remembered and keyed on the colour, so it is rebuilt only when the status
    // colour changes. 4dp is converted to pixels inside DrawScope, which uses the current screen
    // density.
    val drawBackground: DrawScope.() -> Unit = remember(statusBackgroundColor) {
        { drawRoundRect(statusBackgroundColor, cornerRadius = CornerRadius(4.dp.toPx())) }
    }
    // 16dp horizontal padding insets every card from the screen edges, and 8dp vertical padding on
    // each side separates neighbouring cards by 16dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The bag icon is tinted with onSurface so it follows the light or dark colour
                // scheme instead of the drawable's own colour.
                Image(
                    painter = painterResource(id = R.drawable.checked_baggage),
                    contentDescription = "checked baggage",
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp
                    )
                )
                // The weighted spacer takes all leftover row width, which pushes the status pill
                // to the end of the row whatever the title length.
                Spacer(Modifier.weight(1f))
                // drawBehind comes before padding in the chain, so the rounded background covers
                // the padding as well. For example, a label 60dp wide and 16dp high gets an
                // 84x24dp pill (60+2*12, 16+2*4).
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .drawBehind(drawBackground)
                        .padding(
                            horizontal = 12.dp,
                            vertical = 4.dp
                        ),
                    color = statusTextColor,
                    text = item.statusState.text,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 13.sp,
                        lineHeight = 16.sp
                    )
                )
            }

            Spacer(Modifier.height(16.dp))

            Text(
                text = item.description,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 13.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            // The note and its 16dp gap above it are both skipped when note is null, so a card
            // without a note has no empty space there.
            if (item.note != null) {
                Spacer(Modifier.height(16.dp))
                // The note uses the surrounding content colour at 74% alpha to set it apart from
                // the description.
                Text(
                    text = item.note,
                    color = LocalContentColor.current.copy(alpha = 0.74f),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = 13.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            // The link is plain text in the primary colour made clickable, not a button. A tap
            // passes only the deeplink string to onDeepLinkCta, not the card.
            if (item.buttonState != null) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = item.buttonState.text,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 13.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    modifier = Modifier.clickable { onDeepLinkCta(item.buttonState.deeplink) },

                    )
            }
            // Non-expandable cards end after the link. Expandable cards get the details area plus
            // a divider with the toggle icon.
            if (item.isExpandable) {
                Spacer(Modifier.height(16.dp))
                // The card never changes isExpanded itself. A tap calls onTrackDelivery(item), and
                // only new state with isExpanded flipped makes AnimatedVisibility animate the
                // details in or out and swaps the arrow.
                AnimatedVisibility(item.isExpanded) {
                    DelayedItemCardDetails(delayedItemCardState = item)
                }

                // Centring in a full-width Box lays the 30dp icon over the middle of the divider.
                // The icon is declared second and has a surface background, so it covers the line
                // behind it.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.6.dp),
                    )
                    ExpandableIcon(item.isExpanded) { onTrackDelivery(item) }
                }
            }
        }
    }
}


/**
 * The expanded part of a card: the item rows, then the delivery rows, each section led by a
 * divider and left out when empty.
 */
@Composable
private fun DelayedItemCardDetails(delayedItemCardState: DelayedItemCardState) {
    // Worked example: a card with 2 item rows and 3 delivery rows gives divider, 16dp, 2 rows each
    // followed by 16dp, then divider, 16dp, 3 rows each followed by 16dp. With both lists empty
    // the column is empty, and only the divider and icon below remain.
    Column {
        listOf(delayedItemCardState.itemInformation, delayedItemCardState.deliveryInformation)
            .filter { it.isNotEmpty() }
            .forEach { section ->
                HorizontalDivider()
                Spacer(Modifier.height(16.dp))
                section.forEach {
                    DelayedItemState(infoState = it)
                    Spacer(Modifier.height(16.dp))
                }
            }
    }
}

@Composable
private fun ExpandableIcon(isExpanded: Boolean, onClick: () -> Unit) {
    // The surface colour is read here in composable scope and passed to background, so the circle
    // matches the card surface in either theme.
    val surfaceColor = MaterialTheme.colorScheme.surface
    // Clipping to a circle before the border and background keeps both drawn as a 30dp circle.
    // composed gives each use its own remembered interaction source for the click.
    Box(
        modifier = Modifier
            .size(30.dp)
            .clip(CircleShape)
            .composed {
                // click without ripple feedback
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
            .border(0.5.dp, Color(0xFFDDDDDD), CircleShape)
            .background(surfaceColor, shape = CircleShape),
        contentAlignment = Alignment.TopStart
    )
    {
        // The arrow points up when expanded and down when collapsed. The content description
        // changes with it, so accessibility services announce the current state.
        Icon(
            modifier = Modifier
                .size(30.dp),
            imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = if (isExpanded) "Expanded" else "Collapsed",
            tint = MaterialTheme.colorScheme.primary

        )
    }
}


/**
 * The when is used as an expression with no else branch, so the compiler requires a case for each
 * status type. Adding a type means choosing its pill colour here.
 */
@Composable
private fun getStatusBackgroundColor(type: StatusState.Type) = when (type) {
    // None yields Color.Unspecified rather than a theme colour.
    StatusState.Type.None -> Color.Unspecified
    StatusState.Type.Scheduled -> Color(0xFFED9700)
    // Only InProgress depends on the theme, and it checks the system dark-mode setting rather than
    // the app's colour scheme.
    StatusState.Type.InProgress -> if(isSystemInDarkTheme()) Color(0xFF666666) else Color(0xFFF6F6F6)
    StatusState.Type.OutForDelivery -> Color(0xFF4A90E2)
    StatusState.Type.Delivered -> Color(0xFF12A714)
    StatusState.Type.Undelivered -> Color(0xFF8D0203)
}

@Composable
private fun getStatusTextColor(type: StatusState.Type) = when (type) {
    // InProgress has the only light or dark grey pill, so its text flips between black and white
    // with the system theme. Every other type, None included, uses white text.
    StatusState.Type.InProgress -> if(isSystemInDarkTheme()) Color.White else Color.Black
    else -> Color.White
}

/**
 * The screen is wrapped in the app theme so that the MaterialTheme colours and type styles it
 * reads resolve in the preview. All callbacks do nothing.
 */
@Previews
@Composable
private fun Preview_LastMileDeliveryStatusScreen() {
    EmiratesTheme {
        LastMileDeliveryStatusScreen(
            state = provideLastMileDeliveryStatusState(),
            onBack = {},
            onDeeplink = {},
            onExpand = {},
            onRefresh = {}
        )
    }
}

/**
 * Fixed sample state for the preview, with a title and the loaded content below.
 */
private fun provideLastMileDeliveryStatusState() = LastMileDeliveryStatusState(
    title = "Baggage Tracker",
    contentState = getLoadedContent()
)

/**
 * The four sample cards cover distinct paths: an expandable card with both sections, a
 * non-expandable card with a note, an expandable card whose sections are both empty so expanding
 * shows no rows, and an InProgress card that exercises the theme-dependent pill colours.
 */
fun getLoadedContent(): ContentState.Loaded {
    return ContentState.Loaded(
        pir = "YMCA1105281",
        destination = "dxb",
        getInTouchState = GetInTouchState(
            "Get in touch",
            "+44 000000000",
            "Local Emirates office",
            "Our customer service team is available 24/7 to help you with your booking. You can also call us to book a flight, check in, or get information about your trip."
        ),
        delayedItemCardStates = listOf(
            DelayedItemCardState(
                id = "id-1",
                isExpandable = true,
                title = "Bag 1",
                description = "Black upright design, soft material Suitcase, Samsonite",
                note = null,
                statusState = StatusState(
                    text = "Out for delivery",
                    type = StatusState.Type.OutForDelivery
                ),
                buttonState = ButtonState(
                    text = "Track delivery",
                    deeplink = "",
                ),
                itemInformation = listOf(
                    InfoState(
                        title = "Type",
                        description = "Delayed"
                    ),
                    InfoState(
                        title = "Baggage contents",
                        description = "what is in the bag"
                    )
                ),
                deliveryInformation = listOf(
                    InfoState(
                        title = "Delivery recipient",
                        description = "Mr Alex Example"
                    ),
                    InfoState(
                        title = "Delivery address",
                        description = "100 Example Tower\nSample Road\nDubai, United Arab Emirates"
                    ),
                    InfoState(
                        title = "Contact phone number",
                        description = "+971 50 000 0000"
                    ),
                ),
            ),

            DelayedItemCardState(
                id = "id-2",
                isExpandable = false,
                title = "Bag 2",
                description = "Black upright design, soft material Suitcase, Samsonite",
                note = "You will be able to track your delivery shortly.",
                statusState = StatusState(
                    text = "Scheduled",
                    type = StatusState.Type.Scheduled
                ),
                buttonState = ButtonState(
                    text = "See details",
                    deeplink = "",
                ),
                itemInformation = listOf(
                    InfoState(
                        title = "Type",
                        description = "Delayed"
                    ),
                    InfoState(
                        title = "Baggage contents",
                        description = "what is in the bag"
                    )
                ),
                deliveryInformation = listOf(
                    InfoState(
                        title = "Delivery recipient",
                        description = "Mr Alex Example"
                    ),
                    InfoState(
                        title = "Delivery address",
                        description = "100 Example Tower\nSample Road\nDubai, United Arab Emirates"
                    ),
                    InfoState(
                        title = "Contact phone number",
                        description = "+971 50 000 0000"
                    ),
                ),
            ),

            DelayedItemCardState(
                id = "id-3",
                isExpandable = true,
                title = "Bag 3",
                description = "Black upright design, soft material Suitcase, Samsonite",
                note = null,
                statusState = StatusState(
                    text = "Delivered",
                    type = StatusState.Type.Delivered
                ),
                buttonState = ButtonState(
                    text = "See details",
                    deeplink = "",
                ),
                itemInformation = emptyList(),
                deliveryInformation = emptyList(),
            ),

            DelayedItemCardState(
                id = "id-4",
                isExpandable = false,
                title = "Bag 4",
                description = "Black upright design, soft material Suitcase, Samsonite",
                note = "We are currently searching for your baggage.",
                statusState = StatusState(
                    text = "In progress",
                    type = StatusState.Type.InProgress
                ),
                buttonState = ButtonState(
                    text = "See details",
                    deeplink = "",
                ),
                itemInformation = listOf(
                    InfoState(
                        title = "Type",
                        description = "Delayed"
                    ),
                    InfoState(
                        title = "Baggage contents",
                        description = "what is in the bag"
                    )
                ),
                deliveryInformation = listOf(
                    InfoState(
                        title = "Delivery recipient",
                        description = "Mr Alex Example"
                    ),
                    InfoState(
                        title = "Delivery address",
                        description = "100 Example Tower\nSample Road\nDubai, United Arab Emirates"
                    ),
                    InfoState(
                        title = "Contact phone number",
                        description = "+971 50 000 0000"
                    ),
                ),
            )
        )
    )
}

// endregion
