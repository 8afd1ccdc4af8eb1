/*
 * Room converter for EmailStatus, which DataHelper serializes to a string using a TypeToken for
 * the exact type. A null status is stored as a null column, and a null column reads back as a null
 * status without calling DataHelper.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.base.model.EmailStatus
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.google.gson.reflect.TypeToken

class EmailStatusTypeConverter {

    @TypeConverter
    fun toString(emailStatus: EmailStatus?): String? {
        if (emailStatus != null) {
            return DataHelper.toString(emailStatus, object : TypeToken<EmailStatus>() {}.type)
        }
        return null
    }

    @TypeConverter
    fun toEmailStatus(emailStatusString: String?): EmailStatus? {
        if (emailStatusString != null) {
            return DataHelper.parseData(emailStatusString,
                object : TypeToken<EmailStatus>() {}.type) as EmailStatus?
        }
        return null
    }
}
