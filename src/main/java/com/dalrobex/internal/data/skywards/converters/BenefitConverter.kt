/*
 * Packs a list of LevelBenefitV2 into one string for a Room column and unpacks it with DataHelper.
 * A null list and a null string map to each other. An empty list is still serialized rather than
 * turned into null.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelBenefitV2
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.google.gson.reflect.TypeToken

class BenefitConverter {

    @TypeConverter
    fun toString(benefitsList: List<LevelBenefitV2>?): String? {
        if (benefitsList != null) {
            return DataHelper.toString(benefitsList, object : TypeToken<List<LevelBenefitV2>>() {}.type)
        }
        return null
    }

    @TypeConverter
    fun toBenefitsList(benefitsListJson: String?): List<LevelBenefitV2>? {
        if (benefitsListJson != null) {
            return DataHelper.parseData(benefitsListJson, object : TypeToken<List<LevelBenefitV2>>() {}.type) as List<LevelBenefitV2>?
        }
        return null
    }

}
