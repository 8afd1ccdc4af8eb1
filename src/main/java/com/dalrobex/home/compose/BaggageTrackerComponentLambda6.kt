/*
 * Builds sample content for BaggageTrackerComponent: one hard-coded card whose fourth argument
 * carries a short text, inside a padded Box with two no-op callbacks.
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

internal object BaggageTrackerComponentLambda6 : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // Apart from that text, the card matches the one in BaggageTrackerComponentLambda4, which
        // passes null there, so comparing the two samples isolates how that slot is handled. The
        // padding and TopStart alignment match the other sample Boxes. The empty-string
        // CallToAction values and the empty lambdas mean no callback here has any effect.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(16.dp), content = {
            BaggageTrackerComponent(
                BaggageTracker(
                    listOf(
                        BaggageTrackerCard(
                            "BAGGAGE TRACKER",
                            "DXB98846578766",
                            "Status",
                            "2 of 3 bags on connecting flights   ",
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
