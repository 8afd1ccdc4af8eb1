/*
 * Shows a full-screen error state in Compose, with an icon centred above a message. The private
 * previews render it on a bare Surface and inside EmiratesTheme, one of them with isArabic set.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * iconRes is a drawable resource id passed to painterResource. It defaults to the server-down
 * asset, and callers pass another id to change the picture.
 */
@Composable
fun FullScreenError(errorMessage: String, iconRes: Int = R.drawable.app_assets_icons_server_down) {
    // The column fills the screen and scrolls vertically, so the icon and message stay reachable
    // when they are taller than the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and announce only the message.
        Image(painterResource(id = iconRes), contentDescription = null)

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            style = MaterialTheme.typography.body1,
            text = errorMessage
        )
    }
}

@Preview(device = "spec:width=360dp,height=640dp,dpi=240")
@Composable
private fun FullScreenErrorPreviewWithData() {
    // No theme wraps this preview, so Surface takes its colours from the default MaterialTheme.
    Surface(
        content = {
            FullScreenError(errorMessage = "Something went wrong. Please try again")
        }
    )
}

@Preview(device = "spec:width=360dp,height=640dp,dpi=240")
@Composable
private fun PreviewSimpleCardLight() {
    com.dalrobex.userinterface.compose.theme.EmiratesTheme {
        FullScreenError(errorMessage = "Something went wrong. Please try again")
    }
}

@Preview(device = "spec:width=360dp,height=640dp,dpi=240")
@Composable
private fun PreviewSimpleCardDark() {
    com.dalrobex.userinterface.compose.theme.EmiratesTheme {
        FullScreenError(errorMessage = "Something went wrong. Please try again")
    }
}

@Preview(device = "spec:width=360dp,height=640dp,dpi=240")
@Composable
private fun PreviewSimpleCardDarkWithArabicFont() {
    // The same screen as the previous previews, with the theme's isArabic flag set to true.
    com.dalrobex.userinterface.compose.theme.EmiratesTheme(
        isArabic = true
    ) {
        FullScreenError(errorMessage = "Something went wrong. Please try again")
    }
}
