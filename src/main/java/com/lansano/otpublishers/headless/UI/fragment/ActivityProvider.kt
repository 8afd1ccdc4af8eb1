/*
 * Adapts a FragmentProvider into a zero-argument function that returns an ActivityChooserView,
 * calling the provider again on every invoke.
 */
package com.lansano.otpublishers.headless.UI.fragment

import com.google.internal.ActivityChooserView
import com.google.internal.getFareBrandannotations

import kotlin.jvm.internal.Lambda

class ActivityProvider(provider: FragmentProvider) : Lambda<ActivityChooserView>(0), getFareBrandannotations<ActivityChooserView> {
    @JvmField
    val fragmentProvider: getFareBrandannotations<*> = provider

    override fun invoke(): ActivityChooserView {
        // Throws ClassCastException if the provider's result is not an ActivityChooserView.
        return this.fragmentProvider.invoke() as ActivityChooserView
    }
}
