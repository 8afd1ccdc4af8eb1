/*
 * Draws a full-width heart toggle button whose look comes only from the selected flag passed in.
 * It keeps no state, so a click just calls onAction, and the caller must flip selected for the
 * visuals to change. When selected, the button is transparent with a thin onPrimary border and a
 * filled heart tinted primary. When not selected, it fills with the primary color, has no border
 * and shows an outline heart tinted onPrimary, while the title stays onPrimary in both states.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.R
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
fun PlaylistToggleButtonLarge(title: String, selected: Boolean, onAction: () -> Unit) {
    // The Dynatrace name modifier comes first in the chain so the button is tagged under this
    // function name. fillMaxWidth with wrapContentHeight lets the height follow the icon and the
    // padded title.
    Button(
        onClick = { onAction() },
        modifier = Modifier
            .then(DTFunctionNameModifier("PlaylistToggleButtonLarge"))
            .fillMaxWidth()
            .wrapContentHeight(),
        colors = if (selected) ButtonDefaults.buttonColors(backgroundColor = Color.Transparent) else ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary
        ),
        border = if (selected) BorderStroke(
            0.5.dp,
            MaterialTheme.colors.onPrimary
        ) else null
    ) {
        Image(
            painter = if (selected) painterResource(id = R.drawable.ic_heart) else painterResource(
                id = R.drawable.ic_heart_outline
            ),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            colorFilter = if (selected) ColorFilter.tint(MaterialTheme.colors.primary) else ColorFilter.tint(
                MaterialTheme.colors.onPrimary
            )
        )
        // The standard Material icon spacing keeps the same gap between the heart and the title
        // that other buttons use.
        Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = title,
            modifier = Modifier.padding(PaddingDefaults.Size.small),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Shows the unselected state: a primary background with an outline heart and no border.
 */
@Composable
private fun PreviewMainButton() {
    EmiratesTheme {
        PlaylistToggleButtonLarge(title = "Heart", selected = false) {

        }
    }
}

/**
 * Shows the selected state: a transparent background with a border and a filled heart tinted
 * primary.
 */
@Composable
private fun PreviewActiveMainButton() {
    EmiratesTheme {
        PlaylistToggleButtonLarge(title = "Heart", selected = true) {

        }
    }
}
