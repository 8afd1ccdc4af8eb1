/*
 * Holds the data for an upgrade screen: a title, tab contents and terms, plus optional miles and
 * cash calls to action and analytics attributes that default to null.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

import com.dalrobex.analytics.CtaAttributes
import com.dalrobex.base.model.Cta
import com.dalrobex.network.services.mytrips.servermodel.TermsAndConditionsContent

data class ChoiceUpgradeScreenContent(
    val screenTitle: String,
    val listOfTabData: List<TabContent>,
    val screenMilesUpgradeCta: Cta? = null,
    val screenCashUpgradeCta: Cta? = null,
    val screenTermsAndConditions: TermsAndConditionsContent,
    val ctaAttributes: CtaAttributes? = null,
)
