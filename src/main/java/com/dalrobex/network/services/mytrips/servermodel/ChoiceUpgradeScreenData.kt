/*
 * Describes the choice upgrade screen for kotlinx serialization: a title, optional miles and cash
 * actions, upgrade options and terms.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.analytics.CtaAttributes
import com.dalrobex.base.model.Cta
import kotlinx.serialization.Serializable

@Serializable
data class ChoiceUpgradeScreenData(
    val screenTitle: String,
    val milesCTA: Cta?,
    val cashCTA: Cta?,
    val upgradeOptions: List<ClassInfo>,
    val termsAndConditions: TermsAndConditionsContent,
    val ctaAttributes: CtaAttributes? = null
)
