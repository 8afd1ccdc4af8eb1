/*
 * Wraps an optional MyTripsDomainObject inside a nested Response.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * Both levels default to null, so JSON without either key still decodes, and java.io.Serializable
 * allows passing the object through Java serialization.
 */
@Serializable
data class RetrieveCheckInPaxInfoResponse(
    val response: Response? = null
) : java.io.Serializable {

    @Serializable
    data class Response(
        val myTripsDomainObject: MyTripsDomainObject? = null
    ) : java.io.Serializable
}
