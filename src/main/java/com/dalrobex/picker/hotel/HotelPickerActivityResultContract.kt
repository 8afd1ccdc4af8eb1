/*
 * Connects to HotelPickerActivity. createIntent packs the pre-selected hotel id and the module
 * name as extras. parseResult reads back the hotel stored under "selected_hotel", and returns null
 * when no intent comes back or when that extra is not an Item.
 */
package com.dalrobex.picker.hotel

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dalrobex.network.services.open.servermodel.ItemListResponse

object HotelPickerActivityResultContract : ActivityResultContract<HotelPickerActivityInput, ItemListResponse.ItemListDetails.Item?>() {

    override fun createIntent(context: Context, input: HotelPickerActivityInput): Intent {
        return Intent(context, HotelPickerActivity::class.java).apply {
            putExtra("PICKER_CODE_SELECTED", input.selectedHotelId)
            putExtra("PICKER_MODULE_NAME", input.moduleName)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ItemListResponse.ItemListDetails.Item? {
        return intent?.getSerializableExtra("selected_hotel") as? ItemListResponse.ItemListDetails.Item
    }
}
