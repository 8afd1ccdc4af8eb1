/*
 * Room converter that stores a MilesCalculator as a string via DataHelper. Null in either
 * direction returns null without calling DataHelper. The parameter of toComponent is the stored
 * string, even though it shares the name component.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.dalrobex.network.skywards.models.tiertab.MilesCalculator
import com.google.gson.reflect.TypeToken

class MilesCalculatorConverter {

    @TypeConverter
    fun toString(component: MilesCalculator?): String? {
        if (component != null) {
            return DataHelper.toString(component, object : TypeToken<MilesCalculator>() {}.type)
        }
        return null
    }

    @TypeConverter
    fun toComponent(component: String?): MilesCalculator? {
        if (component != null) {
            return DataHelper.parseData(component, object : TypeToken<MilesCalculator>() {}.type) as MilesCalculator?
        }
        return null
    }
}
