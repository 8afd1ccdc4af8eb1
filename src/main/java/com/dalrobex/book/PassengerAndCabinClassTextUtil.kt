/*
 * Builds the short cabin-class and passenger-count labels for the search form from translation
 * keys. getPassengersString picks one phrase: a grand total whenever children or infants are
 * present, a count of adults alone or teenagers alone, or otherwise getMixedString, which covers
 * both groups or neither. OFWs are counted with adults throughout. The singleton's only state is
 * the translation provider.
 */
package com.dalrobex.book

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.selectpassengers.CabinClass
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PassengerAndCabinClassTextUtil @Inject constructor(
    private val translationProvider: TranslationProvider
) {
    /**
     * The when is exhaustive over CabinClass, and each class has its own key.
     */
    fun getCabinClassString(cabinClass: CabinClass) =
        when (cabinClass) {
            CabinClass.ECONOMY -> translationProvider.getValueForTridionKey("label.oneWay.class.economy")
            CabinClass.PREMIUM_ECONOMY -> translationProvider.getValueForTridionKey("label.oneWay.class.premiumEconomy")
            CabinClass.BUSINESS -> translationProvider.getValueForTridionKey("label.oneWay.class.business")
            CabinClass.FIRST -> translationProvider.getValueForTridionKey("label.oneWay.class.first")
        }

    /**
     * A count of exactly 1 uses the singular key and every other count, 0 included, the plural;
     * for example, 2 gives "2 " followed by the plural label.
     */
    private fun getAdultsString(adults: Int): String = "$adults ${
        when (adults) {
            1 -> translationProvider.getValueForTridionKey("label.oneWay.adult")
            else -> translationProvider.getValueForTridionKey("label.oneWay.adults")
        }
    }"

    /**
     * The same singular rule as for adults, with the teen keys.
     */
    private fun getTeenagersString(teenagers: Int): String = "$teenagers ${
        when (teenagers) {
            1 -> translationProvider.getValueForTridionKey("label.oneWay.teen")
            else -> translationProvider.getValueForTridionKey("label.teens")
        }
    }"

    /**
     * Reached only when adults and teenagers are both present or both zero. Both present gives the
     * total, for example 2 adults plus 1 teenager gives "3" in the many-passengers label. Neither
     * present gives the additional-passengers prompt for a BR admin, and otherwise the error
     * label.
     */
    private fun getMixedString(adults: Int, teenagers: Int, isBrAdmin: Boolean) =
        when {
            teenagers > 0 && adults > 0 -> translationProvider.getFormattedValueForTridionKey(
                "label.passengers.many", (adults + teenagers).toString()
            )
            isBrAdmin -> translationProvider.getValueForTridionKey("skywards.businessRewards.selectAdditionalPassengers")
            else -> translationProvider.getValueForTridionKey("label.multi.paxcount.error")
        }

    /**
     * Unpacks the dialog's selection and forwards it, with isBrAdmin, to the count-based overload.
     */
    fun getPassengersString(selectedPassengers: SelectPassengersAndCabinClassActivity.SelectedPassengers, isBrAdmin: Boolean) =
        getPassengersString(
            adults = selectedPassengers.adults,
            ofws = selectedPassengers.ofws,
            teenagers = selectedPassengers.teenagers,
            children = selectedPassengers.children,
            infants = selectedPassengers.infants,
            isBrAdmin = isBrAdmin
        )

    // OFWs are counted together with adults
    fun getPassengersString(adults: Int, ofws: Int, teenagers: Int, children: Int, infants: Int, isBrAdmin: Boolean) =
        when {
            // Any child or infant switches to the grand total; for example, 1 adult and 1 infant
            // give "2".
            infants + children != 0 ->
                translationProvider.getFormattedValueForTridionKey(
                    "label.passengers.many", (adults + ofws + teenagers + children + infants).toString()
                )
            // For example, 2 adults and 1 OFW with no teenagers give "3" with the plural adult
            // label.
            adults + ofws > 0 && teenagers == 0 -> getAdultsString(adults + ofws)
            adults + ofws == 0 && teenagers > 0 -> getTeenagersString(teenagers)
            else -> getMixedString(adults + ofws, teenagers, isBrAdmin)
        }
}
