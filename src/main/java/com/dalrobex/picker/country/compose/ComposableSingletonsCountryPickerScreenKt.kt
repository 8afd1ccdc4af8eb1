/*
 * Holds one shared composable lambda that draws the search drawable as an Image with a fixed
 * "Search" content description, so every caller reuses the same lambda instance instead of
 * building a new one.
 */
package com.dalrobex.picker.country.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dalrobex.book.R

object ComposableSingletonsCountryPickerScreenKt {
    // Search icon shown in the country picker search field
    internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_search_magnifying_glass),
            contentDescription = "Search",
        )
    }
}
