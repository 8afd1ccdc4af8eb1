/*
 * Shows a full-screen loading placeholder: one drawable stretched to fill the available space,
 * with the shimmer library's animated highlight applied to the column around it.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.dalrobex.userinterface.R
import com.valentinilk.shimmer.shimmer

@Composable
fun Shimmer() {
    Column(
        modifier = Modifier.shimmer().fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FillBounds stretches the image to the column's size without keeping its aspect ratio, so
        // it may distort where proportions differ.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.home_loading_image),
            contentDescription = "loading",
            contentScale = ContentScale.FillBounds
        )
    }
}
