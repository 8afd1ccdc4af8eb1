/*
 * Outer wrapper whose nullable myTripsDomainObject leads down to iceContent, so each level needs a
 * null check.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent

data class Response(
        val myTripsDomainObject: MyTripsDomainObject? = null
)
