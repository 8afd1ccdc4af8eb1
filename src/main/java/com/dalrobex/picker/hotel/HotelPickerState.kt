/*
 * Picker screen state: either Loading, or Success carrying the texts, the hotels grouped by first
 * character, the selected hotel and the current search query.
 */
package com.dalrobex.picker.hotel

import com.dalrobex.network.services.open.servermodel.ItemListResponse

sealed class HotelPickerState {
    data class Success(
        val title: String,
        val hotelSearchHint: String,
        val hotelsMap: Map<Char, List<ItemListResponse.ItemListDetails.Item>>,
        val selectedHotel: String? = null,
        val query: String
    ) : HotelPickerState()

    object Loading : HotelPickerState()
}
