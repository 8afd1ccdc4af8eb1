/*
 * Zero-argument lambda that calls the captured Fragment provider and casts its result to
 * ActivityChooserView; a Fragment of another type throws ClassCastException on each call.
 */
package com.lansano.otpublishers.headless.UI.fragment

import com.google.internal.ActivityChooserView
import com.google.internal.getFareBrandannotations

import kotlin.jvm.internal.Lambda

class `Aircraftserializer$3`(
    fragmentProvider: `Aircraftserializer$2`
) : Lambda<ActivityChooserView>(0), getFareBrandannotations<ActivityChooserView> {

    @JvmField
    val `val$a`: getFareBrandannotations<*> = fragmentProvider

    override fun invoke(): ActivityChooserView {
        return `val$a`.invoke() as ActivityChooserView
    }
}
