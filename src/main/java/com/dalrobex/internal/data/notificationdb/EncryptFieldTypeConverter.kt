/*
 * Room type converter pair that turns EncryptedField values into encrypted strings for the
 * database and back, leaving the cipher work to an injected service. Decryption failures are
 * logged and fall back to wrapping the stored string unchanged, while encryption failures are
 * logged and rethrown.
 */
package com.dalrobex.internal.data.notificationdb

import androidx.room.TypeConverter
import com.dalrobex.network.services.common.SecurityEncryptionService
import timber.log.Timber

/** Encrypts / Decrypts `EncryptedField` properties using `SecurityEncryptionService`. */
internal class EncryptFieldTypeConverter(private val securityEncryptionService: SecurityEncryptionService) {

    @TypeConverter
    fun decrypt(encryptedValue: String?): EncryptedField {
        return try {
            EncryptedField(securityEncryptionService.decrypt(encryptedValue))
        } catch (e: Exception) {
            Timber.e(e, "Unable to decrypt because of an exception")
            // Readers get the raw stored text instead of an error.
            EncryptedField(encryptedValue)
        }
    }

    @TypeConverter
    fun encrypt(date: EncryptedField?): String? {
        return try {
            // A null field or value stays null without calling the service.
            date?.decryptedData?.let { securityEncryptionService.encrypt(it) }
        } catch (e: Exception) {
            Timber.e(e, "Unable to encrypt because of an exception")
            // Rethrowing makes the conversion fail rather than return a value.
            throw e
        }
    }
}
