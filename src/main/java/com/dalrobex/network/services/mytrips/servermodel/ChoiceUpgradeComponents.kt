/*
 * Bundles the choice upgrade card data with its screen data as one value.
 */
package com.dalrobex.network.services.mytrips.servermodel

data class ChoiceUpgradeComponents(
    val choiceUpgradeCard: ChoiceUpgradeCardData,
    val choiceUpgradeScreen: ChoiceUpgradeScreenData
)
