package com.dalrobex.newmytrips.chauffeur.ui.overview

import android.net.Uri
import androidx.compose.runtime.Composable

// Sample loaded state rendered with no-op callbacks.
internal val chauffeurOverviewSample: @Composable () -> Unit = {
    ChauffeurDrivePickupsScreen(
        state = ChauffeurOverviewViewModel.State.Loaded(
            "Chauffeur-Drive",
            "DXB",
            "LHR",
            listOf(
                ChauffeurOverviewViewModel.State.Loaded.Card.Pickup(
                    date = "Mon 17 Apr 23",
                    segmentTitle = "PICKUP",
                    segmentSubtitle = "TO DEPARTURE AIRPORT",
                    origin = "Drop off",
                    eligibility = listOf(
                        ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility(
                            text = "Eligible for 1 car booking",
                            color = ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility.Color.Blue
                        )
                    ),
                    terms = "Arrange your Chauffeur‑drive at least 4 hours ahead of your flight",
                    bookingId = "Foo"
                ),
                ChauffeurOverviewViewModel.State.Loaded.Card.Pickup(
                    date = null,
                    segmentTitle = "DROPOFF",
                    segmentSubtitle = "TO DEPARTURE AIRPORT",
                    origin = "Drop off",
                    eligibility = listOf(
                        ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility(
                            text = "1 car booked",
                            color = ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility.Color.Green
                        ),
                        ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility(
                            text = "Eligible for 1 car booking",
                            color = ChauffeurOverviewViewModel.State.Loaded.Card.Pickup.Eligibility.Color.Blue
                        )
                    ),
                    terms = "Arrange your Chauffeur‑drive at least 4 hours ahead of your flight",
                    bookingId = "Foo"
                ),
                ChauffeurOverviewViewModel.State.Loaded.Card.NoAvailable(reason = "Pickup is not available for this airport"),
            ),
            listOf<Pair<String, Uri?>>(
                Pair(
                    """
                        By booking your chauffeur you agree to Emirates collecting this data solely for the purpose of fulfilling your booking.

                        Learn more about how your personal data is being used, how it is shared with third parties to fulfill your request, and how you can manage your data by reading our """.trimIndent(),
                    null
                ),
                Pair("privacy policy", Uri.parse("www.google.com"))
            ),
            info = "Booking successfully cancelled"
        ), onAgreePrivacyPolicyPressed = {}, onBookClicked = { _, _ -> }
    )
}
