/*
 * Renders the sign-up success screen entirely from a JoinSkywardsSuccessState and two callbacks.
 * It keeps no state of its own, so the caller decides every text shown and what the button and
 * resume hook do. A Box stacks a full-size background image under a centred Column, so the white
 * texts and the button are drawn on top of the image. Spacing between the parts comes from the
 * shared SpacerDefaults sizes rather than fixed values.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalrobex.ek.android.R
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessState
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.extensions.OnResume

/**
 * Shown once sign-up succeeds: the welcome title, the new member's name, the message and the
 * button that leads to login. onResume runs each time the screen resumes.
 */
@Composable
fun JoinSkywardsWelcomeScreen(
    state: JoinSkywardsSuccessState,
    onResume: () -> Unit,
    onClick: () -> Unit,
) {
    // This is called before any layout. It passes the caller's callback to the shared OnResume
    // helper instead of handling lifecycle events here.
    OnResume(onResume)
    Box(modifier = Modifier.fillMaxSize()) {
        // The image is declared first in the Box, so it is drawn underneath the Column.
        // ContentScale.Crop fills the whole screen without distortion, cutting off whatever
        // overflows.
        Image(
            painter = painterResource(id = R.drawable.bg_tier_silver),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
        // Both fillMaxSize and Arrangement.Center are needed to centre the content vertically on
        // the full screen, inside the 24 dp padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses the titleLarge style with its weight forced to bold, keeping the
            // theme's other type settings.
            Text(
                text = state.title,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
            // The largest gap on the screen separates the title from the name. Smaller gaps follow
            // between the name and the message, and a larger one before the button.
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.XXLarge))
            Text(text = state.fullName, color = Color.White, style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.Large))
            // The message is centred like the title, because it can run over several lines.
            Text(
                text = state.message,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(SpacerDefaults.Component.XXXLarge))
            // The button spans the full padded width. The test tag lets UI tests find it without
            // relying on its label text, which comes from state.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("loginButton"),
                onClick = onClick
            ) {
                // The label is not fixed here; it comes from state.buttonText.
                Text(text = state.buttonText)
            }
        }
    }
}
