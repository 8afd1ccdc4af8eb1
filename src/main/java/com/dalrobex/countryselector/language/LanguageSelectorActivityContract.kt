/*
 * Activity result contract that launches LanguageSelectorActivity with the current preference and
 * returns the preference sent back, or null for any result code other than RESULT_OK.
 */
package com.dalrobex.countryselector.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dalrobex.countryselector.CountryLanguagePrefModel

class LanguageSelectorActivityContract : ActivityResultContract<CountryLanguagePrefModel, CountryLanguagePrefModel?>() {
    override fun createIntent(context: Context, input: CountryLanguagePrefModel): Intent {
        return LanguageSelectorActivity.getIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CountryLanguagePrefModel? {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                // The cast is to a non-nullable type, so with RESULT_OK a null intent or missing
                // extra throws instead of returning null.
                intent?.getSerializableExtra(LanguageSelectorActivity.EXTRA_SELECTED_LANGUAGE_PREF) as
                        CountryLanguagePrefModel
            }
            else -> null
        }
    }
}
