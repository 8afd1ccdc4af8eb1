/*
 * Draws a circular radio button as a bordered circle that shows a centred filled dot when
 * selected, plus a labelled variant that puts that circle in a row with optional text. Both
 * variants take selection state from the caller and report taps through onClick without changing
 * any state themselves. Two previews render the unlabelled button unselected and selected.
 */
package com.dalrobex.userinterface.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.spanishGray

@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    size: Dp = 32.dp,
    onClick: () -> Unit
) {
    // The horizontal padding is applied before clip, clickable and size, so it stays outside the
    // clickable circle. With size 32.dp, the box is 48.dp wide and 32.dp tall, and only the 32.dp
    // circle responds to taps.
    Box(
        modifier = modifier
            .testTag("selected_$selected")
            .semantics {
                contentDescription = "radioButton"
            }
            .padding(horizontal = 8.dp)
            .clip(CircleShape)
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .border(
                width = 0.5f.dp,
                color = spanishGray.copy(alpha = 0.5f),
                shape = CircleShape,
            )
            .size(size),
    ) {
        // The dot is half the outer size and centred, so the default 32.dp gives a 16.dp dot.
        if (selected) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .size(size / 2)
                    .background(MaterialTheme.colorScheme.primary)
            )
        }
    }
}
@Composable
fun RadioButton(
    selected: Boolean,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The whole row reacts to clicks, without a ripple
    Row(
        modifier = Modifier.clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            enabled = enabled
        ) {
            // The row and the inner circle both invoke the same onClick, so tapping the label or
            // the circle reports the same selection.
            onClick()
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            enabled = enabled,
            size = 24.dp,
            onClick = onClick
        )
        // Blank text skips both the spacer and the label, so an unlabelled row has no trailing
        // gap.
        if (text.isNotBlank()) {
            Spacer(modifier = Modifier.width(SpacerDefaults.Component.small))
            Text(text = text)
        }
    }
}
@Previews
@Composable
fun Preview_Material3RadioButton_Normal() {
    // This preview uses the default 32.dp size and an empty click handler.
    EmiratesTheme {
        RadioButton(
            selected = false,
            onClick = {},
        )
    }
}
@Previews
@Composable
private fun Preview_Material3RadioButton_Selected() {
    EmiratesTheme {
        RadioButton(
            selected = true,
            onClick = {},
        )
    }
}
