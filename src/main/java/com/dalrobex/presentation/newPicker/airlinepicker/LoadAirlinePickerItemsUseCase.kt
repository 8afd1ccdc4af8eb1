/*
 * Loads the airline picker's items as the FFP programme names from TridionTripsUtils, ignoring
 * both the picker type and the custom picker data.
 */
package com.dalrobex.presentation.newPicker.airlinepicker

import com.dalrobex.basepicker.LoadPickerItemsUseCase
import com.dalrobex.userinterface.common.pickers.country.PickerData
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import javax.inject.Inject

class LoadAirlinePickerItemsUseCase @Inject constructor(
        private val tridionTripsUtils: TridionTripsUtils
) : LoadPickerItemsUseCase<String> {

    override suspend fun load(pickerType: Int, customPickerData: List<PickerData>): List<String> {
        // Sorting happens before trimming, so a name with leading spaces is ordered by its
        // untrimmed text.
        return tridionTripsUtils.getFFPProgrammeListForMyTips()
                .sorted()
                .map { it.trim() }
    }
}
