/*
 * Holds trip master data decoded with kotlinx.serialization: lookup arrays, string-keyed maps, a
 * few strings and a list of name/value application configs. Every property is nullable and
 * defaults to null, so a key absent from the input decodes as null rather than failing. Callers
 * must null-check each field before use.
 */
package com.dalrobex.base.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because most properties are Arrays, the generated equals and hashCode compare them by reference,
 * so two instances decoded from identical input are not equal.
 */
@Serializable
data class TripsMasterData (
        val passportExpiryYears: Array<Int>? = null,
        val mealList: Array<String>? = null,
        val mealExceptionMap: HashMap<String, Array<String>>? =null,
        val airportCountryMap :HashMap<String,String>? =null,
        val gccMealExceptionList: Array<String>? =null,
        val telList: Array<String>? = null,
        val pickUpTimings:Array<String>? = null,
        val chaufferDisabledSegments: Array<String>? = null,
        val chaufferCities :Array<String>? = null,
        val dubaiCities: Array<String>?=null,
        val gccCountriesSectors :Array<String>? = null,
        val apiCatA:Array<String>? = null,
        val apiCatC:Array<String>? = null,
        val apiCatDIN:Array<String>? = null,
        val apiCatDOUT:Array<String>? = null,
        val apiCatEU : Array<String>? = null,
        val apiCatCIN: Array<String>? = null,
        val userPreferencesStaffPriority: String? =null,
        val userPreferencesGateComments:String? =null,
        val timeStamp:String?=null,
    val mealCategories:HashMap<String ,String>?=null,
    @SerialName("application_configs")
        val applicationConfigs: Array<ApplicationConfigs>? =null,
            val qfCDSExcludedCity: Array<String>? =null,
            val qFCDSExcludedFlts: Array<String>? = null,

            val gCCCDExceptionDeptArrCode: Array<String>? = null,
            val ekSrtHaulCdsExptnFlts: Array<String>? = null,

            val qfCodeShareFltSeries: Array<String>?=null,

        val mealCabinClassExceptionMap: HashMap<String, Array<String>>? = null

        ){

    /**
     * @param paramName - Name of the parameter from Master data
     * @param paramValue - Value of the parameter from Master data
     */
    @Serializable
    class ApplicationConfigs(
        val paramName:String? = null,
        val paramValue:String? = null
    ){
        /**
         * Some constant identifiers differ from their string values; START_YEAR holds
         * CAL_START_YEAR, and the birth-year range constants end in INF and CNN. Compare paramName
         * against the value, not the identifier.
         */
        companion object{
            const val ENABLE_WHATS_NEW = "ENABLE_WHATS_NEW"
            const val NOTIFICATION_RETENTION_DAYS = "NOTIFICATION_RETENTION_DAYS"
            const val ENABLE_WAY_FINDER = "ENABLE_WAY_FINDER"
            const val START_YEAR = "CAL_START_YEAR"
            const val INFANT_BIRTH_YEAR_RANGE = "BIRTH_YEAR_RANGE_INF"
            const val CHILD_BIRTH_YEAR_RANGE = "BIRTH_YEAR_RANGE_CNN"
        }
    }
}
