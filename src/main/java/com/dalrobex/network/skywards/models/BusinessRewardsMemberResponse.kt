/*
 * Serializable wrapper holding a nullable list of business rewards members, each decoded as a
 * Passenger.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class BusinessRewardsMemberResponse(
    val businessRewardsMembers: List<Passenger>?
)
