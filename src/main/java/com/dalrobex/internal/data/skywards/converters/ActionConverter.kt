/*
 * Lets Room store an Action in one text column by turning it into a string through DataHelper and
 * back again. Both directions map null to null, so nullable columns round-trip. The anonymous
 * TypeToken subclasses capture the exact type that DataHelper receives.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.dalrobex.network.skywards.models.platinum.v2.Action
import com.google.gson.reflect.TypeToken

class ActionConverter {

    @TypeConverter
    fun toString(action: Action?): String? {
        return if (action != null) {
            DataHelper.toString(action, object : TypeToken<Action>() {}.type)
        } else null
    }

    @TypeConverter
    fun toAction(actionString: String?): Action? {
        return if (actionString != null) {
            // The safe-typed cast to Action? throws ClassCastException if parseData returns some
            // other type.
            DataHelper.parseData(
                actionString,
                object : TypeToken<Action>() {}.type
            ) as Action?
        } else null
    }
}
