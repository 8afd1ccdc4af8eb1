/*
 * Builds sample content for BaggageTrackerComponent: one hard-coded card wrapped in a
 * BaggageTracker, placed in a padded Box with two no-op callbacks.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.model.BaggageTracker
import com.dalrobex.home.model.BaggageTrackerCard
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal object BaggageTrackerComponentLambda4 : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // The list holds a single card whose fourth argument is null.
        // BaggageTrackerComponentLambda6 passes the same data with a text in that slot instead, so
        // the two samples differ only there. The CallToAction values hold empty strings, and both
        // lambdas are empty, so any callback the component invokes does nothing.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(16.dp), content = {
            BaggageTrackerComponent(
                BaggageTracker(
                    listOf(
                        BaggageTrackerCard(
                            "BAGGAGE TRACKER",
                            "DXB98846578766",
                            "Status",
                            null,
                            "#c60c30",
                            CallToAction("", ""),
                            CallToAction("", ""),
                        ),
                    ),
                ),
                {},
                {},
            )
        })
    }
}
