/*
 * Draws one playlist section header as a top-start column of text between two equal extra-large
 * spacers. The column, both spacers and the text each carry their own DTFunctionNameModifier tag,
 * all with the name PlaylistHeader.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.ui.playlist.PlaylistViewModel
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults

@Composable
fun PlaylistHeader(header: PlaylistViewModel.State.Content.Item.Header) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.then(DTFunctionNameModifier("PlaylistHeader"))
    ) {
        Spacer(
            modifier = Modifier
                .then(DTFunctionNameModifier("PlaylistHeader"))
                .height(SpacerDefaults.Component.xLarge)
        )

        // The text uses the theme's onSurface color at a fixed 16 sp. Only the text gets small
        // start padding, so it sits in from the edge while the spacers only add vertical height
        // above and below it.
        Text(
            text = header.text,
            modifier = Modifier
                .then(DTFunctionNameModifier("PlaylistHeader"))
                .padding(start = SpacerDefaults.Size.small),
            color = MaterialTheme.colors.onSurface,
            fontSize = 16.sp
        )

        Spacer(
            modifier = Modifier
                .then(DTFunctionNameModifier("PlaylistHeader"))
                .height(SpacerDefaults.Component.xLarge)
        )
    }
}
