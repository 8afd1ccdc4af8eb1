/*
 * Zero-argument lambda that reads value from the captured getCouponNumber holder on each call and
 * returns that ActivityChooserView's viewModelStore.
 */
package com.lansano.otpublishers.headless.UI.fragment

import com.google.internal.ActivityChooserView
import com.google.internal.getCouponNumber
import com.google.internal.getFareBrandannotations

import kotlin.jvm.internal.Lambda

class `Aircraftserializer$4`(
    @JvmField val `val$a`: getCouponNumber<ActivityChooserView>
) : Lambda<Any?>(0), getFareBrandannotations<Any?> {

    override fun invoke(): Any? {
        return `val$a`.value.viewModelStore
    }
}
