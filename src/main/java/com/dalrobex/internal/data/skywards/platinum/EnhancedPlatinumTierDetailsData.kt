/*
 * Carries the detail view of one level, where level, image, status, review date and texts are
 * fixed at construction. Benefits, progress and action are mutable and start as null, so they can
 * be filled in after the object is built.
 */
package com.dalrobex.internal.data.skywards.platinum

import com.dalrobex.internal.data.skywards.entity.ProgressDetails
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelBenefitV2
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelStatusV2
import com.dalrobex.network.skywards.models.platinum.v2.Action

class EnhancedPlatinumTierDetailsData(
        val level: Int,
        val image: String,
        @LevelStatusV2
        val status: String,
        val tierReviewDate: String,
        val detailsTitle: String,
        val detailsDescription: String,
        var benefitsList: List<LevelBenefitV2>? = null,
        var progressDetails: ProgressDetails? = null,
        var action: Action? = null
)
