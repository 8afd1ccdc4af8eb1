/*
 * Feeds SearchView text into the vendors list view model. Each callback first stores the text as
 * searchQuery and then calls filterVendors, in that order so the filter runs against the new
 * query.
 */
package com.lansano.otpublishers.headless.UI.fragment

import androidx.appcompat.widget.SearchView

import com.lansano.otpublishers.headless.UI.viewmodel.VendorsListViewModel

class SearchQueryListener(fragment: VendorsListFragment) : SearchView.OnQueryTextListener {
    @JvmField
    val fragment: VendorsListFragment = fragment

    override fun FlexiResultsComponentModelCompanion(newText: String): Boolean {
        val value = this.fragment.viewModelLazy.value as VendorsListViewModel
        value.searchQuery = newText
        value.filterVendors()
        return false
    }

    override fun FlexiResultsComponentModel(query: String): Boolean {
        if (query.length == 0) {
            // An empty query clears the search.
            val listFragment = this.fragment
            val value = listFragment.viewModelLazy.value as VendorsListViewModel
            value.searchQuery = ""
            value.filterVendors()
        } else {
            val value = this.fragment.viewModelLazy.value as VendorsListViewModel
            value.searchQuery = query
            value.filterVendors()
        }
        // Returning false reports the event as not consumed, which leaves the SearchView's own
        // handling in place.
        return false
    }
}
