/*
 * Supplies view model creation extras from the owner held in ownerLazy, reading it on each invoke
 * and falling back to a shared default object.
 */
package com.lansano.otpublishers.headless.UI.fragment

import com.google.internal.ActivityChooserView
import com.google.internal.getCouponNumber
import com.google.internal.getFareBrandannotations
import com.google.internal.setActivityChooserModel
import com.google.internal.setVisibility

import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasProvider(provider: getCouponNumber<*>) : Lambda<Any>(0), getFareBrandannotations<Any> {
    @JvmField
    val ownerLazy: getCouponNumber<*> = provider

    override fun invoke(): Any {
        val owner = this.ownerLazy.value as ActivityChooserView
        // Owners that are not setVisibility instances offer no defaultViewModelCreationExtras, so
        // they get setActivityChooserModel.Aircraft.INSTANCE instead.
        val extrasOwner = if (owner is setVisibility) owner else null
        return if (extrasOwner != null) extrasOwner.defaultViewModelCreationExtras else setActivityChooserModel.Aircraft.INSTANCE
    }
}
