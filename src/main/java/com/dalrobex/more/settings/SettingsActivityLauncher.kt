/*
 * Keeps a language-changed flag in SharedPreferences between a language update and the settings
 * activity's back press. registerDeviceAndUpdateLanguagePreference sets the flag. onBackPressed
 * turns the flag into the activity result, clears it and finishes.
 */
package com.dalrobex.more.settings

import android.app.Activity
import android.content.SharedPreferences
import com.dalrobex.presentation.pushnotifications.IPushNotificationUtilities
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import javax.inject.Inject

class SettingsActivityLauncher @Inject constructor(
    val pushNotificationUtilities: IPushNotificationUtilities,
    val sharedPreferences: SharedPreferences
) {

    companion object {
        private const val IS_LANGUAGE_CHANGED = "isLanguageChanged"
    }

    fun registerDeviceAndUpdateLanguagePreference() {
        // Push registration happens only when the utilities' criteria are met; the flag is set in
        // every case.
        if (pushNotificationUtilities.isCriteriaMetToSendPushNotificationId()) {
            pushNotificationUtilities.registerDevice()
        }
        updateLanguagePreference(true)
    }

    private fun updateLanguagePreference(isLanguageChanged: Boolean) {
        // apply() writes asynchronously, so the in-memory value is visible to the next getBoolean
        // at once.
        sharedPreferences.edit().apply {
            putBoolean(IS_LANGUAGE_CHANGED, isLanguageChanged)
            apply()
        }
    }

    fun onBackPressed(activity: Activity) {
        // Defaults to false, so with no earlier update the result is RESULT_CANCELED.
        if(sharedPreferences.getBoolean(IS_LANGUAGE_CHANGED, false)) {
            activity.setResult(Activity.RESULT_OK)
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        //reset the flag
        updateLanguagePreference(false)
        activity.finish()
        // Runs the exit animation after finish so it applies to the closing transition.
        AnimationViewHelper.entryExitAnimation(activity)
    }
}
