package com.dalrobex.picker.hotel.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dalrobex.book.R

/**
 * Kept as a value so it can be passed wherever a composable slot is expected.
 */
val searchIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            id = R.drawable.ic_search_magnifying_glass
        ),
        contentDescription = "Search"
    )
}
