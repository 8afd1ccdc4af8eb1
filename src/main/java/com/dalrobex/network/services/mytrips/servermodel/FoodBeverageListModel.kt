/*
 * Serializable shapes for a titled food and beverage list, where each item pairs display content
 * with an enabled flag and a call to action.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

@Serializable
data class FoodBeverageListModel(
    val itemsTitle: String,
    val items: List<Item>
) {
    /**
     * Because type is a plain String, any value the server sends is accepted without checking.
     */
    @Serializable
    data class Item(
        val type: String,
        val content: Content,
        val isEnabled: Boolean,
        val cta: CallToAction,
    )

    @Serializable
    data class Content(
        val title: String,
        val subtitle: String,
        val imageUrl: String
    )
}
