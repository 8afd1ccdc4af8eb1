/*
 * Supplies the inner content of an itinerary button as a RowScope composable lambda. It draws the
 * button's title as a single primary-colored line, tagged for UI tests, and ignores the row scope
 * it receives.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dalrobex.home.model.Button

internal class TripItineraryButtonContent(private val button: Button) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = button.title,
            modifier = Modifier.testTag("trip_view_itinerary"),
            color = MaterialTheme.colors.primary,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
    }
}
