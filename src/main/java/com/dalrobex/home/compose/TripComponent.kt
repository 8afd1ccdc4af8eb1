/*
 * Draws a trip summary card from a TripInfo model and sends the user's taps back to the caller as
 * CallToAction values. TripComponent builds the card and chains three panels under it:
 * TripHeaderPanel for the cities, booking reference, dates, times and airport codes; one
 * TripFlightStatusPanel per entry in flightInfo; and TripFooterPanel when a footer is present. No
 * state is kept between recompositions, so every visible choice comes from the model: nullable
 * fields decide whether a row, divider or button appears at all. The footer button and the card
 * share one onClick callback, while the itinerary button has its own callback.
 */
package com.dalrobex.home.compose

import android.content.res.Configuration
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.R
import com.dalrobex.home.model.Button
import com.dalrobex.home.model.FlightInfo
import com.dalrobex.home.model.Footer
import com.dalrobex.home.model.TripInfo
import com.dalrobex.home.model.BookingReference
import com.dalrobex.home.model.Route
import com.dalrobex.home.model.Segment
import com.dalrobex.home.model.Status
import com.dalrobex.home.model.Time
import com.dalrobex.userinterface.compose.ResourceDrawable
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.grayText
import com.dalrobex.userinterface.compose.theme.radioCardComponentBorder
import com.dalrobex.userinterface.compose.theme.text
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * Entry composable for one trip card. Taps on the card, the footer button and the itinerary button
 * all surface as CallToAction values, so the caller alone decides what each action does.
 */
@Composable
internal fun TripComponent(
    trip: TripInfo,
    onClick: (CallToAction) -> Unit,
    onViewItineraryClick: (CallToAction) -> Unit,
) {
    // The whole card is clickable, but it calls onClick only when tripCTA is non-null. With a null
    // tripCTA a tap on the card body still registers but nothing is forwarded. Buttons inside the
    // card handle their own taps, so tapping them does not also fire the card's handler.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                onClick = { trip.tripCTA?.let { onClick(it) } },
            ),
        elevation = 4.dp,
    ) {
        // Content order is fixed: header, divider, one status panel per flight, then the optional
        // footer block and the optional itinerary button. An empty flightInfo list draws no status
        // panels, but the header and the first divider still appear.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Spacer(modifier = Modifier.height(4.dp))
                TripHeaderPanel(trip)
                Spacer(modifier = Modifier.height(17.dp))
                Divider(color = MaterialTheme.colors.radioCardComponentBorder, thickness = 1.dp)
                Spacer(modifier = Modifier.height(16.dp))

                trip.flightInfo.forEach {  TripFlightStatusPanel(it) }
                trip.footer?.let { footer ->
                    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
                    // This divider and the spacers around it sit inside the footer's let block, so
                    // a trip without a footer also loses the second separator line.
                    Divider(color = MaterialTheme.colors.radioCardComponentBorder, thickness = 1.dp)
                    // The larger xLarge gap is placed before the footer panel, so the footer's
                    // title or button has more room above it than the medium gap gives below the
                    // last flight.
                    Spacer(modifier = Modifier.height(SpacerDefaults.Component.xLarge))
                    // The footer reports its button's CallToAction through the lambda, which
                    // forwards it unchanged to the card-level onClick. The caller therefore cannot
                    // tell a footer tap from a card tap by callback alone, only by the
                    // CallToAction it receives.
                    TripFooterPanel(footer) { cta -> onClick(cta) }
                }
                trip.itineraryCTA?.let {
                    // Only added when itineraryCTA is non-null, so a trip without one ends
                    // directly after the footer or the last flight.
                    Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
                    // Unlike the footer, this button goes to onViewItineraryClick and passes the
                    // nested cta of itineraryCTA, with its title used as the label.
                    TextButton(modifier = Modifier.fillMaxWidth(),
                        onClick = { onViewItineraryClick(it.cta) },
                        content = { Text(text = it.title) }
                    )
                }
            },
        )
    }
}

/**
 * Header block, emitted straight into the caller's Column: a city row, the booking reference line,
 * a dates row, a times row and a row of airport codes with terminals. Departure content is aligned
 * to the start side and arrival content to the end side.
 */
@Composable
fun TripHeaderPanel(trip: TripInfo) {
    // The update flag is a plain string comparison, so any difference counts, including an actual
    // time that is null while the scheduled one is set. The flag alone never changes the look; the
    // times row also checks that actual is non-empty before it highlights anything or strikes
    // anything through.
    val isDepartureShowUpdate = trip.departure.time.scheduled != trip.departure.time.actual
    // Same rule for arrival. For example, scheduled "10:00" with actual "10:00" gives false, and
    // the arrival time is shown once, in the normal text colour.
    val isArrivalShowUpdate = trip.arrival.time.scheduled != trip.arrival.time.actual

    // The time shown large is the actual time when one is present and the scheduled time
    // otherwise. For example, scheduled "08:15" with actual null or "" shows "08:15", while actual
    // "08:40" shows "08:40".
    val actualDepatureTime = if (trip.departure.time.actual.isNullOrBlank()) trip.departure.time.scheduled else trip.departure.time.actual
    // Arrival uses the same fallback, so a missing actual arrival time still leaves a scheduled
    // time on screen.
    val actualArrivalTime = if (trip.arrival.time.actual.isNullOrBlank()) trip.arrival.time.scheduled else trip.arrival.time.actual

    // City row: departure city, a fixed drawable, then arrival city, bottom-aligned. The drawable
    // does not change per trip; typeIcon only supplies its content description.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
        content = {
            Text(
                modifier = Modifier.testTag("trip_departure_city"),
                text = trip.departure.city,
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.width(9.dp))
            Image(
                painter = painterResource(
                    id = R.drawable.icn_return_journey,
                ),
                contentDescription = trip.typeIcon,
            )
            Spacer(modifier = Modifier.width(9.dp))
            Text(
                modifier = Modifier.testTag("trip_arrival_city"),
                text = trip.arrival.city,
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1,
            )
        },
    )
    // Small 4dp gap so the booking reference reads as part of the city block rather than the dates
    // below.
    Spacer(modifier = Modifier.height(4.dp))
    // Label and reference are joined by a single space. For example, label "word" and pnr "3456"
    // give "word 3456".
    Text(
        modifier = Modifier.testTag("trip_booking_reference_pnr"),
        text = "${trip.bookingReference.label} ${trip.bookingReference.pnr}",
        color = MaterialTheme.colors.text,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body2,
    )
    // The larger 22dp gap separates the identity part of the header from the schedule rows below
    // it.
    Spacer(modifier = Modifier.height(22.dp))
    // Dates row: SpaceBetween pushes the departure date to the start edge and the arrival date to
    // the end edge, whatever the widths of the strings.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        content = {
            Text(
                modifier = Modifier.testTag("trip_departure_date"),
                text = trip.departure.date,
                color = MaterialTheme.colors.grayText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2,
            )
            Spacer(modifier = Modifier.width(9.dp))
            Text(
                modifier = Modifier.testTag("trip_arrival_date"),
                text = trip.arrival.date,
                color = MaterialTheme.colors.grayText,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body2,
            )
        },
    )
    // Fixed 8dp gaps keep the dates, times and codes rows evenly spaced.
    Spacer(modifier = Modifier.height(8.dp))
    // Times row: a departure column at the start, the plane icon in the middle and an arrival
    // column at the end. Each column shows the effective time and, when it changed, the superseded
    // scheduled time beneath it.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    actualDepatureTime?.let {
                        // Drawn at 20sp. It takes the highlight colour only when the times differ
                        // and an actual value exists. For example, scheduled "10:00" with actual
                        // "10:30" shows "10:30" highlighted.
                        Text(
                            modifier = Modifier.testTag("trip_departure_time_scheduled"),
                            text = it,
                            color = if (isDepartureShowUpdate && (!trip.departure.time.actual.isNullOrEmpty())) Color(0xFFED9700) else MaterialTheme.colors.text,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body1.copy(
                                fontSize = 20.sp
                            )
                        )
                    }
                    trip.departure.time.actual?.let {
                        // The struck-through line appears under the same two conditions as the
                        // highlight, so the highlighted new time and the crossed-out old time
                        // always come as a pair.
                        if (isDepartureShowUpdate && it.isNotEmpty()) {
                            // This text shows the scheduled time with a line through it.
                            // Continuing the example, "10:00" appears crossed out at 13sp under
                            // "10:30".
                            Text(
                                modifier = Modifier.testTag("trip_departure_time_actual"),
                                text = trip.departure.time.scheduled,
                                color = MaterialTheme.colors.text,
                                textAlign = TextAlign.Start,
                                textDecoration = TextDecoration.LineThrough,
                                style = MaterialTheme.typography.body1.copy(
                                    fontSize = 13.sp
                                )
                            )
                        }
                    }
                },
            )
            Spacer(modifier = Modifier.width(9.dp))
            Image(
                painter = painterResource(
                    id = R.drawable.icn_plane,
                ),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(9.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
                content = {
                    val isArrivalShow = isArrivalShowUpdate
                    // Times are always laid out left-to-right, also in RTL locales
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr,
                    ) {
                        // Only the effective arrival time sits inside the left-to-right provider.
                        // The struck-through scheduled time below it is laid out with the ambient
                        // direction.
                        actualArrivalTime?.let {
                            // Unlike the departure time, this text keeps the default body1 size
                            // rather than 20sp. It uses the same highlight rule: the times must
                            // differ and actual must be non-empty.
                            Text(
                                modifier = Modifier.testTag("trip_arrival_time_scheduled"),
                                text = it,
                                color = if ((isArrivalShow).and(
                                        !trip.arrival.time.actual.isNullOrEmpty(),
                                    )
                                ) {
                                    // Fixed highlight colour, the same value used for the
                                    // departure time, so both changed times share one colour.
                                    Color(0xFFED9700)
                                } else {
                                    // With no change, or no actual value, the time uses the
                                    // theme's normal text colour.
                                    MaterialTheme.colors.text
                                },
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.body1,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(9.dp))
                    trip.arrival.time.actual?.let {
                        // Mirrors the departure check: the crossed-out scheduled arrival time
                        // appears only when the highlighted actual time is also shown.
                        if ((isArrivalShow).and((it.isNotEmpty()))) {
                            // End-aligned so that it lines up under the arrival time at the card's
                            // end edge.
                            Text(
                                modifier = Modifier.testTag("trip_arrival_time_actual"),
                                text = trip.arrival.time.scheduled,
                                color = MaterialTheme.colors.text,
                                textAlign = TextAlign.End,
                                textDecoration = TextDecoration.LineThrough,
                                style = MaterialTheme.typography.body1.copy(
                                    fontSize = 13.sp
                                )
                            )
                        }
                    }
                },
            )
        },
    )
    // Same 8dp rhythm as between the dates and times rows.
    Spacer(modifier = Modifier.height(8.dp))
    // Codes row: the departure code and terminal are grouped at the start, and the arrival
    // terminal and code are mirrored at the end. A null terminal becomes an empty string, so its
    // 8dp spacer remains but no text shows.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    Text(
                        modifier = Modifier.testTag("trip_departure_code"),
                        text = trip.departure.code,
                        color = MaterialTheme.colors.text,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        modifier = Modifier.testTag("trip_departure_terminal"),
                        text = trip.departure.terminal.orEmpty(),
                        color = MaterialTheme.colors.grayText,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2,
                    )
                },
            )
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                content = {
                    Text(
                        modifier = Modifier.testTag("trip_arrival_terminal"),
                        text = trip.arrival.terminal.orEmpty(),
                        color = MaterialTheme.colors.grayText,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        modifier = Modifier.testTag("trip_arrival_code"),
                        text = trip.arrival.code,
                        color = MaterialTheme.colors.text,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2,
                    )
                },
            )
        },
    )
}

/**
 * One flight leg: an optional date line, a four-cell row with the tail fin, flight number, route
 * and status, and an optional operator line. It is called once per FlightInfo with no state kept
 * between calls.
 */
@Composable
fun TripFlightStatusPanel(flightInfo: FlightInfo) {
    // The date line and its trailing spacer are emitted only for a non-null date, so legs without
    // a date start directly with the row.
    flightInfo.date?.let {
        // Drawn at 10sp in the grey text colour to keep it secondary to the flight row.
        Text(
            text = it,
            color = MaterialTheme.colors.grayText,
            style = MaterialTheme.typography.body2.copy(
                fontSize = 10.sp
            )
        )
        // The gap belongs to the date, so it disappears together with it.
        Spacer(modifier = Modifier.height(SpacerDefaults.Component.medium))
    }
    // The four cells share the width left after the fixed 8dp and 4dp spacers, in the ratio 1 : 2
    // : 3 : 4.5. For example, with 210dp left the tail fin box gets 20dp, the number 40dp, the
    // route 60dp and the status 90dp. The tail fin drawable is looked up by name, so tailfin
    // "B737" resolves "icn_tail_B737". The status background string goes through
    // `android.graphics.Color.parseColor`; text it cannot parse, such as a bare word, falls back
    // to the theme's primary colour. The status button's onClick is empty, so it only displays
    // the label, and a null label shows as an empty pill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.weight(1f)
                ,
                content = {
                    Image(
                        painter = painterResource(
                            id = ResourceDrawable.getId(
                                "icn_tail_${flightInfo.tailfin}"
                            )
                        ),
                        contentDescription = "icn_tail",
                        modifier = Modifier.width(24.dp).height(20.dp)
                    )
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                Modifier.weight(2f),
                contentAlignment = Alignment.TopStart,
                content = {
                    Text(
                        modifier = Modifier.testTag("flight_info_number"),
                        text = flightInfo.number, color = MaterialTheme.colors.text,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2,
                    )
                })
            Spacer(modifier = Modifier.width(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(3f),
                content = {
                    Text(
                        modifier = Modifier.testTag("flight_info_departure_code"),
                        text = flightInfo.route.departureAirportCode,
                        color = MaterialTheme.colors.text,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2,
                    )
                    Image(
                        painter = painterResource(
                            id = ResourceDrawable.getId(
                                "plane_icn_small"
                            )
                        ),
                        contentDescription = "plane_icn_small",
                        modifier = Modifier.padding(4.dp)
                    )
                    Text(
                        modifier = Modifier.testTag("flight_info_arrival_code"),
                        text = flightInfo.route.arrivalAirportCode,
                        color = MaterialTheme.colors.text,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
            )
            Box(
                Modifier.weight(4.5f),
                contentAlignment = Alignment.TopEnd,
                content = {
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            androidx.compose.material.Button(
                                modifier = Modifier.height(24.dp),
                                contentPadding = PaddingValues(
                                    horizontal = 16.dp,
                                    vertical = 0.dp
                                ),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = runCatching {
                                        // runCatching wraps the whole parse, so any exception it
                                        // throws selects the theme's primary colour rather than
                                        // failing the composition. The fallback is read during
                                        // composition because getOrDefault takes its value
                                        // eagerly.
                                        Color(
                                            AndroidColor.parseColor(
                                                flightInfo.status.backgroundColor
                                            )
                                        )
                                    }.getOrDefault(MaterialTheme.colors.primary)
                                ),
                                onClick = {},
                                content = {
                                    Text(
                                        modifier = Modifier.testTag("flight_info_status"),
                                        text = flightInfo.status.label.orEmpty(),
                                        color = Color.White,
                                        style = MaterialTheme.typography.subtitle2.copy(
                                            fontWeight = FontWeight.Bold,
                                            fontSize = 12.sp
                                        ),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                },
                            )
                        }
                    )
                }
            )
        },
    )

    // The operator line follows the same pattern as the date: text and spacer only when operatedBy
    // is non-null.
    flightInfo.operatedBy?.let {
        // Same 10sp grey style as the date line, so both optional lines frame the flight row in a
        // matching way.
        Text(
            text = it,
            color = MaterialTheme.colors.grayText,
            style = MaterialTheme.typography.body2.copy(
                fontSize = 10.sp
            )
        )
        // The trailing medium gap also separates consecutive flight panels, because TripComponent
        // adds no spacing of its own between them.
        Spacer(
            modifier = Modifier.height(SpacerDefaults.Component.medium)
        )
    }
}

/**
 * Footer block: an optional title, then a full-width outlined button. Its tap hands
 * footer.button.cta to onClick.
 */
@Composable
fun TripFooterPanel(footer: Footer, onClick: (CallToAction) -> Unit) {
    // A null title skips both the text and its spacer.
    footer.title?.let {
        // An empty title is skipped as well. A whitespace-only title is not empty, so it is still
        // drawn along with its gap.
        if (it.isEmpty().not()) {
            // Drawn as body2 in the normal text colour, above the button.
            Text(
                modifier = Modifier.testTag("trip_footer_title"),
                text = it,
                color = MaterialTheme.colors.text,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2,
            )
            // The xLarge gap belongs to the title, so without a title the button sits directly
            // under the divider spacing set in TripComponent.
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.xLarge))
        }
    }

    // The column only wraps one button, which fills the width itself through its own modifier.
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            OutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 2.dp, vertical = 16.dp),
                onClick = { onClick(footer.button.cta) },
                content = {
                    Text(
                        modifier = Modifier.testTag("trip_footer_button_title"),
                        text = footer.button.title,
                        color = MaterialTheme.colors.text,
                        style = MaterialTheme.typography.body1,
                        maxLines = 1,
                    )
                },
            )
        },
    )
}

/**
 * Light-mode preview of the card filled with sample data.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    name = "Light Theme",
    backgroundColor = 0xFFFFFFFF,
)
/**
 * Dark-mode preview of the same sample data.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Dark Theme",
    backgroundColor = 0xFF000000,
)
/**
 * The sample trip sets both times of each segment to "00:00", so no highlight or strikethrough
 * appears. tripCTA and itineraryCTA are null, so a card tap does nothing and no itinerary button
 * is drawn. The status label is null and its colour string is a word, so the pill is empty and
 * uses the primary-colour fallback.
 */
@Composable
fun PreviewTripComponent() {
    // The theme wrapper is called with true for both previews, whatever uiMode each annotation
    // sets.
    EmiratesTheme(true) {
        // The callbacks are empty lambdas, so taps in the preview have no effect.
        TripComponent(
            trip = TripInfo(
                tripCTA = null,
                departure = Segment(
                    code = "AAA",
                    city = "CCC",
                    date = "22 Apr",
                    time = Time(scheduled = "00:00", actual = "00:00"),
                    terminal = "BBB",
                ),
                arrival = Segment(
                    code = "DDD",
                    city = "EEE",
                    date = "22 Apr",
                    time = Time(scheduled = "00:00", actual = "00:00"),
                    terminal = "FFF",
                ),
                typeIcon = "",
                bookingReference = BookingReference(label = "word", pnr = "3456", lastName = "Indigo"),
                flightInfo = listOf(
                    FlightInfo(
                        tailfin = "B737",
                        number = "EK 932",
                        route = Route(departureAirportCode = "DAC", arrivalAirportCode = "DXB"),
                        status = Status(label = null, backgroundColor = "background"),
                        operatedBy = "Horizon Air",
                        date = "22 Apr 2022"
                    )
                ),
                footer = Footer(
                    title = "How was your experience?",
                    icon = null,
                    desc = null,
                    button = Button(
                        title = "Rate us",
                        cta = CallToAction(action = "2", actionURI = "b"),
                    ),
                ),
                isCheckInOpen = false,
                isBoardingPassAvailable = false,
                dayDifference = "2",
                baggageAllowance = null,
                itineraryCTA = null,
            ),
            onClick = {},
            onViewItineraryClick = {},
        )
    }
}


/**
 * Light-mode preview with the "ar" locale, which gives a right-to-left layout. It shows how the
 * start and end alignments flip, while the arrival time stays left-to-right.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    name = "Light Theme",
    backgroundColor = 0xFFFFFFFF,
    locale = "ar"
)
/**
 * Dark-mode variant of the right-to-left preview.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Dark Theme",
    backgroundColor = 0xFF000000,
    locale = "ar"
)
/**
 * Uses the same sample data as PreviewTripComponent, so any difference from it comes only from the
 * locale.
 */
@Composable
fun PreviewTripComponentArabic() {
    // Same theme argument as the other previews, independent of each annotation's uiMode.
    EmiratesTheme(true) {
        // Passes the same fixed sample TripInfo and empty callbacks as the left-to-right preview.
        TripComponent(
            trip = TripInfo(
                tripCTA = null,
                departure = Segment(
                    code = "AAA",
                    city = "CCC",
                    date = "22 Apr",
                    time = Time(scheduled = "00:00", actual = "00:00"),
                    terminal = "BBB",
                ),
                arrival = Segment(
                    code = "DDD",
                    city = "EEE",
                    date = "22 Apr",
                    time = Time(scheduled = "00:00", actual = "00:00"),
                    terminal = "FFF",
                ),
                typeIcon = "",
                bookingReference = BookingReference(label = "word", pnr = "3456", lastName = "Indigo"),
                flightInfo = listOf(
                    FlightInfo(
                        tailfin = "B737",
                        number = "EK 932",
                        route = Route(departureAirportCode = "DAC", arrivalAirportCode = "DXB"),
                        status = Status(label = null, backgroundColor = "background"),
                        operatedBy = "Horizon Air",
                        date = "22 Apr 2022"
                    )
                ),
                footer = Footer(
                    title = "How was your experience?",
                    icon = null,
                    desc = null,
                    button = Button(
                        title = "Rate us",
                        cta = CallToAction(action = "2", actionURI = "b"),
                    ),
                ),
                isCheckInOpen = false,
                isBoardingPassAvailable = false,
                dayDifference = "2",
                baggageAllowance = null,
                itineraryCTA = null,
            ),
            onClick = {},
            onViewItineraryClick = {},
        )
    }
}
