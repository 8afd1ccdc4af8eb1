/*
 * Conditions a discounted offer imposes: airports, a travel date window, child and infant
 * permission, weekdays, cabin classes and passenger caps.
 */
package com.dalrobex.book.promotionalcode.model

import com.dalrobex.book.selectpassengers.CabinClass
import java.io.Serializable
import java.util.Calendar

/**
 * Uses java.io.Serializable rather than kotlinx; nullable fields have no defaults, so callers must
 * pass null explicitly.
 */
data class DiscountedOffer(
    val depAirports:List<String>?,
    val arrAirports:List<String>?,
    val travelDateFrom: Calendar?,
    val travelDateTo: Calendar?,
    val childAllowed:Boolean,
    val infantAllowed:Boolean,
    val daysOfWeekAllowed:List<String>,
    val classAllowed:List<CabinClass>,
    val maxAdultsAllowed:Int?,
    val maxPersonsAllowed:Int?
) : Serializable
