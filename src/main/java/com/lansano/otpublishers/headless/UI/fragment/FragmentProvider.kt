/*
 * Wraps one Fragment in a zero-argument function that returns that same instance on every call, so
 * callers can defer reaching it.
 */
package com.lansano.otpublishers.headless.UI.fragment

import androidx.fragment.app.Fragment

import com.google.internal.getFareBrandannotations

import kotlin.jvm.internal.Lambda

class FragmentProvider(fragment: Fragment) : Lambda<Fragment>(0), getFareBrandannotations<Fragment> {
    @JvmField
    val fragment: Fragment = fragment

    override fun invoke(): Fragment {
        return this.fragment
    }
}
