/*
 * Draws the featured-fares block of a home screen with Jetpack Compose. It has a header (title, a
 * see-all link, a subtitle and the selected airport's city) and then a horizontally scrolling row
 * of destination cards that ends in a "more" tile. FeaturedFareHomeSection is the entry point: it
 * passes the section header down and uses the header's selected airport code to look up that
 * airport's destinations in the section's map. No click is handled here; each one is forwarded to
 * a callback the caller supplies.
 */
package com.dalrobex.featuredfares.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dalrobex.featuredfares.model.ActionLabel
import com.dalrobex.featuredfares.model.Airport
import com.dalrobex.featuredfares.model.Destination
import com.dalrobex.featuredfares.model.FeaturedFareSection
import com.dalrobex.featuredfares.model.FeaturedFareSectionHeader
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.ext.cabinClassColor
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * The selected airport stored in the header decides both the city shown in the header and which
 * destinations list is drawn below it.
 */
@Composable
fun FeaturedFareHomeSection(featuredFareSection: FeaturedFareSection,
                            onSeeAllClick: (ActionLabel) -> Unit,
                            onDestinationClick: (Destination) -> Unit,
                            onMoreAirportsClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)) {

        val header = featuredFareSection.header
        FeaturedFareSectionHeader(featuredFareSectionHeader = header,
            airport = featuredFareSection.header.selectedAirport,
            onSeeAllClick = onSeeAllClick,
            onMoreAirportsClick = onMoreAirportsClick)

        // This is a map lookup keyed by airport code. If the selected airport has no entry, the
        // result is null and the whole destination row is left out, while the header is still
        // drawn.
        val destinations = featuredFareSection.airportDestinations[featuredFareSection.header.selectedAirport.code]

        if (destinations != null) {
            // The trailing tile is labelled with header.seeAll and its tap calls onSeeAllClick
            // with header.seeAll. So tapping the tile has the same effect as tapping the header's
            // see-all link.
            FeaturedFareDestinationList(actionLabel = header.seeAll,
                destinations = destinations,
                onDestinationClick = onDestinationClick,
                onMoreClick = { onSeeAllClick(featuredFareSection.header.seeAll) })
        }

    }
}

@Composable
private fun FeaturedFareSectionHeader(featuredFareSectionHeader: FeaturedFareSectionHeader,
                                      airport: Airport,
                                      onSeeAllClick: (ActionLabel) -> Unit,
                                      onMoreAirportsClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 29.dp, bottom = 17.dp)
            .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {

            // The title's colour reads LocalContentAlpha.current inside this provider, so it gets
            // the medium alpha and is dimmed against onSurface.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(text = featuredFareSectionHeader.title,
                    color = MaterialTheme.colors.onSurface.copy(alpha = LocalContentAlpha.current),
                    style = MaterialTheme.typography.caption.copy(fontSize = 13.sp, letterSpacing = 1.08.sp))
            }

            // SpaceBetween pushes this link to the far end of the row, opposite the title. Tapping
            // it reports the header's seeAll label.
            Text(text = featuredFareSectionHeader.seeAll.text,
                color = MaterialTheme.colors.primary,
                modifier = Modifier
                    .wrapContentSize()
                    .clickable { onSeeAllClick(featuredFareSectionHeader.seeAll) },
                style = MaterialTheme.typography.caption.copy(fontSize = 13.sp, letterSpacing = 0.sp))

        }
        Text(text = featuredFareSectionHeader.subtitle,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            style = MaterialTheme.typography.subtitle1)

        Spacer(modifier = Modifier
            .height(4.dp))

        // This key links the placeholder added by appendInlineContent to its entry in
        // inlineContent. Both must use the same string or the icon is not drawn.
        val id = "imageId"
        // The icon is shown only when some section offers a choice between several airports
        val displayInfoIcon =
            featuredFareSectionHeader.featuredAirportSections.any { it.airports.size > 1 }
        // The placeholder reserves a 16sp by 16sp box, centred on the text line, and the arrow
        // composable is drawn into that box.
        val inlineContent = mapOf(id to InlineTextContent(Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter), children = { ic_airport_forward() }))

        val annotatedText = buildAnnotatedString {
            withStyle(style = SpanStyle(
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )) {
                append(airport.city)
            }
            // The arrow and the tap both depend on this flag. For example, if one section has 1
            // airport and another has 3, any() returns true, so the arrow is appended and the city
            // text becomes clickable. If every section has 1 airport, the city is shown alone and
            // clickable(enabled = false) ignores taps.
            if (displayInfoIcon) {
                append(" ")
                appendInlineContent(id)
            }
        }

        Text(text = annotatedText,
            inlineContent = inlineContent,
            modifier = Modifier.clickable(enabled = displayInfoIcon) { onMoreAirportsClick() })

        Spacer(modifier = Modifier.height(15.dp))
    }
}

@Composable
private fun FeaturedFareDestinationList(actionLabel: ActionLabel,
                                        destinations: List<Destination>,
                                        onDestinationClick: (Destination) -> Unit,
                                        onMoreClick: (ActionLabel) -> Unit) {

    // The test tag lets UI tests find the row. LazyRow composes only the cards that are on screen.
    LazyRow(modifier = Modifier
        .fillMaxWidth()
        .testTag("destinationList")) {
        items(destinations) { destination ->
            FeaturedFareDestination(destination, onDestinationClick)
        }
        // The "more" tile is always the last item, even when destinations is empty. In that case
        // the row holds only the tile.
        item {
            MoreDestinations(actionLabel, onMoreClick)
        }
    }

}

/**
 * Each card has a fixed width of 296dp. A tap anywhere on the card calls back with this
 * destination.
 */
@Composable
private fun FeaturedFareDestination(destination: Destination,
                                    onClickDestination: (Destination) -> Unit) {
    Card(modifier = Modifier
        .width(296.dp)
        .wrapContentHeight()
        .clickable { onClickDestination(destination) }) {
        Column {
            // If the image URL is empty, a bundled fallback drawable is shown. Otherwise Coil
            // loads the URL asynchronously. The branch is re-evaluated on each recomposition, so
            // the painter switches if the URL changes between empty and non-empty.
            val painter = if (destination.info.imageUrl.isEmpty()) {
                painterResource(R.drawable.bg_dest_fallback)
            } else {
                rememberAsyncImagePainter(destination.info.imageUrl)
            }
            Image(painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(98.dp))

            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    Text(text = destination.info.from,
                        style = MaterialTheme.typography.caption)
                }

                Text(text = destination.info.to,
                    style = MaterialTheme.typography.subtitle2.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.sp))

                Spacer(modifier = Modifier.height(8.dp))

                Text(text = destination.info.duration,
                    style = MaterialTheme.typography.caption.copy(fontSize = 13.sp, letterSpacing = 0.sp))

                Spacer(modifier = Modifier.height(4.dp))

                Row {
                    // The cabin class name and the price share the same colour, which is derived
                    // from the cabin class code.
                    Text(text = destination.info.cabinClass,
                        color = destination.info.cabinClassCode.cabinClassColor(),
                        style = MaterialTheme.typography.caption.copy(fontSize = 13.sp, letterSpacing = 0.sp))

                    Spacer(modifier = Modifier.width(4.dp))

                    // The price is kept to one line and is ellipsized when the row runs out of
                    // width after the cabin class text.
                    Text(text = destination.info.price,
                        color = destination.info.cabinClassCode.cabinClassColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption.copy(fontSize = 13.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.sp))
                }
            }
        }
    }
}

/**
 * This is the tile that closes the destination row. It shows an icon above the action label, and
 * the whole column is the tap target.
 */
@Composable
private fun MoreDestinations(actionLabel: ActionLabel,
                             onMoreClick: (ActionLabel) -> Unit) {
    // The column has a fixed height of 210dp. The two weighted spacers split the leftover height
    // equally, so the icon and label sit vertically centred.
    Column(modifier = Modifier
        .height(210.dp)
        .padding(horizontal = 16.dp)
        // Clickable without a ripple indication
        .composed {
            // composed lets remember run here, so the same interaction source survives
            // recompositions. Setting indication to null removes the press feedback but keeps the
            // click.
            clickable(interactionSource = remember { MutableInteractionSource() },
                indication = null) { onMoreClick(actionLabel) }
        }
        .testTag("moreDestinations"),
        horizontalAlignment = Alignment.CenterHorizontally) {

        Spacer(modifier = Modifier.weight(1f))

        // This drawable comes from the com.dalrobex.home R class, while the card fallback image
        // comes from com.dalrobex.userinterface.R.
        Image(painter = painterResource(com.dalrobex.home.R.drawable.ic_see_all_fares),
            contentDescription = null,
            modifier = Modifier.wrapContentSize())

        Spacer(modifier = Modifier.height(4.dp))

        Text(text = actionLabel.text,
            modifier = Modifier.wrapContentSize(),
            style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface, fontSize = 13.sp, letterSpacing = 0.sp))

        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * The forward arrow drawn inline after the selected airport's city, telling that more airports can
 * be chosen.
 */
@Composable
private fun ic_airport_forward() {
    // The auto-mirrored arrow flips in right-to-left layouts. It is tinted with the theme's
    // primary colour, the same colour as the see-all link.
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = null,
        tint = MaterialTheme.colors.primary)
}

@Composable
fun Preview_FeaturedFareSectionHeader() {
    EmiratesTheme {
    }
}
