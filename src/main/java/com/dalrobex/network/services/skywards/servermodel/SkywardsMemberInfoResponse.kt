package com.dalrobex.network.services.skywards.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse

/**
 * Server response model
 */
data class SkywardsMemberInfoResponse(val response: Response? = null) : BaseResponse() {

    /**
     * @return true when the response carries a [Response.SkywardsDomainObject]
     */
    override fun isResponseValid(): Boolean {
        // A response whose domain object has both memberDetailsVO and enrollMemberVO null still
        // counts as valid; only a missing response or domain object fails.
        return response?.skywardsDomainObject != null
    }

    /**
     * @param skywardsDomainObject [SkywardsDomainObject]
     */
    data class Response(
            val skywardsDomainObject: SkywardsDomainObject? = null
    ) {
        /**
         * @param memberDetailsVO [MemberDetails]
         * @param enrollMemberVO [EnrollMemberVO]
         */
        data class SkywardsDomainObject(
                val memberDetailsVO: MemberDetails? = null,
                val enrollMemberVO: EnrollMemberVO? = null
        ) {
            /**
             * @param skywardsProfile [SkywardsProfile]
             */
            data class EnrollMemberVO(
                    val skywardsProfile: SkywardsProfile? = null

            )
        }
    }
}
