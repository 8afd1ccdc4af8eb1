/*
 * Returns the viewModelStore of the owner held in ownerLazy, reading the value anew on every
 * invocation rather than caching it.
 */
package com.lansano.otpublishers.headless.UI.fragment

import com.google.internal.ActivityChooserView
import com.google.internal.getCouponNumber
import com.google.internal.getFareBrandannotations

import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(provider: getCouponNumber<*>) : Lambda<Any>(0), getFareBrandannotations<Any> {
    @JvmField
    val ownerLazy: getCouponNumber<*> = provider

    override fun invoke(): Any {
        // Throws ClassCastException if the held value is not an ActivityChooserView.
        return (this.ownerLazy.value as ActivityChooserView).viewModelStore
    }
}
