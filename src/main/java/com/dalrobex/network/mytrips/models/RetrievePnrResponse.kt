/*
 * Has the same nested optional shape, but only as java.io.Serializable, without the
 * kotlinx.serialization annotation.
 */
package com.dalrobex.network.mytrips.models

import java.io.Serializable

class RetrievePnrResponse(
    val response: Response? = null
) : Serializable {

    class Response(
        val myTripsDomainObject: MyTripsDomainObject? = null
    ) : Serializable
}
