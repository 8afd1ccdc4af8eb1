package com.dalrobex.mytrips.tripdetail.olci.upgrade

/**
 * One tab per upgrade option. The subtitle shows that option's price.
 */
data class ChoiceUpgradeTab(
    val title: String,
    val subtitle: String,
    val tabId: String, // Pass id as-is to tab
    val cabinClass: String,
)
