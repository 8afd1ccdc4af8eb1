/*
 * Draws a loading skeleton for an upgrade card. It is a padded, rounded surface holding a
 * shimmering row, with a 102 by 150 dp block on the left and a column of four rounded bars on the
 * right. Every block is painted with one translucent colour taken from the theme, and a preview
 * renders the card inside the app theme.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.material3.theme.cardContainerColor
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.valentinilk.shimmer.shimmer

@Composable
fun ChoiceUpgradeCardPlaceholder(modifier: Modifier = Modifier) {

    // The caller's modifier comes first in the chain and the named modifier follows it; the
    // surface then adds its own padding and full width after both.
    val finalModifier = modifier.then(DTFunctionNameModifier("ChoiceUpgradeCardPlaceholder"))

    // Blocks use onPrimary at 10% alpha in dark theme and onSurface at 10% alpha in light theme,
    // so each shape is a faint tint of a theme colour rather than a fixed colour.
    val shapeColor: Color = if (isSystemInDarkTheme()) {
        MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.1f)
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
    }
    val radius = RoundedCornerShape(4.dp)

    // The horizontal padding is applied before fillMaxWidth, so the card fills only the width left
    // after the inset. A zero shadow elevation means no drop shadow is drawn.
    Surface(
        modifier = finalModifier
            .padding(horizontal = PaddingDefaults.Size.XLarge)
            .fillMaxWidth(),
        shape = radius,
        color = MaterialTheme.colorScheme.cardContainerColor,
        tonalElevation = 4.dp,
        shadowElevation = 0.dp,
    ) {
        // Shimmer wraps the row together with its padding, so all blocks animate as one.
        // IntrinsicSize.Min sets the row height from its children's minimum heights, at least the
        // 150 dp image block. The column's fillMaxSize then stretches to that height and its
        // Center arrangement places the bars mid-card.
        Row(
            modifier = Modifier
                .shimmer()
                .padding(all = PaddingDefaults.Size.Large)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            //Image Placeholder
            Box(
                modifier = Modifier
                    .width(102.dp)
                    .height(150.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(shapeColor))

            //Title Placeholder
            Column(
                modifier = Modifier
                    .padding(horizontal = PaddingDefaults.Size.XLarge)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Bar widths run 70%, 90%, 80% and then 50% of the column width, giving lines of
                // differing length. On a 200 dp column, for example, the first bar is 140 dp wide.
                Box(modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(PaddingDefaults.Size.XXLarge)
                    .clip(RoundedCornerShape(4.dp))
                    .background(shapeColor))
                // The gaps between bars run XLarge, Large, XLarge.
                Spacer(modifier = Modifier.height(PaddingDefaults.Size.XLarge))

                //List item Placeholder
                Box(modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(PaddingDefaults.Size.XLarge)
                    .clip(RoundedCornerShape(4.dp))
                    .background(shapeColor))
                Spacer(modifier = Modifier.height(PaddingDefaults.Size.Large))

                //List item Placeholder
                Box(modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(PaddingDefaults.Size.XLarge)
                    .clip(RoundedCornerShape(4.dp))
                    .background(shapeColor))
                Spacer(modifier = Modifier.height(PaddingDefaults.Size.XLarge))

                //List item Placeholder
                Box(modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(PaddingDefaults.Size.XLarge)
                    .clip(RoundedCornerShape(4.dp))
                    .background(shapeColor))
            }
        }
    }
}

/**
 * Calls the placeholder with its default modifier inside EmiratesTheme, so the MaterialTheme
 * colour lookups resolve to the app's scheme.
 */
@Previews
@Composable
private fun ChoiceUpgradeCardPlaceholderPreview() = EmiratesTheme {
    ChoiceUpgradeCardPlaceholder()
}
