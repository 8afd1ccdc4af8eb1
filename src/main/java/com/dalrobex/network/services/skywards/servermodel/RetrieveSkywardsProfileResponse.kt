/*
 * Wraps a Skywards profile in nested nullable layers that default to null, so reading it means
 * checking each of four levels.
 */
package com.dalrobex.network.services.skywards.servermodel

data class RetrieveSkywardsProfileResponse(
	val response: Response? = null
) {
	data class Response(
		val skywardsDomainObject: SkywardsDomainObject? = null
	) {
		data class SkywardsDomainObject(
			val enrollMemberVO: EnrollMemberVO? = null
		) {
			data class EnrollMemberVO(
				val skywardsProfile: SkywardsProfile? = null
			)
		}
	}
}
