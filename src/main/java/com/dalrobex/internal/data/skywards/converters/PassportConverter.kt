/*
 * Room converter pair storing a passport list as one EncryptedField column and reading it back
 * from that field's decryptedData.
 */
package com.dalrobex.internal.data.skywards.converters

import androidx.room.TypeConverter
import com.dalrobex.base.model.Passport
import com.dalrobex.internal.data.notificationdb.EncryptedField
import com.dalrobex.internal.data.skywards.utils.DataHelper
import com.google.gson.reflect.TypeToken

class PassportConverter {

    @TypeConverter
    fun toString(passports: List<Passport>?): EncryptedField? =
        passports?.let { EncryptedField(DataHelper.toString(it, object : TypeToken<List<Passport>>() {}.type)) }

    /**
     * Null passes through as null; the TypeToken keeps the List<Passport> type that erasure drops.
     */
    @TypeConverter
    fun toPassportsList(passportListString: EncryptedField?): List<Passport>? =
        passportListString?.let { DataHelper.parseData(it.decryptedData, object : TypeToken<List<Passport>>() {}.type) }

}
