/*
 * Reads trip identifiers from saved navigation state. tripPayload returns an encrypted payload
 * when "data" is present, and otherwise a simple payload built from pnr and lastName.
 */
package com.dalrobex.base.savedstatehandle

import androidx.lifecycle.SavedStateHandle
import com.dalrobex.base.model.Payload

val SavedStateHandle.pnr
    get() = get<String>("pnr")

val SavedStateHandle.lastName
    get() = get<String>("lastName")

fun SavedStateHandle.tripPayload(): Payload {
    val payloadData = get<String>("data")

    return if (payloadData != null) {
        Payload.EncryptedPayload(payloadData, get<String>("et")!!)
    } else {
        Payload.SimplePayload(get("pnr")!!, get("lastName")!!)
    }
}
