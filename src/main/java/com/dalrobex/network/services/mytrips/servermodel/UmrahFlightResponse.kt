/*
 * Serializable model nesting optional Response and MyTripsDomainObject; absent keys decode as
 * null.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
class UmrahFlightResponse (
    val response: Response? = null
)
{
    @Serializable
    class Response (
        val myTripsDomainObject: MyTripsDomainObject? = null
    ) {
        /**
         * Declares no properties, so none of this object's fields are kept.
         */
        @Serializable
        class MyTripsDomainObject
    }
}
