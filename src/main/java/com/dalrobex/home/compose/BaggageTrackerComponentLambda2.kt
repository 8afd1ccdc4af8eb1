/*
 * Builds sample content for DelayedBaggageComponent: a padded Box that holds a list of two
 * identical hard-coded cards and two no-op callbacks, and reads no outside state.
 */
package com.dalrobex.home.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.dalrobex.base.model.CallToAction
import com.dalrobex.home.model.BaggageTrackerCard
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal object BaggageTrackerComponentLambda2 : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // The 16dp padding insets the component on every side, and TopStart pins it to the Box's
        // top-start corner. Both cards pass null as their fourth argument and CallToAction values
        // made of empty strings. The two empty lambdas mean any callback the component fires does
        // nothing.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(16.dp), content = {
            DelayedBaggageComponent(
                listOf(
                    BaggageTrackerCard("DELAYED BAGGAGE", "DXB98846578766", "14 July 2020 | Dubai to San Francisco", null, "#c60c30", CallToAction("", ""), CallToAction("", "")),
                    BaggageTrackerCard("DELAYED BAGGAGE", "DXB98846578766", "14 July 2020 | Dubai to San Francisco", null, "#c60c30", CallToAction("", ""), CallToAction("", "")),
                ),
                {},
                {},
            )
        })
    }
}
