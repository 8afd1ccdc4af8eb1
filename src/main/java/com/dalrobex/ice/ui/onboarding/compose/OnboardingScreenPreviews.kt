/*
 * Shows OnboardingScreen inside a Material Surface in the Android Studio preview, on a 2560 by
 * 1600 pixel landscape canvas. The screen gets a fixed OnboardingState holding a primary button, a
 * second label, two pages and a final flag, plus a full-size modifier and two handlers that do
 * nothing. The first page's subtitle mixes text parts with an icon part carrying an id and a
 * drawable, so the preview shows a subtitle with an inline icon; the second page has a single text
 * part.
 */
package com.dalrobex.ice.ui.onboarding.compose

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.R
import com.dalrobex.ice.state.thales.OnboardingState
import com.google.accompanist.pager.ExperimentalPagerApi

@ExperimentalPagerApi
@OptIn(
    ExperimentalMaterialApi::class,
    ExperimentalAnimationApi::class,
    ExperimentalComposeUiApi::class
)
@Preview(
    device = "spec:width=2560px,height=1600px,orientation=landscape",
    name = "30 inch LED"
)
@Composable
private fun OnboardingScreenInSurface() {
    Surface {
        // Arguments are passed by position, so their order must match OnboardingScreen's
        // parameters; the empty lambdas mean clicks in the preview change nothing.
        OnboardingScreen(
            OnboardingState(
                OnboardingState.PrimaryButton.ActionOnGroundContinueToIce("Sync to screen"),
                "Continue to ICE",
                listOf(
                    OnboardingState.Page(
                        "Welcome to ICE",
                        listOf(
                            OnboardingState.Subtitle.Text("Browse through a wide variety of movies, TV shows, music, podcasts and more "),
                            OnboardingState.Subtitle.Icon("favorite_icon", R.drawable.ic_favorite_outline),
                            OnboardingState.Subtitle.Text(" "),
                            OnboardingState.Subtitle.Text("icon"),
                        ),
                        R.drawable.welcome_to_ice
                    ),
                    OnboardingState.Page(
                        "Welcome to ICE",
                        listOf(OnboardingState.Subtitle.Text("Browse through a wide variety of movies, TV shows, music, podcasts and more")),
                        R.drawable.create_playlist
                    ),
                ),
                true
            ),
            Modifier
                .fillMaxSize(),
            {},
        ) { _: OnboardingState.PrimaryButton, _ ->
        }
    }
}
