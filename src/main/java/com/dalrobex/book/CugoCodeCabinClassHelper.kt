package com.dalrobex.book

import com.dalrobex.book.selectpassengers.CabinClass
import com.dalrobex.book.selectpassengers.CabinClass.BUSINESS
import com.dalrobex.book.selectpassengers.CabinClass.ECONOMY
import com.dalrobex.book.selectpassengers.CabinClass.FIRST
import timber.log.Timber

/**
 * Find the cabin class to pick for a Cugo user depending on the allowed cugo cabin classes. The
 * selected cabin class is kept when it is allowed. Otherwise, for a first class selection the
 * next lower allowed cabin is picked (business class > economy class); for any other selection
 * the lowest allowed cabin is picked (economy class > business class > first class).
 *
 * @param selectedCabinClass cabin class selected for the user
 * @param allowedCabinClasses allowed cabin classes by the applied cugo code.
 *
 * @return The most appropriate cabin class between selected and allowed cabins, economy if none is found
 */
internal fun findAllowedCabinClassForCugo(
    selectedCabinClass: CabinClass,
    allowedCabinClasses: Set<CabinClass>,
): CabinClass {

    if (allowedCabinClasses.contains(selectedCabinClass)) return selectedCabinClass

    // From first, step down: business before economy, e.g. allowed {ECONOMY} gives ECONOMY.
    if (selectedCabinClass == FIRST) {
        if (allowedCabinClasses.contains(BUSINESS)) return BUSINESS
        if (allowedCabinClasses.contains(ECONOMY)) return ECONOMY

        // should never get here.
    } else {
        // Any other selection takes the lowest allowed cabin, e.g. economy with {BUSINESS, FIRST}
        // gives BUSINESS.
        if (allowedCabinClasses.contains(ECONOMY)) return ECONOMY
        if (allowedCabinClasses.contains(BUSINESS)) return BUSINESS
        if (allowedCabinClasses.contains(FIRST)) return FIRST

        // should never get here.
    }

    // Reached when the set holds none of the checked cabins, such as an empty set.
    Timber.e("No cabin class allowed in this cugo code!")
    return ECONOMY
}
