/*
 * Pairs a selected hotel id with a module name as one value.
 */
package com.dalrobex.picker.hotel

data class HotelPickerActivityInput(
    val selectedHotelId: String, val moduleName: String
)
