/*
 * Immutable state for an onboarding screen. It holds pages, each with a title, an image resource
 * id and a subtitle built from text or icon pieces. The primary button's subtype, not its label,
 * selects the on-ground or on-air action.
 */
package com.dalrobex.ice.state.thales

data class OnboardingState(
    val primaryCtaButton: PrimaryButton,
    val continueToIceButton: String,
    val pages: List<Page>,
    val isOnAirWifiConnected: Boolean,
) {
    data class Page(
        val title: String,
        val subtitle: List<Subtitle>,
        val imageId: Int
    )
    /**
     * A subtitle is an ordered mix of plain text runs and icons.
     */
    sealed interface Subtitle {
        data class Text(
            val string: String,
        ): Subtitle

        data class Icon(
            val id:String,
            val icon: Int,
        ): Subtitle
    }

    sealed interface PrimaryButton {
        val text: String

        data class ActionOnGroundContinueToIce(
            override val text: String,
        ): PrimaryButton

        data class ActionOnAirSyncScreen(
            override val text: String,
        ): PrimaryButton
    }
}
