/*
 * Holds a profile response decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties. Every property has a default, so a payload missing any key still decodes, and
 * callers can check defaults to tell absent data apart.
 */
package com.dalrobex.network.skywards.models

import com.dalrobex.base.model.EmailStatus
import com.dalrobex.base.model.Passport
import com.dalrobex.network.skywards.models.tiertab.Group
import com.dalrobex.network.skywards.models.tiertab.MilesCalculator
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SWProfileResponse(
    @SerialName("display_name") var displayName: String = "",
    var title: String = "",
    @SerialName("skywards_number") var skywardsNumber: String = "",
    @SerialName("skywards_miles") var skywardsMiles: Int = -1,
    @SerialName("tier_miles") var tierMiles: Int = -1,
    var expiring: Expiring? = Expiring(),
    var tier: Tier? = null,
    @SerialName("family_status") var familyStatus: String? = null,
    @SerialName("ancillaries") var ancillariesList: List<Ancillary>? = null,
    val passports: List<Passport>? = null,
    @SerialName("more_with_miles") var moreWithMiles: MoreWithMiles? = null,
    @SerialName("miles_calculator") var milesCalculator: MilesCalculator? = null,
    @SerialName("country_of_residence") var country: String = "",
    @SerialName("component_groups") var groups: List<Group>? = null,
    @SerialName("email_status") var emailsStatus: EmailStatus? = null,
    var isTierStatusMissing:Boolean = false

) {
    /**
     * Null and empty lists both return false, so callers need no separate null check.
     */
    fun hasAncillariesList() = !ancillariesList.isNullOrEmpty()
}
