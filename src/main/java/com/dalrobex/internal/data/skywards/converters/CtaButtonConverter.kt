/*
 * Converts a CtaButton to and from a string for Room through DataHelper. Both sides are non-null,
 * and the cast in toCtaButton throws if parsing yields null or another type.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.internal.data.skywards.entity.CtaButton
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.google.gson.reflect.TypeToken

class CtaButtonConverter {

    @TypeConverter
    fun toString(ctaButton: CtaButton): String {
        return DataHelper.toString(ctaButton, object : TypeToken<CtaButton>() {}.type)
    }

    @TypeConverter
    fun toCtaButton(ctaButtonString: String): CtaButton {
        return DataHelper.parseData(ctaButtonString, object : TypeToken<CtaButton>() {}.type) as CtaButton
    }
}
