package com.dalrobex.network.services.skywards.servermodel

/**
 * skywardsProfile is a var, so it can be replaced after construction.
 */
data class SkywardsMemberResponse(
	val skywardsId: String? = null,
	val loginPageUrl: String? = null,
	var skywardsProfile: SkywardsProfile? = null
) {
	/**
	 * A member response counts only when it names the member's Skywards id.
	 */
	fun isResponseValid(): Boolean = !skywardsId.isNullOrEmpty()
}
