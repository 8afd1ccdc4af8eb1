/*
 * Renders one upgrade tab as a scrolling column: a carousel header, one card per upgrade option,
 * then a footer with terms and payment buttons. The constructor fixes the selected tab, accent
 * colour, screen state and tap callbacks, and invoke draws them. Footer taps go to the outer
 * callbacks together with the screen-wide CTA attributes from the initialized state.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.dalrobex.analytics.CtaAttributes
import com.dalrobex.base.model.Cta
import com.dalrobex.mytrips.tripdetail.olci.upgrade.components.ChoiceUpgradeFooter
import com.dalrobex.mytrips.tripdetail.olci.upgrade.components.UpgradeCard
import com.dalrobex.mytrips.tripdetail.olci.upgrade.components.UpgradeCarousel
import com.dalrobex.network.services.mytrips.servermodel.TermsAndConditionsContent
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults

internal class ChoiceUpgradePage(
    private val paddingValues: PaddingValues,
    private val selectedUpgradeChoice: TabContent,
    private val accentColor: Color,
    private val onTermsAndConditionsTap: (TermsAndConditionsContent, CtaAttributes?) -> Unit,
    private val state: ChoiceUpgradeUiState.Initialized,
    private val onCashTap: (Cta, CtaAttributes?) -> Unit,
    private val onMilesTap: (Cta, CtaAttributes?) -> Unit
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Padding stacks: the caller's paddingValues apply first, then xLarge horizontal and small
        // vertical insets inside them. Items are centred and spaced 12dp apart.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(
                    PaddingDefaults.Size.xLarge,
                    PaddingDefaults.Size.small
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Header and footer keys embed the tab's cabin class, so a cabin class printing as X
            // gives headerX and footerX. Lazy list keys must be unique within the column, so card
            // ids must not collide with these.
            item(key = "header" + selectedUpgradeChoice.choiceUpgradeTab.cabinClass) {
                UpgradeCarousel(
                    modifier = Modifier.padding(top = PaddingDefaults.Size.small),
                    items = selectedUpgradeChoice.carouselItems
                )
            }

            // Each card shows title, cabin class, cash price and miles in the tab's accent colour.
            // Its id keeps item state tied to that card when the list changes.
            items(selectedUpgradeChoice.cards, key = { it.id }) { item ->
                UpgradeCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("upgrade_card"),
                    title = item.title,
                    cabinClass = item.cabinClass,
                    cash = item.price,
                    miles = item.miles,
                    accentColor = accentColor,
                )
            }

            // Terms content and CTA attributes come from the screen-wide state rather than the
            // selected tab, so every tab opens the same terms. A null CTA from the footer is
            // dropped, so the outer cash and miles callbacks only receive a non-null Cta.
            item(key = "footer" + selectedUpgradeChoice.choiceUpgradeTab.cabinClass) {
                ChoiceUpgradeFooter(
                    modifier = Modifier.padding(
                        top = PaddingDefaults.Size.xLarge,
                        bottom = PaddingDefaults.Size.xLarge
                    ),
                    state = selectedUpgradeChoice.footerState,
                    onTermsAndConditionsTap = {
                        onTermsAndConditionsTap(
                            state.screenContent.screenTermsAndConditions,
                            state.screenContent.ctaAttributes
                        )
                    },
                    onCashTap = { cta -> cta?.let { onCashTap(it, state.screenContent.ctaAttributes) } },
                    onMilesTap = { cta -> cta?.let { onMilesTap(it, state.screenContent.ctaAttributes) } }
                )
            }
        }
    }
}
