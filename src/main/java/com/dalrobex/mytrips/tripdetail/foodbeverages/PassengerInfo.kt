/*
 * One passenger row; icon holds a drawable resource ID, id may be null.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

data class PassengerInfo(
    val id: Int?,
    val name: String,
    val mealType: String,
    val isDietaryEnabled: Boolean,
    val icon: Int,
    val avatar: Int,
    val uri: String?
)
