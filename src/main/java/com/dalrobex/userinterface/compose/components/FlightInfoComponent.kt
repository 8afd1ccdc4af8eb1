/*
 * Draws one flight card from a FlightInfoComponentModel as a vertical Compose layout. From top to
 * bottom it shows an optional green selection banner, an optional offers row, the
 * departure–plane–arrival row, then an optional fare brand, an optional duration/connection row
 * and an optional aircraft list. Render reads the model's content and decides which sections to
 * show by checking which fields are non-null. Each private composable reads the same model
 * property directly instead of taking it as a parameter. Taps reach the constructor's onClick
 * either from the duration/connection row, using the model's own behaviour, or from nested
 * components built inside the offers row.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.ResourceDrawable
import com.dalrobex.userinterface.compose.ext.mirror
import com.dalrobex.userinterface.compose.ext.toBrandColorCode
import com.dalrobex.userinterface.compose.theme.lowestPriceTextColor

import unnamed.Behaviour
import unnamed.FlightInfoComponentModel

/**
 * Holds the model to display and the callback that receives every Behaviour raised by this card or
 * by the nested components it renders.
 */
internal class FlightInfoComponent(
    val flightInfoComponentModel: FlightInfoComponentModel,
    val onClick: (Behaviour) -> Unit
) : UIComponent {

    /**
     * Each optional section is emitted together with its own Spacer inside the same null check, so
     * a missing field removes both the content and its gap.
     */
    @Composable
    override fun Render() {
        val flightInfoData = flightInfoComponentModel.content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp gap follows the banner inside the let, so with a null selectionText the
            // offers row or route row starts at the top padding.
            flightInfoData.selectionText?.let { selectionText ->
                FlightSelectionIndicator(selectionText)
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }
            // The offers row appears when there is a lowest-price caption or at least one nested
            // component model; with a null caption and an empty components list, both the row and
            // its spacer are skipped.
            if (flightInfoData.lowestPriceCaption != null || flightInfoComponentModel.components.isNotEmpty()) {
                // Forwards a child's Behaviour unchanged to the constructor callback.
                FlightOffers { onClick(it) }
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }
            // The departure/arrival row has no condition and is the only section that always
            // renders.
            FlightFromTo()
            // Here the spacer comes before the content, so the gap sits between the route row and
            // the fare brand text.
            flightInfoData.fareBrand?.let { fareBrand ->
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                Text(
                    text = fareBrand,
                    color = flightInfoData.fareBrandColor.toBrandColorCode(),
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            // This row is gated on duration alone, so a connection string is not shown at all when
            // duration is null.
            if (flightInfoData.duration != null) {
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                FlightTravelTimeAndConnections { onClick(it) }
            }
            // Only null is checked, so an empty aircraft list still adds the 16dp spacer but no
            // rows.
            if (flightInfoData.aircraft != null) {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                FlightRouteInfo()
            }

        }
    }

    /**
     * Full-width rounded pill with a fixed light-green background, holding centered green text
     * that is prefixed by an info icon drawn as inline text content.
     */
    @Composable
    private fun FlightSelectionIndicator(text: String) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(18.dp))
                .background(Color(0xFFE8F1E7))
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {

            // This key ties appendInlineContent below to the entry in inlineContentMap, so the two
            // must match. Each Text gets its own map, so reusing the same string elsewhere in this
            // class does not clash.
            val imageId = "imageId"
            // The 13sp placeholder matches the 13sp font size of the Text, so the icon takes the
            // same height as one line of the message.
            val inlineContentMap = mapOf(
                (imageId to InlineTextContent(
                    Placeholder(
                        width = 13.sp,
                        height = 13.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = "flightInfo",
                        modifier = Modifier.wrapContentSize()
                    )
                })
            )

            val annotatedText = buildAnnotatedString {
                // The icon placeholder comes first, followed by two spaces that separate it from
                // the message.
                appendInlineContent(imageId)
                append("  ")
                append(text)
            }

            Text(
                text = annotatedText,
                color = Color(0xFF148820),
                fontSize = 13.sp,
                inlineContent = inlineContentMap,
                modifier = Modifier.padding(top = 12.dp, bottom = 12.dp)
            )
        }
    }

    /**
     * Uses the ColumnScope receiver so it can be called inside Render's Column. It lays out one
     * row per aircraft, made of an icon looked up through ResourceDrawable.getId with the
     * aircraft's icon value, a 7dp gap and a caption.
     */
    @Composable
    private fun ColumnScope.FlightRouteInfo() {
        val aircraftList = flightInfoComponentModel.content.aircraft
        aircraftList?.forEachIndexed { index, aircraft ->
            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A tint of Color.Unspecified makes Icon draw the drawable in its own colors
                // instead of the content color.
                Icon(
                    painter = painterResource(id = ResourceDrawable.getId(aircraft.icon)),
                    contentDescription = "Tail Icon",
                    modifier = Modifier
                        .width(17.dp)
                        .height(14.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )
                Spacer(
                    modifier = Modifier
                        .width(7.dp)
                )

                // Joins type and number with one space, so a null in either field would print as
                // the text "null".
                Text(
                    text = "${aircraft.aircraftType} ${aircraft.number}",
                    style = MaterialTheme.typography.caption.copy(fontSize = 11.sp),
                )

            }

            // Adds a gap only between rows. With three aircraft, spacers follow indices 0 and 1
            // but not index 2.
            if (index != aircraftList.size - 1) {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }
        }


    }

    /**
     * The row shows the duration, a thin vertical divider and the connection text. A trailing
     * chevron is added, and the row becomes tappable, only when the model carries a behaviour.
     */
    @Composable
    private fun FlightTravelTimeAndConnections(
        onClick: (Behaviour) -> Unit
    ) {

        val flightInfoData = flightInfoComponentModel.content
        // The same behaviour-is-non-null test later decides whether the chevron is built, so the
        // arrow appears exactly when tapping does something.
        val isClickable = flightInfoComponentModel.behaviour != null

        Row(
            modifier = Modifier
                // Clickable without ripple indication
                .composed {
                    // composed is needed because remember cannot be called in a plain modifier
                    // chain. indication = null turns off the ripple. The !! is only reached when
                    // enabled is true, which requires behaviour to be non-null.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = isClickable
                    ) { onClick(flightInfoComponentModel.behaviour!!) }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Duration is drawn at medium content alpha and followed by an 11dp gap, whether or
            // not a connection follows.
            flightInfoData.duration?.let {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    Text(
                        text = it,
                        modifier = Modifier
                            .semantics { contentDescription = "flightDuration" },
                        style = MaterialTheme.typography.body2.copy(fontSize = 13.sp)
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(11.dp)
                )
            }

            // Inside this block, it is the connection string. The behaviour?.let below also binds
            // it, but only inside its own lambda, so append(it) further down still receives the
            // connection text.
            flightInfoData.connection?.let { it ->
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {

                    // A 1dp-wide, 12dp-high Divider acts as a vertical separator bar between
                    // duration and connection.
                    Divider(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .width(1.dp)
                            .height(12.dp)
                    )

                    Spacer(
                        modifier = Modifier
                            .width(11.dp)
                    )

                    val imageId = "imageId"
                    // With no behaviour the map is empty, so no chevron is built and the Text
                    // receives no inline content.
                    val inlineContentMap = flightInfoComponentModel.behaviour?.let {
                        mapOf(
                            (imageId to InlineTextContent(
                                Placeholder(
                                    width = 18.sp,
                                    height = 18.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                                )
                            ) {
                                // The chevron is tinted with the theme's primary color and set to
                                // the same 18dp size as its placeholder.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_chevron_right_no_mirroring),
                                    contentDescription = "flightInfoMoreArrow",
                                    modifier = Modifier
                                        .size(18.dp)
                                        .align(Alignment.CenterVertically)
                                        .mirror(),
                                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                                )
                            })
                        )
                    } ?: emptyMap()

                    val annotatedText = buildAnnotatedString {
                        append(it)

                        // The placeholder is appended only when the map holds its key, which keeps
                        // the annotated text and the inline content map in step.
                        if (inlineContentMap.isNotEmpty()) {
                            appendInlineContent(imageId)
                        }
                    }

                    Text(
                        text = annotatedText,
                        textAlign = TextAlign.Center,
                        inlineContent = inlineContentMap,
                        modifier = Modifier
                            .wrapContentWidth()
                            .semantics { contentDescription = "flightConnection" },
                        style = MaterialTheme.typography.body2.copy(fontSize = 13.sp)
                    )
                }
            }
        }
    }

    /**
     * Departure and arrival columns sit at the two ends, with a weighted plane icon taking the
     * width between them. Departure passes a null dayDifference, so only the arrival time can
     * carry a superscript.
     */
    @Composable
    private fun FlightFromTo() {
        val flightInfoData = flightInfoComponentModel.content
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            FlightDateAndTime(
                date = flightInfoData.departureDate,
                time = flightInfoData.departureTime,
                airport = flightInfoData.departureAirport,
                testTag = "departure",
                dayDifference = null
            )

            // The weighted box must be composed between the two columns so that it absorbs all
            // remaining row width.
            FlightTimeAndRoute()

            FlightDateAndTime(
                date = flightInfoData.arrivalDate,
                time = flightInfoData.arrivalTime,
                airport = flightInfoData.arrivalAirportCode,
                testTag = "arrival",
                dayDifference = flightInfoData.dayDifference
            )

        }
    }

    /**
     * testTag prefixes each semantics content description. For example, "arrival" yields
     * "arrivalDate", "arrivalTime" and "arrivalAirport".
     */
    @Composable
    private fun FlightDateAndTime(
        date: String, time: String,
        airport: String,
        testTag: String,
        dayDifference: Int?
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole date, time and airport stack shares medium content alpha.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    text = date,
                    modifier = Modifier
                        .semantics { contentDescription = "${testTag}Date" },
                    style = MaterialTheme.typography.body2.copy(fontSize = 11.sp)
                )

                Spacer(
                    modifier = Modifier
                        .height(5.dp)
                )

                // Builds the time with an optional day offset. For example, time "23:10" with
                // dayDifference 1 becomes "23:10 +1", where " +1" is drawn in 10sp superscript.
                val annotatedText = buildAnnotatedString {
                    append(time)
                    dayDifference?.let {
                        withStyle(
                            style = SpanStyle(
                                fontSize = 10.sp,
                                baselineShift = BaselineShift.Superscript
                            )
                        ) {
                            append(" +$it")
                        }
                    }
                }

                Text(
                    text = annotatedText,
                    modifier = Modifier
                        .semantics { contentDescription = "${testTag}Time" },
                    style = MaterialTheme.typography.h6.copy(fontSize = 18.sp)
                )

                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                )

                Text(
                    text = airport,
                    modifier = Modifier
                        .semantics { contentDescription = "${testTag}Airport" },
                    style = MaterialTheme.typography.h6.copy(fontSize = 15.sp)
                )
            }
        }
    }

    /**
     * The RowScope receiver gives access to weight(1f), which lets the box fill the space between
     * the two time columns. The plane icon is centered in it at half alpha.
     */
    @Composable
    private fun RowScope.FlightTimeAndRoute() {
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_plane),
                contentDescription = "Flight Icon",
                modifier = Modifier
                    .alpha(0.5f)
                    .mirror(),
                tint = MaterialTheme.colors.onSurface
            )
        }
    }

    /**
     * The lowest-price caption sits on the left, and a weighted spacer pushes the nested
     * components to the right end of the row.
     */
    @Composable
    private fun FlightOffers(
        onClick: (Behaviour) -> Unit
    ) {
        val flightInfoData = flightInfoComponentModel.content
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            flightInfoData.lowestPriceCaption?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .semantics { contentDescription = "lowestPrice" },
                    style = MaterialTheme.typography.body1.copy(fontSize = 11.sp),
                    color = lowestPriceTextColor,
                    letterSpacing = TextUnit(0.5f, TextUnitType.Sp)
                )
            }

            // Because this spacer takes all free width, the components stay right-aligned even
            // when the caption is null.
            Spacer(modifier = Modifier.weight(1f))

            // The child components are built again from the model's component list each time this
            // composable runs. Each child gets a lambda that forwards its Behaviour to onClick.
            val components = ComponentFactory.create(flightInfoComponentModel.components) {
                onClick(it)
            }
            // Children are rendered in list order inside this same Row, so they line up
            // horizontally after the spacer.
            components.forEach {
                it.Render()
            }

        }
    }
}
