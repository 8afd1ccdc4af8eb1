/*
 * Relative URL templates for FoodAndBeveragesApi; braced names are filled from @Path arguments.
 */
@file:JvmName("FoodAndBeveragesApiKt")

package com.dalrobex.mytrips.tripdetail.foodbeverages.api

const val OVERVIEW_URI = "fandb/v1/paxmeal/overview/{PNR}/{LAST_NAME}/{LEG_ID}"
const val PASSENGERS_URI = "fandb/v1/paxmeal/passengers/{PNR}/{LAST_NAME}/{LEG_ID}/{MENU_TYPE}"
