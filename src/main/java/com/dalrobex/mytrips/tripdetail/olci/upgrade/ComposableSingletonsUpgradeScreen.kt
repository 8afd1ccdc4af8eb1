/*
 * Provides four ready-made composable lambdas for the upgrade screen: two that draw nothing, a
 * close icon, and a full UpgradeScreenContent fed with a hard-coded initialized state. That state
 * nests one tab combining carousel items, a price card and a footer, alongside top-level upgrade
 * actions and terms text. Nothing here holds live data or reacts to input, since every handler
 * passed in is empty.
 */
@file:Suppress(
    "ktlint:standard:property-naming",
    "ktlint:standard:function-signature",
    "FunctionName",
    "RedundantVisibilityModifier",
)

package com.dalrobex.mytrips.tripdetail.olci.upgrade

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalrobex.base.model.Cta
import com.dalrobex.mytrips.tripdetail.olci.upgrade.components.ChoiceUpgradeFooterState
import com.dalrobex.network.services.mytrips.servermodel.CarouselData
import com.dalrobex.network.services.mytrips.servermodel.TermsAndConditionsContent

/**
 * Kotlin initializes the object on first access, so each lambda is created once and shared until
 * one of these vars is reassigned.
 */
internal object `ComposableSingletons$UpgradeScreenKt` {
    /**
     * Accepts the list of tab positions and ignores it, drawing nothing.
     */
    internal var lambda_1: @Composable (List<TabPosition>) -> Unit = {}

    /**
     * Takes no arguments and emits nothing.
     */
    internal var lambda_2: @Composable () -> Unit = {}

    /**
     * The tint reads MaterialTheme.colors.primary during composition, so it follows whichever
     * theme encloses the caller rather than a fixed color.
     */
    internal var lambda_3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
                contentDescription = "Close",
            tint = MaterialTheme.colors.primary,
        )
    }

    /**
     * Wraps ChoiceUpgradeScreenContent in ChoiceUpgradeUiState.Initialized. The content holds a
     * single First Class tab ("F") with two CarouselData entries, one CardData, a null argument
     * and a footer state whose second argument is null. Terms content is an HTML string that
     * UpgradeScreenContent receives as is. The five trailing lambdas ignore their arguments and do
     * nothing, so any interaction in this rendering has no effect.
     */
    internal var lambda_4: @Composable () -> Unit = {
        UpgradeScreenContent(
            modifier = Modifier.fillMaxSize(),
            uiState = ChoiceUpgradeUiState.Initialized(
                ChoiceUpgradeScreenContent(
                    headline = "Upgrade all passengers",
                    tabs = listOf(
                        TabContent(
                            ChoiceUpgradeTab(
                                displayName = "First Class",
                                fromText = "From AED 4,052",
                                id = "tab id 1",
                                classOfTravel = "F",
                            ),
                            listOf(
                                CarouselData(
                                    "carousel 1",
                                    "image url 1",
                                    "Lounge Access 1",
                                    "Relax at the Business Class lounge until your flight departs 1",
                                ),
                                CarouselData(
                                    "carousel 2",
                                    "image url 2",
                                    "Lounge Access 2",
                                    "Relax at the Business Class lounge until your flight departs 2",
                                ),
                            ),
                            listOf(
                                CardData(
                                    id = "card 1",
                                    route = "Dubai (DXB) to Bangkok (BKK)",
                                        classOfTravel = "Premium Economy",
                                    cashPrice = "AED 4,051",
                                    milesPrice = "or 60,001 Miles",
                                ),
                            ),
                            null,
                            ChoiceUpgradeFooterState(
                                    "Terms and Conditions",
                                    Cta("Upgrade with Cash", ""),
                                    null,
                            ),
                        ),
                    ),
                    cashUpgrade = Cta("Upgrade with Miles", "", type = ""),
                    milesUpgrade = Cta("Upgrade with Cash", "", type = ""),
                    termsAndConditionsContent = TermsAndConditionsContent(
                        heading = "Terms and Conditions",
                        content = "<span style=\"color: red;\"><a href=\"https://terms.com\">Terms and conditions</a></span></span>",
                    ),
                ),
            ),
            {},
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            {},
        )
    }
}
