/*
 * Draws a full-width tappable row with a horizontal divider through its middle and a 30dp circle
 * holding a chevron centred on that line. The component is stateless: each tap only calls
 * onExpand, and the caller must flip isExpanded, which turns the chevron half a turn. The modifier
 * parameter reaches only the circle, not the outer row.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.theme.divider
import com.dalrobex.userinterface.compose.theme.roundExpandComponentColor

@Composable
fun RoundExpandComponent(
    modifier: Modifier,
    isExpanded: Boolean,
    onExpand: () -> Unit
) {
// no ripple effect when the row is pressed
    val interactionSource = remember { MutableInteractionSource() }
    // Cached per onExpand, so the click lambda is rebuilt only when the callback changes.
    val onClick = remember(onExpand) { { onExpand() } }
    // Half a turn flips the chevron image when the row is expanded; 0 leaves it as drawn.
    val iconRotation = if (isExpanded) 180f else 0f

    Box(
        Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Box children draw in order, so the divider comes first and the circle and chevron cover
        // its middle.
        Divider(
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.divider
        )

        // The caller's modifier heads this chain, so anything it carries applies to the circle
        // only, before the fixed size, fill and border.
        Box(
            modifier = modifier
                .align(Alignment.Center)
                .size(30.dp)
                .background(MaterialTheme.colors.roundExpandComponentColor, CircleShape)
                .border(1.dp, Color(0xFFDDDDDD), CircleShape)
        )

        Image(
            painter = painterResource(id = R.drawable.chevron),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .rotate(iconRotation),
            alignment = Alignment.Center
        )
    }
}

/**
 * Previews the collapsed state, with the chevron unrotated.
 */
@Previews
@Composable
private fun PreviewRoundExpandComponent() {
    RoundExpandComponent(
        modifier = Modifier,
        isExpanded = false,
        onExpand = {}
    )
}
