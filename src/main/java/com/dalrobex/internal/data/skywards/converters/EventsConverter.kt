/*
 * Converts one Event to and from a string through DataHelper for Room. Both sides are non-null, so
 * the backing column cannot be null, and a null parse result throws at the cast.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.internal.data.skywards.entity.Event
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.google.gson.reflect.TypeToken

class EventsConverter {

    @TypeConverter
    fun toString(event: Event): String {
        return DataHelper.toString(event, object : TypeToken<Event>() {}.type)
    }

    @TypeConverter
    fun toEvent(eventString: String): Event {
        return DataHelper.parseData(eventString, object : TypeToken<Event>() {}.type) as Event
    }
}
