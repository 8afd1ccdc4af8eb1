/*
 * One level benefit; @Keep stops shrinking from renaming its fields or removing it.
 */
package com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2

import androidx.annotation.Keep

@Keep
data class LevelBenefitV2(
    val code: String,
    val title: String,
    val expiryDate: String,
    @BenefitsStatusV2
    val status: String
)
