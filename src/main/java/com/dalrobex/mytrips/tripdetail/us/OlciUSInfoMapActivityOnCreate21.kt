package com.dalrobex.mytrips.tripdetail.us

import androidx.compose.runtime.Composable

// Content block: compose the map screen with the activity's finish-without-result / finish-with-result callbacks.
internal class OlciUSInfoMapActivityOnCreate21(
    private val activity: OlciUSInfoMapActivity
) {
    @Composable
    operator fun invoke() {
        // The first callback finishes without a result and the second with one, so swapping them
        // swaps the outcomes.
        activity.MapScreen(
            { activity.finishWithoutResult() },
            { activity.finishWithResult() }
        )
    }
}
