/*
 * Treats onboarding as finished only when a country string is stored in the shared preferences and
 * the consent manager no longer requires consent; both conditions must hold.
 */
package com.dalrobex.base.utils

import android.content.SharedPreferences
import com.dalrobex.base.privacy.consent.ConsentManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingUtil @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val consentManager: ConsentManager,
) {

    companion object {
        private const val KEY_STORE_CURRENT_COUNTRY = "KEY_STORE_CURRENT_COUNTRY"
    }

    fun isOnBoardingCompleted(): Boolean =
        sharedPreferences.getString(
            KEY_STORE_CURRENT_COUNTRY,
            null
        ) != null && !consentManager.isConsentRequired()

}
