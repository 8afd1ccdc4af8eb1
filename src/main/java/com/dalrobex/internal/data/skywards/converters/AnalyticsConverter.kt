/*
 * Room converter storing Analytics as a string via DataHelper. Both functions take and return
 * non-null values, so the column they back cannot hold null.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.internal.data.skywards.entity.Analytics
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.google.gson.reflect.TypeToken

class AnalyticsConverter {

    @TypeConverter
    fun toString(analytics: Analytics): String {
        return DataHelper.toString(analytics, object : TypeToken<Analytics>() {}.type)
    }

    @TypeConverter
    fun toAnalytics(analyticsString: String): Analytics {
        // The cast to non-null Analytics throws if parseData yields null.
        return DataHelper.parseData(
            analyticsString,
            object : TypeToken<Analytics>() {}.type
        ) as Analytics
    }
}
