/*
 * Draws a ChoiceUpgradeCard stretched to full width from fixed literal headline, description,
 * price and class values. The composable lambda lives in a var on a singleton object. Every reader
 * therefore gets the same instance until something reassigns it.
 */
@file:Suppress(
    "ktlint:standard:property-naming",
    "ktlint:standard:function-signature",
    "FunctionName",
    "RedundantVisibilityModifier",
)

package com.dalrobex.mytrips.tripdetail.olci.upgrade

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalrobex.network.services.mytrips.servermodel.CardEvents
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeCardData

internal object `ComposableSingletons$ChoiceUpgradeCardKt` {
    /**
     * CardEvents gets null for both arguments and the trailing lambda is empty, so the card
     * carries no event data and its callback does nothing.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ChoiceUpgradeCard(
            Modifier.fillMaxWidth(),
            ChoiceUpgradeCardData(
                "",
                "image description",
                "Upgrade all passengers",
                "Upgrade to First class for a higher level of comfort",
                "AED 4,050 or 60,000 Miles",
                "F",
                "First class",
                CardEvents(null, null),
            ),
            {},
        )
    }
}
