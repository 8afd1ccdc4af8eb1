/*
 * Holds two composable lambdas that render fixed sample content for the upgrade components, with
 * no state or inputs of their own. Because they are properties of an object, each lambda is built
 * once and shared by every caller.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalrobex.base.model.Cta
import com.dalrobex.network.services.mytrips.servermodel.CarouselData
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults

internal object ComposableSingletons {
    /**
     * Renders an UpgradeCarousel with two CarouselData items that differ only by id and have empty
     * urls. The modifier is passed by name and the list by position.
     */
    val upgradeCarouselPreviewContent: @Composable () -> Unit = {
        UpgradeCarousel(
            modifier = Modifier,
            listOf(
                CarouselData(
                    id = "1",
                    url = "",
                    title = "Lounge Access",
                    subtitle = "Relax at the Business Class lounge until your flight departs",
                ),
                CarouselData(
                    id = "2",
                    url = "",
                    title = "Lounge Access",
                    subtitle = "Relax at the Business Class lounge until your flight departs",
                ))
        )
    }
    /**
     * Renders a ChoiceUpgradeFooter padded by xLarge above and below. Both Ctas share one
     * actionURI and payload, and all three tap callbacks do nothing.
     */
    val choiceUpgradeFooterPreviewContent: @Composable () -> Unit = {
        ChoiceUpgradeFooter(
            modifier = Modifier.padding(
                top = PaddingDefaults.Size.xLarge,
                bottom = PaddingDefaults.Size.xLarge,
            ),
            state = ChoiceUpgradeFooterState(
                termsAndConditionsTitle = "Terms and Conditions",
                cashUpgradeCta = Cta(
                    label = "Upgrade with cash",
                    actionURI = "sampleapp://my-trips/flight-upgrade",
                    webViewPayload = "payload",
                ),
                milesUpgradeCta = Cta(
                    label = "Upgrade with Miles",
                    actionURI = "sampleapp://my-trips/flight-upgrade",
                    webViewPayload = "payload",
                )
            ),
            onTermsAndConditionsTap = {},
            onCashTap = {},
            onMilesTap = {},
        )
    }
}
