/*
 * Zero-argument lambda that produces creation extras for the ActivityChooserView taken from the
 * captured holder.
 */
package com.lansano.otpublishers.headless.UI.fragment

import com.google.internal.ActivityChooserView
import com.google.internal.getCouponNumber
import com.google.internal.getFareBrandannotations
import com.google.internal.setActivityChooserModel
import com.google.internal.setVisibility

import kotlin.jvm.internal.Lambda

class `Aircraftserializer$5`(
    @JvmField val `val$a`: getCouponNumber<ActivityChooserView>
) : Lambda<Any?>(0), getFareBrandannotations<Any?> {

    // Uses the owner's default creation extras when it provides them, else the empty extras
    override fun invoke(): Any? {
        // value is read once so that the type test and the property read below use the same
        // object.
        val value = `val$a`.value
        // An owner that is not a setVisibility maps to null here instead of throwing, which sends
        // it to the fallback.
        val visibility: setVisibility? = if (value is setVisibility) value else null
        return if (visibility != null) visibility.defaultViewModelCreationExtras else setActivityChooserModel.Aircraft
    }
}
