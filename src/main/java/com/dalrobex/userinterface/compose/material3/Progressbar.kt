/*
 * Shows a circular loading spinner centred in a column, drawn with Material 3 theme colours and
 * the shared size and stroke defaults. It also provides two full-screen overlays that lay a
 * half-transparent light gray surface over the content and show the spinner on top. The overlay
 * variant that takes offsetY moves the spinner vertically. A private preview renders the spinner
 * inside EmiratesTheme.
 */
package com.dalrobex.userinterface.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dalrobex.userinterface.compose.defaults.SizeDefaults
import com.dalrobex.userinterface.compose.defaults.StrokeDefaults
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme

/**
 * The default modifier both fills the space and paints the theme background. Passing any modifier
 * drops both, so callers must supply their own sizing.
 */
@Composable
fun CircularProgressBar(
    modifier: Modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(SizeDefaults.large),
            color = MaterialTheme.colorScheme.onSurface,
            strokeWidth = StrokeDefaults.thin
        )
    }
}

@Composable
fun FullScreenCircularProgressBarOverlay() {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = Color.LightGray.copy(alpha = 0.5f)
    ) {
        // The default modifier paints the theme background over the whole surface, which hides the
        // gray tint wherever that colour is opaque.
        CircularProgressBar()
    }
}

@Composable
fun FullScreenCircularProgressBarOverlay(
    offsetY: Dp,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = Color.LightGray.copy(alpha = 0.5f)
    ) {
        // Passing a modifier replaces the default, so no theme background is drawn and the tint
        // shows through. The offset shifts the spinner by offsetY, upward if negative, without
        // changing its measured size.
        CircularProgressBar(
            modifier = Modifier
                .background(Color.Transparent)
                .offset(y = offsetY)
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewCircularProgressBar() {
    EmiratesTheme {
        CircularProgressBar()
    }
}
