/*
 * Room type converter that stores a whole List<Ancillary> in one string column via DataHelper. The
 * TypeToken<List<Ancillary>> keeps the element type, which a plain List class would lose to
 * erasure. Null passes through as null in both directions.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.dalrobex.network.skywards.models.Ancillary
import com.google.gson.reflect.TypeToken

class AncillaryConverter {

    @TypeConverter
    fun toString(ancillariesList: List<Ancillary>?): String? {
        if (ancillariesList != null) {
            return DataHelper.toString(ancillariesList, object : TypeToken<List<Ancillary>>() {}.type)
        }
        return null
    }

    @TypeConverter
    fun toAncillariesList(ancillariesListString: String?): List<Ancillary>? {
        if (ancillariesListString != null) {
            return DataHelper.parseData(
                ancillariesListString,
                object : TypeToken<List<Ancillary>>() {}.type
            ) as List<Ancillary>?
        }
        return null
    }

}
