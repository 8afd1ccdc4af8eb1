/*
 * Declares how the app sets up the consent SDK, shows its banner and checks whether consent is
 * required.
 */
package com.dalrobex.base.privacy.consent

import androidx.fragment.app.FragmentActivity

interface ConsentManager {
    fun initialize(onSuccess: () -> Unit = {})
    fun showBannerIfApplicable(context: FragmentActivity)
    fun isConsentRequired(): Boolean
}
