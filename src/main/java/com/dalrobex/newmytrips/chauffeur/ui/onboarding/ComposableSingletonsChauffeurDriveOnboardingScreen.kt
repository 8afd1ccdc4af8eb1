package com.dalrobex.newmytrips.chauffeur.ui.onboarding

import androidx.compose.runtime.Composable

// Sample onboarding state rendered with no-op callbacks.
internal val chauffeurDriveOnboardingSample: @Composable () -> Unit = {
    ChauffeurDriveOnboardingContent(ChauffeurDriveOnboardingViewModel.State(
        headline = "Chauffeur-drive", content = """
                Settle into your leather seat, relax in the spacious interior and let our chauffeur take you where you need to go.

                We’ll drive you in comfort to and from Dubai International in Emirates’ BMW 5 Series Touring car.
                """.trimIndent(), buttonText = "Get started"
    ), onCloseClicked = {}, onConfirmClicked = {})
}
