package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * rec, isUpgradeAvailable, ctnRequired and prcIssuanceCountries have no defaults, so decoding
 * fails when any is missing.
 */
@Serializable
data class PaxResponse(
    @JvmField var rec: Rec
   , @JvmField var error: String? = null
   , var sta: Int? = null
   , @JvmField var status: Status? = null
   , @JvmField var sectorCode: String? = null
   , @JvmField var ruleNoticeUrl: String? = null
   , @JvmField var isUpgradeAvailable: Boolean
   , @JvmField var ctnRequired: Boolean
   , var prcIssuanceCountries: List<IssuanceCountry>
   ,@SerialName("importantInformation")
    var importantInfo: ImportantInfo? = null
)
