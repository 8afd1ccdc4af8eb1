/*
 * Shows a full-screen chauffeur-drive onboarding page. A stateful entry point reads a state holder
 * from a view model and passes it to a stateless content composable. That composable draws a
 * cropped banner, a close icon and a bottom column with an icon, headline, body text and confirm
 * button. All texts come from the state. Close goes straight to the caller's callback, while
 * confirm goes to the view model. Test tags let UI tests find the heading, content and button.
 */
package com.dalrobex.newmytrips.chauffeur.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dalrobex.mytrips.R
import com.dalrobex.newmytrips.chauffeur.di.ChauffeurDriveViewModelFactory
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.emiratesTypography
import com.dalrobex.userinterface.extensions.OnResume

/**
 * The default model comes from viewModel with the given factory, so recompositions reuse the same
 * instance; callers can pass their own model instead.
 */
@Composable
fun ChauffeurDriveOnboardingScreen(
    factory: ChauffeurDriveViewModelFactory,
    onClose: () -> Unit,
    model: ChauffeurDriveOnboardingViewModel = viewModel(factory = factory)
) {
    // collectAsState subscribes to the model's StateFlow, so each new State emission recomposes
    // the content with fresh texts.
    val state by model.state.collectAsState()

    // The screen event is sent from the OnResume block rather than the composable body, so
    // ordinary recompositions do not send it again.
    OnResume { model.sendScreenEvent() }

    ChauffeurDriveOnboardingContent(
        state = state,
        onCloseClicked = onClose,
        onConfirmClicked = { model.onOnboardingLearned() }
    )
}

/**
 * Takes only state and callbacks, so it can be rendered without a view model.
 */
@Composable
internal fun ChauffeurDriveOnboardingContent(
    state: ChauffeurDriveOnboardingViewModel.State,
    onCloseClicked: () -> Unit,
    onConfirmClicked: () -> Unit
) {
    // Box draws its children in order: the banner first, then the close icon on top of it at the
    // top-left, then the column, which overrides the alignment to sit at the bottom.
    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // contentDescription is null, so accessibility services treat the banner as decorative;
        // Crop fills the width and may cut the image's edges.
        Image(
            painter = painterResource(R.drawable.img_chauffeur_onboarding),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // padding comes before clickable, so the 16dp margin is not part of the touch target; the
        // tint recolors the icon to onPrimary.
        Image(
            painter = painterResource(com.dalrobex.userinterface.R.drawable.ic_close_white),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .clickable {
                    onCloseClicked.invoke()
                },
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_driver),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
            )
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .testTag("welcomeHeading"),
                text = state.headline,
                color = MaterialTheme.colors.onPrimary,
                style = emiratesTypography.h2
            )
            Text(
                modifier = Modifier
                    .testTag("myTrips.tripDetails.chauffeur.welcome.content"),
                text = state.content,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )
            // Confirm only calls onConfirmClicked and never onClose, so what happens after
            // confirming is left to the view model.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp, bottom = 8.dp)
                    .height(48.dp)
                    .testTag("myTrips.tripDetails.chauffeur.welcome.button"),
                onClick = { onConfirmClicked.invoke() }
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    text = state.buttonText,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}

@Preview
@Composable
fun Preview_ChauffeurDriveOnboardingScreen() {
    EmiratesTheme {}
}
