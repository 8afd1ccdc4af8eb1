/*
 * Returns a warning-type GenericMessage with the translated operational text only when the
 * configuration flag is on and the current country code equals IL, ignoring case; otherwise it
 * returns null.
 */
package com.dalrobex.book.usecase

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.language.CountryProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.GenericMessage
import com.dalrobex.book.widget.GenericMessageType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOperationalMessageUseCase @Inject constructor(
    private val countryProvider: CountryProvider,
    private val translationProvider: TranslationProvider,
    private val configurationsRepository: ConfigurationsRepository
) {

    fun getOperationalMessage(): GenericMessage? {
        return if (configurationsRepository.isOperationalMessageForIsraelEnabled &&
            countryProvider.countryCode.equals("IL", true)
        ) {
            // The text comes from one fixed translation key, so every caller receives the same
            // message.
            val moduleTridionKey = "booking.landing_page.operational_message"
            GenericMessage(
                translationProvider.getValueForTridionKey(moduleTridionKey),
                GenericMessageType.Warning
            )
        } else {
            null
        }
    }
}
