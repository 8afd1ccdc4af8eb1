/*
 * Maps cabin class codes to CabinClass values, for JSON through SerializedName and for plain
 * strings through toCabinClass, and builds the set of offered classes from configuration.
 */
package com.dalrobex.book.selectpassengers

import com.dalrobex.network.services.open.servermodel.ConfigurationProperties
import com.google.gson.annotations.SerializedName

private const val CLASS_Y = "Y"
private const val CLASS_J = "J"
private const val CLASS_F = "F"
private const val CLASS_W = "W"

enum class CabinClass(val value: String) {

    @SerializedName(CLASS_Y)
    ECONOMY(CLASS_Y),

    @SerializedName(CLASS_J)
    BUSINESS(CLASS_J),

    @SerializedName(CLASS_F)
    FIRST(CLASS_F),

    @SerializedName(CLASS_W)
    PREMIUM_ECONOMY(CLASS_W);

    companion object {
        /**
         * Falls back to ECONOMY, BUSINESS and FIRST only when configuration, booking, cabin or
         * classes is null. An empty list yields an empty set, and repeated codes collapse into one
         * entry.
         */
        fun createFromConfiguration(configurationProperties: ConfigurationProperties?): Set<CabinClass> {
            return configurationProperties
                ?.booking
                ?.cabin
                ?.classes
                ?.map { classCode -> classCode.toCabinClass() }
                ?.toSet()
                ?: setOf(ECONOMY, BUSINESS, FIRST)
        }
    }
}

/**
 * Any code other than F, J, W or Y maps to ECONOMY, including lowercase variants.
 */
fun String.toCabinClass(): CabinClass {
    return when (this) {
        CLASS_F -> CabinClass.FIRST
        CLASS_J -> CabinClass.BUSINESS
        CLASS_W -> CabinClass.PREMIUM_ECONOMY
        CLASS_Y -> CabinClass.ECONOMY
        else -> CabinClass.ECONOMY
    }
}
