/*
 * Reads nullable TripsMasterData and exposes languages as String-to-Locale maps, meal exceptions
 * per cabin, and config values looked up by key.
 */
package com.dalrobex.base.common

import com.dalrobex.base.common.model.TripsMasterData
import java.util.Locale

interface ITripsMetaDataHelper {
    fun getTripsMasterData(): TripsMasterData?
    fun getSupportedLanguage(): Map<String, Locale>
    fun getBundledLanguagesMap(): Map<String, Locale>
    fun getMealsCabinExceptionForClass(cabin: String): List<String>
    fun getConfigParameterFromTripMasterData(configKey: String): String
    fun prepareConfigMapFromTripMasterData()
}
