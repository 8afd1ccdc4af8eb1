/*
 * Works out the limits and hint text for a passport expiry date field. For the start limit and for
 * the validity check, a fresh OlciExpiryDateHelperImpl is built from the trip departure date and
 * last destination. The passenger's country offset is applied to it, and then it is queried. The
 * end limit depends only on the passenger type and the current time.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo

import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.mytrips.tripdetail.olci.passportInfo.helper.OlciExpiryDateHelperImpl
import com.dalrobex.newmytrips.common.PassengerType
import com.dalrobex.newmytrips.translation.DestinationInfoProvider

import java.util.Calendar

import javax.inject.Inject

class PassportExpirationDateHelper @Inject constructor(
        private val destinationInfoProvider: DestinationInfoProvider,
        private val translationContentProvider: TranslationContentProvider
) {
    fun getStartDate(tripDepartureDate: Calendar, passengerCountryCode: String?, lastDestinationCode: String): Calendar {
        // A new helper is built on every call, so no state carries over. The offset is applied
        // before createExpiryMinimumDate, in the same order that isValidMinimumDate uses.
        val helper = OlciExpiryDateHelperImpl(destinationInfoProvider, tripDepartureDate, translationContentProvider, lastDestinationCode)
        helper.applyMinExpiryDateOffset(passengerCountryCode)
        // The !! throws if the helper returns no minimum date.
        return helper.createExpiryMinimumDate(tripDepartureDate)!!
    }

    fun getEndDate(passengerType: PassengerType): Calendar {
        // The limit counts from the current time, not from the trip. A child or infant gets a
        // limit five years ahead, and anyone else twenty.
        val toDate = Calendar.getInstance()
        when (passengerType) {
            PassengerType.CHILD, PassengerType.INFANT -> toDate.add(Calendar.YEAR, 5)
            else -> toDate.add(Calendar.YEAR, 20)
        }

        return toDate
    }

    fun getExpirationHint(passengerCountryCode: String?, lastDestinationCode: String): String {
        // A passenger returning to their own country needs no margin, so {n} is filled with 0.
        return if (passengerCountryCode == lastDestinationCode) {
            translationContentProvider.getString("olciRewrite.passport.info_passport_expiry")!!.replace("{n}", "0")
        } else {
            // Both branches read the same translation, and only the value put in for {n} differs.
            // A missing key or config value throws through !!.
            val expiryDays = translationContentProvider.getApplicationConfigValue("PASSPORT_EXPIRY_DAYS")!!
            val infoMessage = translationContentProvider.getString("olciRewrite.passport.info_passport_expiry")!!

            infoMessage.replace("{n}", expiryDays)
        }
    }

    fun isValidMinimumDate(
            tripDepartureDate: Calendar,
            passengerCountryCode: String?,
            lastDestinationCode: String,
            dateToCheck: Calendar): Boolean {
        // The setup is the same as in getStartDate, so the check and the start limit follow one
        // offset rule.
        val helper = OlciExpiryDateHelperImpl(destinationInfoProvider, tripDepartureDate, translationContentProvider, lastDestinationCode)
        helper.applyMinExpiryDateOffset(passengerCountryCode)

        return helper.isValidMinimumDate(dateToCheck.time)
    }
}
