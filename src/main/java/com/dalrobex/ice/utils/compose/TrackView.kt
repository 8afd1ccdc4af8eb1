/*
 * Lays out one track as a row, with a bold title on the left that takes all spare width and an
 * icon-only heart toggle on the right. Only the heart responds to taps, calling onClicked without
 * a ripple. The row holds no state, so the caller's selected flag picks between a filled primary
 * heart and an outline gray one.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.R
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
fun TrackView(title: String, selected: Boolean, onClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .then(DTFunctionNameModifier("TrackView"))
            .padding(PaddingDefaults.Size.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1F) gives the title all the width the heart does not use. Long titles wrap to at
        // most two lines and then end in an ellipsis, so the icon is never pushed out of the row.
        Text(
            text = title,
            modifier = Modifier
                .then(DTFunctionNameModifier("TrackView"))
                .weight(1F),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextDefaults.textAlignment.dynamic,
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
        )
        // The interaction source is remembered so the same instance survives recomposition;
        // clickable takes it alongside the explicit indication argument.
        val interactionSource = remember { MutableInteractionSource() }
        // Passing indication null removes the press ripple, so a tap shows up only when the heart
        // changes after the caller updates selected.
        Image(
            painter = if (selected) painterResource(id = R.drawable.ic_heart) else painterResource(
                id = R.drawable.ic_heart_outline
            ),
            contentDescription = null,
            modifier = Modifier
                .then(DTFunctionNameModifier("TrackView"))
                .padding(start = PaddingDefaults.Size.small)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClicked
                ),
            colorFilter = if (selected) ColorFilter.tint(MaterialTheme.colors.primary) else ColorFilter.tint(
                Color.Gray
            )
        )
    }
}

/**
 * Renders the selected state, a filled heart tinted primary next to a sample title.
 */
@Previews
@Composable
private fun PreviewTrackView() {
    EmiratesTheme {
        TrackView(title = "Track One", selected = true) {

        }
    }
}
