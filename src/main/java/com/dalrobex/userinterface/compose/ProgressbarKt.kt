/*
 * Shows a centered, indeterminate circular spinner and two full-screen overlays that dim the
 * screen with a half-transparent light gray surface. Only one of the overlays also draws the
 * spinner, shifted down by a given amount. The spinner's size and stroke come from extension
 * values on ProgressIndicatorDefaults, and its colors come from the current MaterialTheme.
 */
package com.dalrobex.userinterface.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrobex.userinterface.compose.defaults.size
import com.dalrobex.userinterface.compose.defaults.stroke
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * The default modifier fills the space and paints the theme background. Passing any modifier
 * replaces both, so a caller must add them back if wanted.
 */
@Composable
fun CircularProgressBar(modifier: Modifier = Modifier
    .fillMaxSize()
    .background(MaterialTheme.colors.background)){
    // Center arrangement and horizontal centering put the single indicator in the middle of
    // whatever space the modifier gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The onSurface color makes the spinner follow the light or dark theme.
        CircularProgressIndicator(
            modifier = Modifier
                .size(ProgressIndicatorDefaults.size.large),
            color = MaterialTheme.colors.onSurface,
            strokeWidth = ProgressIndicatorDefaults.stroke.thin)

    }
}

@Composable
fun FullScreenCircularProgressBarOverlay(){
        // The surface fills the screen with 50% alpha light gray and has empty content, so it
        // draws no spinner.
        Surface(modifier = Modifier.fillMaxSize(),
            color = Color.LightGray.copy(alpha = 0.5f)){
        }
}

@Composable
fun FullScreenCircularProgressBarOverlay(offsetY :Dp){
    Surface(modifier = Modifier.fillMaxSize(),
        color = Color.LightGray.copy(alpha = 0.5f)){
        // The transparent background replaces the default theme background, which keeps the gray
        // surface visible. Offset moves the drawn spinner by offsetY without changing its layout
        // size.
        CircularProgressBar(modifier = Modifier.background(Color.Transparent)
            .offset(x = 0.dp,y = offsetY))
    }
}


/**
 * The two annotations render this once in light mode and once in night mode, each at 360 by 720
 * dp.
 */
@Preview(
    showBackground = true, name = "CircularProgressBar light mode",
    widthDp = 360, heightDp = 720)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES,showBackground = true, name = "CircularProgressBar dark mode", widthDp = 360, heightDp = 720)
@Composable
fun Preview_CircularProgressBar() {
    EmiratesTheme {
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)) {
            // Fills the list with five identical spinners. Index is not read.
            items(5) { index ->
                CircularProgressBar(modifier = Modifier.fillMaxSize())
            }
        }
    }
}
