/*
 * Bundles what one upgrade tab displays, meaning its carousel items, cards and footer state, plus
 * an optional analytics event that the activity sends when the tab is tapped.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import com.dalrobex.mytrips.tripdetail.olci.upgrade.components.ChoiceUpgradeFooterState
import com.dalrobex.network.services.mytrips.servermodel.CarouselData
import com.dalrobex.network.services.mytrips.servermodel.GaEvent

data class TabContent(
    val choiceUpgradeTab: ChoiceUpgradeTab,
    val carouselItems: List<CarouselData>,
    val cards: List<CardData>,
    val gaEvent: GaEvent?,
    val footerState: ChoiceUpgradeFooterState,
)
