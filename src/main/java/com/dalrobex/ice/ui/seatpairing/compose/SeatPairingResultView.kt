/*
 * Shows the success screen for a paired seat as one full-size column centred on the theme
 * background: a completion icon, the state's status as a title and its message below. The three
 * previews render the same screen with a Paired state of two empty strings, one without a theme
 * wrapper and two inside EmiratesTheme, the last in night mode.
 */
package com.dalrobex.ice.ui.seatpairing.compose

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalrobex.ice.R
import com.dalrobex.ice.ui.shared.SeatPairState
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * Takes only the Paired state, so the caller must pick this screen once pairing has succeeded; the
 * status and message text come straight from that state.
 */
@Composable
fun SeatBackPairingResultStatusScreen(
    state: SeatPairState.Paired
) {
    // Surface sets the default content colour from its own background, so the Text calls below get
    // a readable colour without setting one.
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.background)
                .padding(
                    horizontal = SpacerDefaults.Size.small,
                    vertical = SpacerDefaults.Size.large
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription makes screen readers skip the icon, leaving the status
            // text to carry the meaning.
            Image(
                painter = painterResource(R.drawable.app_assets_icons_completed),
                contentDescription = null,
                modifier = Modifier.size(56.dp)
            )
            Spacer(Modifier.height(16.dp))

            // Full width with centred alignment keeps wrapped lines centred instead of aligned to
            // one edge.
            Text(
                text = state.status,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = state.message,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )

            // Because the column is centred vertically, this trailing 16dp spacer moves the
            // visible group 8dp above the exact centre.
            Spacer(Modifier.height(16.dp))
        }
    }

}

/**
 * This preview has no theme wrapper, so it uses Material defaults, and the empty strings leave
 * both text lines blank.
 */
@Preview(showSystemUi = true)
@Composable
internal fun DataForSeatBackPairingResultScreen() {
    SeatBackPairingResultStatusScreen(SeatPairState.Paired("", ""))
}

@Preview(
    name = "Light Mode"
)
@Composable
private fun PreviewSeatBackPairingResultStatusLightMode() {
    EmiratesTheme {
        DataForSeatBackPairingResultScreen()
    }
}

/**
 * Differs from the light preview only in the night uiMode flag.
 */
@Preview(
    name = "Night Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewSeatBackPairingResultStatusNightMode() {
    EmiratesTheme {
        DataForSeatBackPairingResultScreen()
    }
}
