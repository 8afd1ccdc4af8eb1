/*
 * Renders a full-width, primary-coloured button with a play icon followed by a title, and a
 * preview of it inside the app theme. The icon and the text are both tinted with onPrimary so they
 * contrast with the button background.
 */
package com.dalrobex.ice.utils.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

@Composable
fun PlayButtonLarge(
    title: String,
    onAction:()->Unit
) {
    // Forcing left-to-right keeps the icon to the left of the title even in right-to-left locales,
    // where the button's content row would otherwise be mirrored.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Button(
            onClick = onAction,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
            )
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // announce only the title.
            Image(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
            )
            // IconSpacing is the material default gap between a button icon and its label.
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            Text(
                modifier = Modifier.padding(PaddingDefaults.Size.small),
                text = title,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h6.copy(fontSize = TextDefaults.size.medium),
            )
        }
    }
}

@Previews
@Composable
internal fun PreviewPlayButton() {
    EmiratesTheme {
        // The trailing lambda is onAction, so the preview button does nothing when tapped.
        PlayButtonLarge("Play Now") {}
    }
}
