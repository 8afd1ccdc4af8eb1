/*
 * Serializable server model for an upgrade offer screen, carrying display text, price, image,
 * optional miles and cash actions, upgrade options and terms.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import kotlinx.serialization.Serializable

/**
 * With default Json settings, subtitleCabinCode and gaEvent may be absent from the payload, but
 * milesCTA and cashCTA must be present, even if null.
 */
@Serializable
data class OlciChoiceUpgradeResponse(
    val screenTitle: String,
    val title: String,
    val subtitle: String,
    val subtitleCabinCode: String? = null,
    val price: String,
    val imageURL: String,
    val milesCTA: Cta?,
    val cashCTA: Cta?,
    val upgradeOptions: List<ClassInfo>,
    val termsAndConditions: TermsAndConditionsContent,
    val gaEvent: CardEvents? = null
)
