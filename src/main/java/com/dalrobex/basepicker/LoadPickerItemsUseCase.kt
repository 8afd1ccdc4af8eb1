/*
 * Loads the items for a picker type; custom picker data defaults to empty.
 */
package com.dalrobex.basepicker

import com.dalrobex.userinterface.common.pickers.country.PickerData

interface LoadPickerItemsUseCase<T> {
    suspend fun load(@PickerIntents pickerType: Int, customPickerData: List<PickerData> = emptyList()): List<T>
}
