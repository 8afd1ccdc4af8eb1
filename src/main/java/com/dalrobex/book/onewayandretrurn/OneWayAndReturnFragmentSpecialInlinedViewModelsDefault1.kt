package com.dalrobex.book.onewayandretrurn

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the default view model store owner.
class OneWayAndReturnFragmentSpecialInlinedViewModelsDefault1(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so the fragment is its own view model store owner.
     */
    override fun invoke(): Fragment {
        return this.fragment
    }
}
