/*
 * Base for list entries, keyed by a type string; the companion holds four known type values.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

abstract class FoodAndBeverageItem(val itemType: String) {
    companion object {
        const val VIEW_TYPE_PAX_MEAL = "PAX_MEAL"
        const val VIEW_TYPE_DIETARY = "DIETARY"
        const val VIEW_TYPE_DINING = "DINING"
        const val VIEW_TYPE_WINE = "WINE"
    }

}
