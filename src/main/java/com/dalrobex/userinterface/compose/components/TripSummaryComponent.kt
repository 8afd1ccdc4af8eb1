/*
 * Draws a full-width, 48dp-high rounded bar with a trip title at the left and a bold subtitle
 * followed by an upward chevron at the right, using the two colours defined beside it. The text is
 * read from the model's content each time Render runs. A tap passes the model's behaviour to the
 * onClick callback. Every composable in the bar carries a function-name modifier set to "Render".
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.R

import unnamed.Behaviour
import unnamed.TripSummaryComponentModel

/**
 * Keeps no state of its own: the model and the callback are fixed at construction and are only
 * read during Render.
 */
class TripSummaryComponent(
    private val tripSummaryComponentModel: TripSummaryComponentModel,
    private val onClick: (Behaviour) -> Unit,
) : UIComponent {

    @Composable
    override fun Render() {
        // Clip comes before background so the fill takes the 8dp rounded corners, and clickable
        // comes after clip so the touch ripple stays inside them. SpaceBetween pushes the title
        // and the right-hand group to opposite ends.
        Row(
            Modifier
                .then(DTFunctionNameModifier("Render"))
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(TripSummarySurfaceColor)
                .clickable {
                    // When the model has no behaviour, the tap is still accepted but onClick is
                    // never called.
                    tripSummaryComponentModel.behaviour?.let { onClick(it) }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description gives the title a fixed semantic label for lookups, in place
            // of its text.
            Text(
                text = tripSummaryComponentModel.content.title,
                modifier = Modifier
                    .then(DTFunctionNameModifier("Render"))
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                    .semantics { contentDescription = "tripSummaryTitle" },
                color = TripSummaryOnSurfaceColor,
                fontSize = 11.sp
            )

            // Groups the subtitle and chevron so they sit together at the right end, inset 10dp
            // from the edge.
            Row(
                modifier = Modifier
                    .then(DTFunctionNameModifier("Render"))
                    .padding(end = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = tripSummaryComponentModel.content.subtitle,
                    modifier = Modifier
                        .then(DTFunctionNameModifier("Render"))
                        .semantics {
                            contentDescription = "tripSummarySubtitle"
                        },
                    color = TripSummaryOnSurfaceColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_up),
                    contentDescription = "Trip Summary Chevron",
                    tint = TripSummaryOnSurfaceColor
                )
            }
        }
    }
}
