/*
 * Draws a centred full-screen error state, with an icon, a title and a message stacked in a column
 * that fills the available space. Preview functions show it on its own and inside EmiratesTheme.
 */
package com.dalrobex.userinterface.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.emiratesFontFamily

/**
 * The defaults are read through stringResource, which is composable, so they resolve for the
 * current locale during composition. Callers may override any of the three.
 */
@Composable
fun IceFullScreenError(
    title: String = stringResource(id = R.string.service_failure),
    message: String = stringResource(id = R.string.sorry_please_try_again),
    @DrawableRes iconRes: Int = R.drawable.app_assets_icons_server_down
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes after the 100 dp size, so it is taken from inside that box. The icon is
        // therefore drawn smaller than 100 dp and scaled by FillHeight to the remaining height.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .padding(PaddingDefaults.Size.large),
            contentScale = ContentScale.FillHeight
        )
        // The title sets its size, weight and font family directly, while the message below uses
        // TextDefaults.
        Text(
            text = title,
            modifier = Modifier.padding(PaddingDefaults.Size.small),
            fontSize = 22.sp,
            fontWeight = FontWeight.W500,
            fontFamily = emiratesFontFamily
        )
        // The column centres only the text block, so centre alignment is what centres each line
        // once the message wraps.
        Text(
            text = message,
            modifier = Modifier.padding(PaddingDefaults.Size.small),
            textAlign = TextAlign.Center,
            style = TextDefaults.style.small
        )
    }
}


/**
 * Surface supplies a background and content colour without the app theme, unlike the EmiratesTheme
 * previews below.
 */
@Preview
@Composable
internal fun FullScreenErrorWithData() {
    Surface {
        IceFullScreenError()
    }
}


@Previews
@Composable
private fun PreviewSimpleCardDark() {
    EmiratesTheme {
        IceFullScreenError()
    }
}

@Composable
private fun PreviewSimpleCardDarkWithArabicFont() {
    EmiratesTheme(isArabic = true) {
        IceFullScreenError()
    }
}
