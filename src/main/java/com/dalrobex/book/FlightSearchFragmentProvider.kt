/*
 * Returns the same fragment instance on every call.
 */
package com.dalrobex.book

import androidx.fragment.app.Fragment

class FlightSearchFragmentProvider(private val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment = fragment
}
