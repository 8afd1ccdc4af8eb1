/*
 * Serializable product info that holds its ProductInfoCard entries as one list.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductInfo(
    val cards: List<ProductInfoCard>
)
