/*
 * Holds a member's profile and sign-in tokens as decoded from server JSON by
 * kotlinx.serialization, with a nested token holder and a set of tier names.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults are required keys when decoding; totalSkywardsMiles falls back to 0 and
 * isSpecialUser to null when absent.
 */
@Serializable
data class MemberDetails(
    @JvmField var ssoTokenInfo: SSOTokenInfo,
    @JvmField var personID: Int,
    @JvmField var gender: String?,
    @JvmField var firstName: String,
    @JvmField var lastName: String,
    @JvmField var tierType: String,
    @JvmField var nationality: String?,
    @JvmField var totalSkywardsMiles: Long = 0,
    @JvmField var skywardNumber: String,
    // The server sends this flag under the key "isAdmin".
    @SerialName("isAdmin") @JvmField var isSpecialUser: String? = null
) {

    /**
     * The three tokens are nullable but have no defaults, so a default Json decoder still expects
     * each key, though its value may be null.
     */
    @Serializable
    data class SSOTokenInfo(
        var refreshToken: String?,
        var accessToken: String?,
        var accessTokenExpiry: String?
    )

    /**
     * tierType above is a plain String, so nothing in this code ties its value to these constants.
     */
    enum class TierType {
        SKYWARDS,
        BLUE,
        SILVER,
        GOLD,
        PLATINUM,
        IO,
        SSURFGLD,
        SSURFSLV
    }
}
