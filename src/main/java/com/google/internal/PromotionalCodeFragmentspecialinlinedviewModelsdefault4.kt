/*
 * Declares one lookup taking two strings and an index, returning a wrapper around a triple of
 * passenger information, another value and passport details.
 */
package com.google.internal

import com.dalrobex.network.services.mytrips.servermodel.PassengerInformation
import com.dalrobex.network.services.mytrips.servermodel.PassportDetails

import kotlin.Triple

interface PromotionalCodeFragmentspecialinlinedviewModelsdefault4 {
    fun getDescriptor(firstValue: String, secondValue: String, index: Int): UpgradeCarouselKtExternalSyntheticLambda2<Triple<PassengerInformation, r8lambda4zHjtqvdoAVk4ujRgQGnlB48k68, PassportDetails>>
}
