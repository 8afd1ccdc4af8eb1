package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOlciUSPermanentResidentComposeKt1 {
    @Composable
    operator fun invoke() {
        // Radio group fixed with an option selected and a no-op callback, so taps change nothing.
        PermanentResidentRadioGroup(
            selected = true,
            yesLabel = "Yes",
            noLabel = "No",
            onOptionSelected = {},
        )
    }
}
