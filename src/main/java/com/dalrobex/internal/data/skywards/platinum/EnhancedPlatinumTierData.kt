/*
 * Holds one enhanced platinum level for display: its number, title, optional description, image, a
 * status string restricted by LevelStatusV2, and benefits and progress that stay null unless
 * supplied.
 */
package com.dalrobex.internal.data.skywards.platinum

import com.dalrobex.internal.data.skywards.entity.ProgressDetails
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelBenefitV2
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelStatusV2

class EnhancedPlatinumTierData(
        val level: Int,
        val title: String,
        val description: String?,
        val image: String,
        @LevelStatusV2
        val status: String,
        val benefitsList: List<LevelBenefitV2>? = null,
        val progressDetails: ProgressDetails? = null
)
