/*
 * Draws a circular radio button in Compose: an outlined circle whose diameter is `size`, with a
 * filled dot in the theme's primary color when selected. A second overload puts a 24 dp button in
 * a row with optional text and makes the whole row clickable without a ripple. Both use the same
 * onClick. Neither holds selection state: callers own `selected`, as the preview does with
 * remembered state that it toggles on each click.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.spanishGray

@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    size: Dp = 32.dp,
    onClick: () -> Unit
) {
    // Modifiers apply outer to inner, so the 8 dp padding stays outside the clipped, clickable
    // circle, and size sets its diameter. The test tag encodes the state as "selected_true" or
    // "selected_false" so tests can find it.
    Box(
        modifier = modifier
            .testTag("selected_$selected")
            .semantics { contentDescription = "radioButton" }
            .padding(start = 8.dp, end = 8.dp)
            .clip(shape = CircleShape)
            .clickable(
                enabled = enabled,
                onClick = { onClick() }
            )
            .border(
                width = 0.5.dp, color = spanishGray.copy(alpha = 0.5f),
                shape = CircleShape
            )
            .size(size),
        contentAlignment = Alignment.TopStart,
    ) {
        //show nothing when not selected
        if (selected) {
            // The dot is half the outer diameter (32 dp gives 16 dp). It is centered even though
            // the parent aligns to TopStart.
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .clip(shape = CircleShape)
                    .size(size / 2)
                    .background(
                        color = MaterialTheme.colors.primary
                    )
            )
        }
    }
}

@Composable
fun RadioButton(selected: Boolean, text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Row(
        // click on the whole row without a ripple
        modifier = Modifier
            .composed {
                // composed lets remember keep one interaction source across recompositions. A null
                // indication removes the ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled
                ) {
                    onClick()
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This overload fixes the button at 24 dp instead of the 32 dp default.
        RadioButton(
            selected = selected,
            enabled = enabled,
            size = 24.dp,
            onClick = onClick
        )
        // Blank or whitespace-only text drops both the spacer and the label, which leaves only the
        // button.
        if (text.isNotBlank()) {
            Spacer(
                modifier = Modifier.width(SpacerDefaults.Component.small)
            )
            Text(text = text)
        }
    }
}

@Previews
@Composable
fun Preview_RadioButton() {
    EmiratesTheme {
        var selected by remember { mutableStateOf(true) }
        RadioButton(
            modifier = Modifier,
            selected = selected
        ) {
            // Flipping the remembered state makes each click alternate between filled and empty.
            selected = !selected
        }
    }
}
