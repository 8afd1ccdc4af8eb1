/*
 * Wraps one nullable iceContent, null by default, so readers must check it first.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent

data class MyTripsDomainObject(
        val iceContent: IceContent? = null
)
