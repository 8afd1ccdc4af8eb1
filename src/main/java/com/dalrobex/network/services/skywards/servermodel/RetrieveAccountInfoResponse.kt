/*
 * Serializable shape of an account-info reply, nested as response, then domain object, then member
 * details.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class RetrieveAccountInfoResponse(val response: Response) {
    @Serializable
    data class Response(val skywardsDomainObject: SkywardsDomainObject? = null) {
        @Serializable
        data class SkywardsDomainObject(val memberDetailsVO: MemberDetails? = null)
    }
}
