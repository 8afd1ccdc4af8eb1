/*
 * Holds one class entry with its title, text price, cash and miles upgrade flags, images, upgrade
 * flights and optional event.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so default Json decoding fails if any of these keys is missing.
 */
@Serializable
data class ClassInfo(
    val id: String,
    val classTitle: String,
    val upgradeClass: String,
    val price: String,
    val hasCashUpgrade: Boolean,
    val hasMilesUpgrade: Boolean,
    val carouselImages: List<CarouselData>,
    val upgradeFlights: List<Cards>,
    val gaEvent: GaEvent?
)
