package com.dalrobex.userinterface.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.disclaimerBackgroundColor

/**
 * Starts collapsed. The state is held with remember, so it resets to collapsed if the composable
 * leaves the composition or the activity is recreated. The arrow turns from 0 to 180 degrees as it
 * expands.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun ExpandableText(
    title: String,
    description: String
) {
    // Creating a mutable state to manage whether the view is expanded or not
    var expanded by remember { mutableStateOf(false) }
    // Animating the rotation of the expand icon
    val arrowRotationDegree by animateFloatAsState(if (expanded) 180f else 0f)
    // animateContentSize sits on the Card, so the height change when the description appears or
    // disappears animates over 300 ms instead of jumping.
    val expandedModifier = Modifier
        .then(DTFunctionNameModifier("ExpandableText"))
        .fillMaxWidth()
        .animateContentSize(
            animationSpec = tween(
                durationMillis = 300, // Duration of the expansion animation
                easing = LinearOutSlowInEasing // Easing function for the animation
            )
        )

    // Using Card as a clickable container that handles the expand/collapse state
    Card(
        onClick = { expanded = !expanded },
        modifier = expandedModifier
    ) {
        // Column containing the title and optional description
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.disclaimerBackgroundColor)
                .fillMaxWidth()
        ) {
            // Row containing the title and the expand/collapse icon
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title text
                Text(
                    text = title,
                    modifier = Modifier.weight(6f),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
                )
                // Image for the expand/collapse icon, rotated based on the expanded state
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_down_black),
                    contentDescription = "arrow down",
                    modifier = Modifier
                        // Making the icon clickable
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null // No ripple effect on click
                        ) {
                            // A tap on the icon is consumed by this handler rather than reaching
                            // the Card's onClick, so the state flips once. The null indication
                            // keeps the icon from drawing its own ripple.
                            expanded = !expanded
                        }
                        // Rotating the icon based on the expanded state
                        .rotate(arrowRotationDegree)
                )
            }
            // If expanded, showing the description text
            if (expanded) {
                // The description is composed only while expanded, so the collapsed height is just
                // the title row.
                Text(
                    text = description,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

@Preview
@Composable
fun ExpandableTextPreview() {
    // The theme wrapper supplies the colors and typography that disclaimerBackgroundColor and
    // body2 read from MaterialTheme.
    EmiratesTheme {
        ExpandableText(title = "Description",
            description = "Some longer text that goes into the description for the accordion")
    }
}
