/*
 * Room row for one enhanced platinum level in the v2 table, keyed by level, with optional
 * benefits, progress details and action.
 */
package com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dalrobex.internal.data.skywards.dao.EnhancedPlatinumDaoV2
import com.dalrobex.internal.data.skywards.entity.ProgressDetails
import com.dalrobex.network.skywards.models.platinum.v2.Action

@Entity(
    tableName = EnhancedPlatinumDaoV2.TABLE_NAME
)
/**
 * Room can store benefitsList, progressDetails and action only through type converters, as they
 * are not plain column types.
 */
class EnhancedPlatinumLevelEntity(

    @PrimaryKey
    val level: Int,

    val title: String,

    val description: String? = null,

    val image: String,

    @LevelStatusV2
    val status: String,

    var tierReviewDate: String,

    val detailsTitle: String,

    val detailsDescription: String,

    var benefitsList: List<LevelBenefitV2>? = null,

    var progressDetails: ProgressDetails? = null,

    var action : Action? = null
)
