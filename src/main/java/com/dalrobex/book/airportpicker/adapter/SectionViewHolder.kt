/*
 * Binds a section header row: sets its title, top separator and isPoweredByGoogle label. Every
 * bind of a RECENT_AIRPORTS header or an isPoweredByGoogle header calls the callback, so rebinding
 * after a scroll or a list rebuild reports the section again.
 */
package com.dalrobex.book.airportpicker.adapter

import android.view.View

import com.dalrobex.book.databinding.RowAirportSearchResultsSectionBinding
import com.dalrobex.book.network.SectionType

class SectionViewHolder(val binding: RowAirportSearchResultsSectionBinding, val callback : AirportsAdapterViewHolderCallback) :
    SelectAirportViewHolder(binding.root) {

    fun bind(
        header: String,
        showTopSeparator: Boolean,
        isPoweredByGoogle: Boolean,
        sectionType: SectionType
    ) {
        binding.topSeparator.visibility = if (showTopSeparator) View.VISIBLE else View.GONE
        binding.header.text = header

        if (sectionType == SectionType.RECENT_AIRPORTS) {
            callback.onRecentSearchesShown()
        }

        if (isPoweredByGoogle) {
            binding.poweredByGoogle.visibility = View.VISIBLE
            callback.onGoogleResultsShownTracking()
        } else {
            binding.poweredByGoogle.visibility = View.GONE
        }
    }
}
