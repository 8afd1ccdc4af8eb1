/*
 * Keeps the onboarding-completed flag in SharedPreferences and mirrors it in a StateFlow that
 * observers can watch. Writes made through the property setter update both.
 */
package com.dalrobex.newmytrips.chauffeur.utils.pref

import android.content.SharedPreferences

import kotlinx.coroutines.flow.MutableStateFlow

class ChauffeurDrivePreferences(private val sharedPreferences: SharedPreferences) {
    var userLearnedOnboarding: Boolean
        get() = sharedPreferences.getBoolean(kUserLearnedOnboarding, false)
        set(value) {
            sharedPreferences.edit().putBoolean(kUserLearnedOnboarding, value).apply()
            userLearnedOnboardingState.value = value
        }

    /**
     * Seeded from the stored value at construction, it changes only through the setter above.
     */
    val userLearnedOnboardingState = MutableStateFlow(userLearnedOnboarding)
    companion object {
        const val kUserLearnedOnboarding = "user_learned_onboarding"
    }
}
