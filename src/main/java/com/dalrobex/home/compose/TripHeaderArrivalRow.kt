/*
 * Draws a trip's arrival line as a top-aligned row. The row shows the scheduled arrival text,
 * tinted orange when the trip is flagged delayed and an actual arrival time is present, then a
 * small bold day-difference label. The class is itself a composable lambda: callers build it with
 * the arrival data and invoke it inside a composition, and it holds no state beyond its
 * constructor values.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.home.model.TripInfo
import com.dalrobex.userinterface.compose.theme.text

internal class TripHeaderArrivalRow(
    private val arrivalTime: String?,
    private val trip: TripInfo,
    private val arrivalDelay: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null arrivalTime draws no time text, but the day-difference label can still appear
            // on its own.
            arrivalTime?.let { its ->
                val testTagArrivalTimeScheduled = Modifier.testTag("trip_arrival_time_scheduled")
                // The arguments after text are positional: the second is the modifier and the
                // third is the color.
                Text(
                    text = its,
                    testTagArrivalTimeScheduled,
                    // Delayed arrivals with a known actual time are highlighted
                    if (arrivalDelay && trip.arrival.time.actual?.isNotEmpty() == true) {
                        Color(0xFFED9700)
                    } else {
                        MaterialTheme.colors.text
                    },
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 20.sp
                    ),
                    textAlign = TextAlign.Start
                )
            }
            // A null or empty dayDifference draws nothing. Otherwise the label sits 4dp after the
            // time at a smaller size.
            trip.dayDifference?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = it,
                        modifier = Modifier.testTag("trip_arrival_time_dayDifference").padding(
                            start = 4.dp
                        ),
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.body1.copy(fontSize = 10.sp)
                    )
                }
            }
        }
    }
}
