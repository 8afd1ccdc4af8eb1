/*
 * Builds the phone-code picker list from the short-name entries in TridionTripsUtils. For each
 * entry it takes the first digit or non-digit run as the phone code and prefixes it with "+". It
 * looks up the country name by the same entry, strips accents, and produces "Name (+code)" text.
 * The code part is wrapped for bidirectional display.
 */
package com.dalrobex.picker.country.usecase

import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat

import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.picker.country.model.CountryInfo

import java.text.MessageFormat
import java.util.Locale

import javax.inject.Inject

import kotlin.text.Regex

import org.apache.commons.lang3.StringUtils

/**
 *  GetCountryWithPhoneUseCase
 *
 *  Get the country name and the phone country code
 */
class GetCountryWithPhoneUseCase @Inject constructor(
    private val tridionTripsUtils: TridionTripsUtils,
) : CountryBaseUseCase {
    /**
     * Returns a fresh list on every call, in the order of the source entries.
     */
    override fun load(): MutableList<CountryInfo> {
        val list = mutableListOf<CountryInfo>()
        /**
         * Shot name of the country list
         */
        val countryCodes = tridionTripsUtils.getMobileCountryListFromTridionWithShotNames()
        // Built once outside the loop. It matches only the empty boundary between a digit and a
        // non-digit, in either order, so "44GB" splits into "44" and "GB", giving "+44".
        val regex = Regex(REGEX_SPLIT_NUMBER_AND_DIGITS)
        countryCodes.forEach { countryCode ->
            // Phone code is the first segment of the entry after splitting digits from non-digits
            val phoneCode =
                MessageFormat.format(
                    "+{0}",
                    regex.split(
                        countryCode,
                        0,
                    )[0],
                )
            // Country name + phone code
            val text =
                "${
                    StringUtils.stripAccents(
                        tridionTripsUtils.getMobileCountryList()[countryCode],
                    )
                } (${
                    BidiFormatter.getInstance(
                        Locale.getDefault(),
                    ).unicodeWrap(
                        phoneCode,
                        TextDirectionHeuristicsCompat.ANYRTL_LTR,
                    )
                })"
            // The raw entry is kept as the code, so the selection matches the source key and not
            // the formatted text.
            list.add(CountryInfo(countryCode, text))
        }
        return list
    }

    companion object {
        const val REGEX_SPLIT_NUMBER_AND_DIGITS = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)"
    }
}
