package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOlciUSPermanentResidentComposeKt1 {
    @Composable
    operator fun invoke() {
        // Radio group starting on yes, with a no-op callback, so the caller hears of no taps.
        PermanentResidentRadioGroup(
            initialPermanentResident = true,
            yesLabel = "Yes",
            noLabel = "No",
            onSelectionChanged = {},
        )
    }
}
