/*
 * Returns the fragment it was given, serving as a no-argument producer.
 */
package com.dalrobex.home

import androidx.fragment.app.Fragment

class ViewModelsDefault1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
