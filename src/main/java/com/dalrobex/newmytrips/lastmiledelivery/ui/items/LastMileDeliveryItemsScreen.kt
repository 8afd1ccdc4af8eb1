/*
 * Draws a Compose screen that lists baggage claim items for last-mile delivery. Everything it
 * shows comes from a LastMileDeliveryItemsState passed in by the caller.
 * LastMileDeliveryItemsScreen builds a Scaffold with a toolbar on top and an add button at the
 * bottom, and picks the body from contentState: a progress overlay, a list of cards or an
 * empty-state message. User actions leave the screen through callbacks. A card tap sends its pir
 * string, the toolbar's navigation click calls onBack and the button calls onAdd. The screen keeps
 * no state of its own, so it changes only when the caller passes a new state.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.mytrips.R
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.material3.noElevation
import com.dalrobex.userinterface.compose.material3.AppToolbar
import com.dalrobex.userinterface.compose.material3.FullScreenCircularProgressBarOverlay
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.material3.theme.buttonOutline
import com.dalrobex.userinterface.compose.material3.theme.cardContainerColor
import com.dalrobex.userinterface.compose.theme.dividerGrey
import com.dalrobex.userinterface.compose.theme.emiratesFontFamily
import com.dalrobex.userinterface.compose.theme.spanishGray

/**
 * Shows the title, the add-button label and the body that matches contentState. The body is placed
 * inside the Scaffold's padding so it doesn't sit under the top or bottom bar.
 */
@Composable
fun LastMileDeliveryItemsScreen(
    state: LastMileDeliveryItemsState,
    onClick: (String) -> Unit,
    onBack: () -> Unit,
    onAdd: () -> Unit
) {
    // In the bottom bar, bottom padding comes before fillMaxWidth and horizontal padding comes
    // after it. This gives a 48 dp button that spans the width less 16 dp on each side and sits 24
    // dp above the bottom edge.
    Scaffold(
        topBar = {
            Column {
                AppToolbar(title = state.title, onNavigationClick = onBack)
                // The grey divider under the toolbar is drawn only in light theme. In dark theme
                // the toolbar meets the content with no line.
                if (!isSystemInDarkTheme()) {
                    HorizontalDivider(
                        color = dividerGrey,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        },
        bottomBar = {
            OutlinedButton(
                onClick = onAdd,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.buttonOutline.ifLightApplyAlpha()),
                elevation = ButtonDefaults.noElevation(),
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp)
            ) {
                // The label comes from state.addButtonText, so the caller supplies the wording.
                Text(text = state.addButtonText)
            }
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
            // Binding contentState to content lets the ItemList and Empty branches receive the
            // smart-cast subtype. Loading is matched by equality as one instance, not with an is
            // check.
            when (val content = state.contentState) {
                LastMileDeliveryItemsState.ContentState.Loading -> {
                    // No list or message is drawn while loading; the overlay is the only content
                    // in the padded box.
                    FullScreenCircularProgressBarOverlay()
                }
                is LastMileDeliveryItemsState.ContentState.ItemList -> {
                    // Card taps go straight to onClick with the tapped item's pir.
                    BaggageItemList(state = content, onClick = onClick)
                }
                is LastMileDeliveryItemsState.ContentState.Empty -> {
                    EmptyBaggageList(state = content)
                }
            }

        }
    }
}

/**
 * Centres an icon, a title and a message from the Empty state in all the space it is given. It has
 * no callbacks, so this state offers no action beyond the bottom-bar button.
 */
@Composable
fun EmptyBaggageList(
    state: LastMileDeliveryItemsState.ContentState.Empty
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // The tint uses onSurface, so the icon's colour follows the current theme whatever
            // colours the drawable holds.
            Image(
                painter = painterResource(id = R.drawable.baggage),
                contentDescription = "No baggage",
                modifier = Modifier
                    .width(79.dp)
                    .height(64.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = state.title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = 24.sp,
                    fontFamily = emiratesFontFamily,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp,
                ),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = state.message,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Puts a fixed 16 dp spacer as the first lazy item, then one BaggageCard for each entry in
 * state.items, in list order.
 */
@Composable
fun BaggageItemList(
    state: LastMileDeliveryItemsState.ContentState.ItemList,
    onClick: (String) -> Unit
) {
    LazyColumn {
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // No key is passed, so rows are identified by position. Repeated pir values, such as the
        // two sample items share, are therefore allowed.
        items(state.items) { item ->
            BaggageCard(item, onClick)
        }
    }
}

/**
 * Stacks the date, title, pir and description, with 8 dp between each. Tapping the card reports
 * only item.pir.
 */
@Composable
fun BaggageCard(
    item: LastMileDeliveryItemsState.Item,
    onClick: (String) -> Unit
) {
    // clickable comes after the padding, so taps in the 16 dp side margins and 12 dp vertical
    // margins don't reach onClick. With 12 dp above and below each card, neighbouring cards are 24
    // dp apart.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .clickable { onClick(item.pir) },
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.cardContainerColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Providing spanishGray as LocalContentColor makes the date text use that colour
            // without its own color argument. This applies only to the Text inside this block.
            CompositionLocalProvider(LocalContentColor provides spanishGray) {
                Text(text = item.date)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.title,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 22.sp,
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.pir,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 13.sp,
                )
            )
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = item.description,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 13.sp,
                )
            )
        }
    }
}

/**
 * Renders the screen with the two-item sample state from provideBaggageTrackerState.
 */
@Composable
@Previews
private fun PreviewBaggageTrackerListScreen() {
    EmiratesTheme {
        LastMileDeliveryItemsScreen(
            state = provideBaggageTrackerState(),
            onClick = {},
            onBack = {},
            onAdd = {}
        )
    }
}

/**
 * Renders the Empty content state with fixed title and message strings.
 */
@Composable
@Previews
private fun PreviewBaggageTrackerEmptyScreen() {
    EmiratesTheme {
        LastMileDeliveryItemsScreen(
            state = LastMileDeliveryItemsState(
                title = "Baggage Tracker",
                addButtonText = "Add baggage claim",
                contentState = LastMileDeliveryItemsState.ContentState.Empty(
                    title = "There’s no active baggage claim in this list",
                    message = "The bags in this list have now been marked as “Delivered” or “Active – delivery information” as the International Service Charge has been paid.",
                )
            ),
            onClick = {},
            onBack = {},
            onAdd = {}
        )
    }
}

/**
 * Builds an ItemList state from getItemsList, with the same title and button text as the empty
 * preview.
 */
internal fun provideBaggageTrackerState(): LastMileDeliveryItemsState {
    return LastMileDeliveryItemsState(
        title = "Baggage Tracker",
        addButtonText = "Add baggage claim",
        contentState = LastMileDeliveryItemsState.ContentState.ItemList(items = getItemsList())
    )
}

/**
 * Returns two sample items that differ only in title. They share the same date, pir and
 * description.
 */
fun getItemsList(): List<LastMileDeliveryItemsState.Item> {
    return listOf(
        LastMileDeliveryItemsState.Item(
            date = "Sun 03 Dec 23",
            title = "1 bag",
            pir = "YMCA1105281",
            description = "Mr Edward Sampleton | EK123456789"
        ),
        LastMileDeliveryItemsState.Item(
            date = "Sun 03 Dec 23",
            title = "2 bag",
            pir = "YMCA1105281",
            description = "Mr Edward Sampleton | EK123456789"
        ),
    )
}

/**
 * Leaves the colour as it is in dark theme. In light theme it keeps the RGB values and sets alpha
 * to 0.4, so an opaque outline colour is drawn at 40% opacity. This must be called from a
 * composable because isSystemInDarkTheme reads the current configuration.
 */
@Composable
private fun Color.ifLightApplyAlpha(): Color = if (isSystemInDarkTheme()) this else this.copy(alpha = 0.4f)
