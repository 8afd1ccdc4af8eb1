/*
 * Closed hierarchy of five variants: a data-free singleton and four data classes holding a string,
 * a string with a passport-detail list, a string with a flag, or three calendars. Each data class
 * overrides toString with its own label.
 */
package com.google.internal

import com.dalrobex.network.services.common.servermodel.PassportDetail
import java.util.Calendar

sealed class PromotionalCodeFragmentspecialinlinedviewModelsdefault1 {
    /**
     * Object variant, so every reference is the same instance and equality is identity.
     */
    object deserialize: PromotionalCodeFragmentspecialinlinedviewModelsdefault1()

    data class Aircraft(val VerifyException: String): PromotionalCodeFragmentspecialinlinedviewModelsdefault1() {
        override fun toString(): String = "OpenDeepLinkEvent(deeplink=$VerifyException)"
    }
    data class Aircraftserializer(val getFinalizeReferentMethod: String, val AbstractCache: List<PassportDetail>): PromotionalCodeFragmentspecialinlinedviewModelsdefault1() {
        override fun toString(): String =
            "ShowSavedPassportsEvent(uriString=$getFinalizeReferentMethod, passportDetails=$AbstractCache)"
    }
    data class getDescriptor(val getBigThreadConstructor: String, val isWellFormedSlowPath: Boolean): PromotionalCodeFragmentspecialinlinedviewModelsdefault1() {
        override fun toString(): String =
            "ShowErrorEvent(errorMessage=$getBigThreadConstructor, closeAfter=$isWellFormedSlowPath)"
    }
    /**
     * Calendar is mutable, so altering a passed instance later changes this value's equals and
     * hashCode.
     */
    data class childSerializers(val unpairedSurrogateMsg: Calendar, val startDate: Calendar, val endDate: Calendar): PromotionalCodeFragmentspecialinlinedviewModelsdefault1() {
        override fun toString(): String =
            "ShowDateOfBirthPickerEvent(preselectedDate=$unpairedSurrogateMsg, startDate=$startDate, endDate=$endDate)"
    }
}
