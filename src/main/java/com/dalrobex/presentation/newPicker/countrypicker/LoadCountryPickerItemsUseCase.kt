/*
 * Builds the country list by turning each IATA code from the translation provider into a display
 * name. Countries whose name is null or empty are dropped. Each remaining entry becomes PickerData
 * with the name, the code as tag and item type 1. The result is sorted by display name, and both
 * load parameters are ignored.
 */
package com.dalrobex.presentation.newPicker.countrypicker

import com.dalrobex.base.translation.SkywardsTranslationProvider
import com.dalrobex.basepicker.LoadPickerItemsUseCase
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.userinterface.common.pickers.country.PickerData
import javax.inject.Inject
import kotlinx.coroutines.yield
import org.apache.commons.lang3.StringUtils

class LoadCountryPickerItemsUseCase @Inject constructor(
    private val tridionTripsUtils: TridionTripsUtils,
    private val skywardsTranslationProvider: SkywardsTranslationProvider
) : LoadPickerItemsUseCase<PickerData> {

    override suspend fun load(pickerType: Int, customPickerData: List<PickerData>): List<PickerData> {
        val pickerDataList = arrayListOf<PickerData>()
        // A null country list skips the loop and yields an empty list.
        skywardsTranslationProvider.skywardsCountryList?.forEach {
            // yield gives other coroutines a turn and lets cancellation stop the loop between
            // countries.
            yield()
            var name = tridionTripsUtils.getCountryNameFromCountryCode(it.iataCode!!)
            if (StringUtils.isNotEmpty(name) && name != null) {
                pickerDataList.add(getPickerData(name, it.iataCode!!, 1))
            }
        }
        pickerDataList.sortWith(compareBy<PickerData> { it.displayName }.thenBy { it.displayName })
        return pickerDataList
    }

    private fun getPickerData(name: String, tag: String, selectedPageItemType: Int): PickerData {
        return PickerData(name, tag, selectedPageItemType)
    }

}
