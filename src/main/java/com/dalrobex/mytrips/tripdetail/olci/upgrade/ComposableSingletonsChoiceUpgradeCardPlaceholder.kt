/*
 * Keeps one shared composable lambda that draws ChoiceUpgradeCardPlaceholder at full width, with
 * no data or callbacks.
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

internal object `ComposableSingletons$ChoiceUpgradeCardPlaceholderKt` {
    /**
     * Only a modifier is passed here, so everything else about the placeholder comes from its own
     * code.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ChoiceUpgradeCardPlaceholder(Modifier.fillMaxWidth())
    }
}
