/*
 * Wraps CountrySelectorActivity for the Activity Result API. createIntent sends the current
 * preference in, and parseResult returns the chosen preference, or null when the screen did not
 * finish with RESULT_OK.
 */
package com.dalrobex.countryselector.country

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dalrobex.countryselector.CountryLanguagePrefModel

class CountrySelectorActivityContract :
    ActivityResultContract<CountryLanguagePrefModel, CountryLanguagePrefModel?>() {
    override fun createIntent(
        context: Context,
        input: CountryLanguagePrefModel,
    ): Intent {
        return CountrySelectorActivity.getIntent(context, input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): CountryLanguagePrefModel? {
        // Leaving by back without saving yields a canceled result code, so this returns null.
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.getSerializableExtra(CountrySelectorActivity.EXTRA_SELECTED_COUNTRY_PREF) as CountryLanguagePrefModel
    }
}
