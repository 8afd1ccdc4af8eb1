/*
 * Zero-argument lambda that captures a Fragment when built and returns that same Fragment on every
 * call.
 */
package com.lansano.otpublishers.headless.UI.fragment

import androidx.fragment.app.Fragment

import com.google.internal.getFareBrandannotations

import kotlin.jvm.internal.Lambda

class `Aircraftserializer$2`(
    @JvmField val `val$a`: Fragment
) : Lambda<Fragment>(0), getFareBrandannotations<Fragment> {

    override fun invoke(): Fragment {
        return `val$a`
    }
}
