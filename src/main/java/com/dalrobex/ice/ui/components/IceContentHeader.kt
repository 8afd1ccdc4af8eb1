/*
 * Draws a section header row with a title on the left and a smaller, primary-coloured subtitle
 * pushed to the right edge, and previews it with a sample row. The whole row shares one click
 * handler and shows no ripple. The row, spacer and subtitle each carry a DTFunctionNameModifier
 * tag naming this header.
 */
package com.dalrobex.ice.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.sp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.ice.state.common.IceContentHeaderRow
import com.dalrobex.ice.ui.movies.root.MoviesRootViewModel
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.body1Style

@Composable
fun IceContentHeader(
    row: IceContentHeaderRow, modifier: Modifier = Modifier, onClick: () -> Unit,
) {
    Row(
        // Clickable without a ripple indication
        modifier = modifier.then(DTFunctionNameModifier("IceContentHeader")).composed {
            // composed lets the modifier chain call remember, so each use of the modifier gets its
            // own interaction source that survives recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource, indication = null, onClick = onClick
            )
        }.padding(
            start = SpacerDefaults.Size.medium,
            top = SpacerDefaults.Component.XXLarge,
            end = PaddingDefaults.Size.medium,
            bottom = SpacerDefaults.Size.small
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(row.title, style = body1Style)
        // The weighted spacer takes all leftover width, so the subtitle sits at the row's end
        // whatever the title length.
        Spacer(Modifier.then(DTFunctionNameModifier("IceContentHeader")).weight(1f))
        // The extra end padding adds a small gap on top of the row's own end padding, and the
        // subtitle's style only overrides body2's font size.
        Text(
            row.subtitle,
            modifier = Modifier.then(DTFunctionNameModifier("IceContentHeader"))
                .padding(end = SpacerDefaults.Size.small),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body2.copy(fontSize = 13.sp)
        )
    }
}

@Previews
@Composable
private fun IceContentHeaderPreview(
) {
    EmiratesTheme {
        Surface {
            // The preview passes a MoviesRootViewModel.MoviesState.Row.Normal as the
            // IceContentHeaderRow, and only its title and subtitle are drawn.
            IceContentHeader(
                row = MoviesRootViewModel.MoviesState.Row.Normal(
                    "",
                    emptyList(),
                    "Documentaries",
                    "See all"
                ),
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
            )
        }
    }
}
