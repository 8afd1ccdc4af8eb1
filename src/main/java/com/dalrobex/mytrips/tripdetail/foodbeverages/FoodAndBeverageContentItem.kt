/*
 * Pairs a list entry's display content with its type string and an enabled flag.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

class FoodAndBeverageContentItem (
    itemType: String,
    val itemContent: FoodAndBevListItemContent,
    val isEnabled: Boolean
) : FoodAndBeverageItem(itemType)
