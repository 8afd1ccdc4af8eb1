/*
 * Draws a stateless 21dp round check box whose look depends only on the caller's checked flag.
 * Each tap only reports the inverted flag through onCheckedChange. The caller must store the new
 * value and pass it back, and only then does the box switch between the filled circle with a tick
 * and the empty grey-bordered circle.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * If not checked - shows a transparent circle with a grey border
 * If checked - primary-coloured circle with a [checkedIconColor] tick
 */
@Composable
fun RoundCheckBox(
    checked: Boolean,
    checkedIconColor: Color = Color.Black ,
    onCheckedChange: (checked: Boolean) -> Unit,
) {
    // Keyed on both inputs so the cached click lambda always inverts the current flag; with
    // checked = true, a tap calls onCheckedChange(false).
    val checkedChange = remember(checked, onCheckedChange) { { onCheckedChange(!checked) } }
    if (checked) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(21.dp)
                .background(MaterialTheme.colors.primary)
                .padding(3.dp)
                .clickable(
                    onClick = checkedChange
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "",
                tint = checkedIconColor
            )
        }
    } else {
        // Padding comes before the border, so the grey ring is drawn 1dp inside the clipped 21dp
        // circle, giving a 19dp ring; the test tag is set only in this unchecked branch.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(21.dp)
                .padding(1.dp)
                .border(1.dp, Color.Gray, CircleShape)
                .background(Color.Transparent)
                .clickable(onClick = checkedChange)
                .testTag("roundCheckBox")
        )
    }
}

/**
 * Shows the unchecked state with a no-op callback, so taps change nothing.
 */
@Composable
private fun Preview_RoundCheckBox_False() {
    RoundCheckBox(checked = false, onCheckedChange = {})
}

@Composable
private fun Preview_RoundCheckBox_True() {
    RoundCheckBox(checked = true, onCheckedChange = {})
}
