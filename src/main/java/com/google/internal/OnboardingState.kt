/*
 * Immutable state for onboarding screens: a list of pages, each with a title, an image id and a
 * subtitle of text and icon pieces, plus the button labels and the Wi‑Fi flag.
 */
package com.google.internal

data class OnboardingState(
    val primaryCtaButton: ButtonText,
    val continueToIceButton: String,
    val pages: List<Page>,
    val isOnAirWifiConnected: Boolean,
) {
    /**
     * Both subtypes carry only the label text, and the subtype itself tells which action the
     * primary button stands for.
     */
    interface ButtonText {
        val text: String

        data class ActionOnAirSyncScreen(override val text: String) : ButtonText

        data class ActionOnGroundContinueToIce(override val text: String) : ButtonText
    }

    data class Page(val title: String, val subtitle: List<Subtitle>, val imageId: Int)

    interface Subtitle {
        data class Text(val string: String) : Subtitle

        data class Icon(val id: String, val icon: Int) : Subtitle
    }

}
