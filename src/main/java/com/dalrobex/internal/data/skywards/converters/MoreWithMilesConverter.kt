/*
 * Maps MoreWithMiles to a string for a Room column and back, using DataHelper with a TypeToken.
 * Nulls pass through unchanged. The parse result is cast to MoreWithMiles?, so a result of any
 * other type throws ClassCastException.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles
import com.google.gson.reflect.TypeToken

class MoreWithMilesConverter {

    @TypeConverter
    fun toString(moreWithMiles: MoreWithMiles?): String? {
        if (moreWithMiles != null) {
            return DataHelper.toString(moreWithMiles, object : TypeToken<MoreWithMiles>() {}.type)
        }
        return null
    }

    @TypeConverter
    fun toMoreWithMiles(moreWithMiles: String?): MoreWithMiles? {
        if (moreWithMiles != null) {
            return DataHelper.parseData(moreWithMiles, object : TypeToken<MoreWithMiles>() {}.type) as MoreWithMiles?
        }
        return null
    }

}
