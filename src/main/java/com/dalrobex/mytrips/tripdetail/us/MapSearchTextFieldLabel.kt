/*
 * Composable label for the map search text field, drawing the given string as Text in the Material
 * theme's body1 typography.
 */
package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class MapSearchTextFieldLabel(
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = label,
            style = MaterialTheme.typography.body1,
        )
    }
}
