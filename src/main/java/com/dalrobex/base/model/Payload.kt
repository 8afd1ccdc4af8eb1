/*
 * Defines a parcelable sealed payload: either encrypted data with its type, or a plain PNR and
 * last name.
 */
package com.dalrobex.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Payload : Parcelable {

    @Parcelize
    data class EncryptedPayload(val data: String, val encryptionType: String) : Payload

    @Parcelize
    data class SimplePayload(val pnr: String, val lastName: String) : Payload
}
