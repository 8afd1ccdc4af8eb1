/*
 * Converts a MilesCalculator to and from JSON through TrackedValue, passing a Gson TypeToken type.
 * A null input gives null in both directions.
 */
package com.google.internal

import com.dalrobex.network.skywards.models.tiertab.MilesCalculator
import com.google.gson.reflect.TypeToken

object BiometricModel {
    @JvmStatic
    fun toJson(milesCalculator: MilesCalculator?): String? = milesCalculator?.let {
        TrackedValue.Aircraft(
                it,
                object : TypeToken<MilesCalculator>() {}.type)
    }

    @JvmStatic
    fun fromJson(milesCalculator: String?): MilesCalculator? = milesCalculator?.let {
        // The value is cast to MilesCalculator, so a result of another type throws.
        TrackedValue.getDescriptor(
                it,
                object : TypeToken<MilesCalculator>() {}.type) as MilesCalculator
    }
}
