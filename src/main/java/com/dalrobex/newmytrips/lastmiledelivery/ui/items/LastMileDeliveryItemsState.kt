/*
 * Describes what the items screen shows: a title, the add-button label, and exactly one of three
 * content states.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.items

data class LastMileDeliveryItemsState(
    val title: String,
    val addButtonText: String,
    val contentState: ContentState
) {

    data class Item(
        val date: String,
        val title: String,
        val pir: String,
        val description: String
    )

    /**
     * Because it is sealed, a when over it must cover the list, loading and empty cases.
     */
    sealed interface ContentState {
        data class ItemList(val items: List<Item>) : ContentState
        data object Loading : ContentState
        data class Empty(val title: String, val message: String) : ContentState
    }

}
