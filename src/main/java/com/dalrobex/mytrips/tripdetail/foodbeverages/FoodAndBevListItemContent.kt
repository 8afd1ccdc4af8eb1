/*
 * Carries one list entry's title, optional subtext and image, deep link and optional event.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

import com.dalrobex.base.model.Event

data class FoodAndBevListItemContent (
    val title: String,
    val subText: String? = null,
    val image: String? = null,
    val deepLink: String,
    val event: Event? = null
)
