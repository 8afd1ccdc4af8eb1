/*
 * Footer input: a required terms title plus optional cash and miles Ctas, both null by default.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade.components

import com.dalrobex.base.model.Cta

data class ChoiceUpgradeFooterState(
    val termsAndConditionsTitle: String,
    val cashUpgradeCta: Cta? = null,
    val milesUpgradeCta: Cta? = null
)
