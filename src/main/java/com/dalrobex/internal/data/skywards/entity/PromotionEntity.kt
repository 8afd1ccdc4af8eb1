/*
 * Promotion row filled by Gson from JSON and stored by Room in the promotions table, with the
 * CTA's fields flattened into columns.
 */
package com.dalrobex.internal.data.skywards.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dalrobex.internal.data.skywards.dao.PromotionsListDao
import com.google.gson.annotations.SerializedName

/**
 * Inserting the same promotionId replaces the stored row; order sets the position within a
 * category's list.
 */
@Entity(tableName = PromotionsListDao.TABLE_NAME)
class PromotionEntity(
    @PrimaryKey
    @SerializedName("promotionId")
    val promotionId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subtitle: String,
    @SerializedName("image")
    val image: String,
    @Embedded
    @SerializedName("cta")
    val cta: CtaButton,
    @SerializedName("order")
    val order: Int,
    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("categoryType")
    val categoryType: String
)
