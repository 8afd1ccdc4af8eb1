/*
 * Shows a country picker, launched through getIntent, that returns the chosen code to its caller.
 * onCreate reads the preselected code and picker type from the intent, logs a view event, and
 * primes the view model with the type and then the preselection. It then renders
 * CountryPickerScreen from the view model's state. Search goes to the view model; a pick sets
 * RESULT_OK with the code and finishes, while back finishes without setting a result, and both
 * paths play the same exit animation.
 */
package com.dalrobex.picker.country

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dalrobex.base.analytics.AnalyticsWrapper
import com.dalrobex.base.analytics.boxever.BoxeverUtils
import com.dalrobex.picker.country.compose.CountryPickerScreen
import com.dalrobex.picker.country.model.CountryInfo
import com.dalrobex.picker.country.model.CountryPickerType
import com.dalrobex.picker.country.viewmodel.CountryPickerViewModel
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.ext.decoded
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Country Code Picker
 *
 * [getIntent] to start the new picker
 */

@AndroidEntryPoint
class CountryPickerActivityNew : Hilt_CountryPickerActivityNew() {

    @Inject
    lateinit var boxeverUtils: BoxeverUtils

    internal val countryPickerViewModel: CountryPickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A decoded deep-link query parameter wins over the extra of the same name; with neither,
        // the code is empty.
        val countryCode = (intent.data?.getQueryParameter(PICKER_CODE_SELECTED)?.decoded
            ?: intent.getStringExtra(PICKER_CODE_SELECTED)) ?: ""
        // getIntent stores the enum ordinal under the class name plus "-PICKER_TYPE". The default
        // -1 marks a missing extra and falls back to COUNTRY_PHONE; otherwise the ordinal indexes
        // the enum constants, so 0 selects the first declared constant.
        val type = intent.getIntExtra(
            CountryPickerType::class.java.name + "-" + PICKER_TYPE, -1
        ).takeUnless { it == -1 }?.let { CountryPickerType::class.java.enumConstants[it] }
            ?: CountryPickerType.COUNTRY_PHONE

        logEvent()
        // Both calls run on every onCreate, so a recreated activity repeats them.
        countryPickerViewModel.load(type)
        countryPickerViewModel.onSelectedCountryCode(countryCode)
        setContent {
            EmiratesTheme {
                Surface {
                    // collectAsState recomposes the screen each time the view model emits a new
                    // state.
                    val state by countryPickerViewModel.state.collectAsState()
                    CountryPickerScreen(
                        state,
                        { countryPickerViewModel.onSearch(it) },
                        { onSelectedCountryCode(it) },
                        { onBackPress() })
                }
            }

        }
    }

    private fun logEvent() {
        // The deep link is checked first, then the extra, else empty, so with neither the path
        // reads "/  / CountryCodePickerActivity".
        val moduleName = intent.data?.getQueryParameter(PICKER_MODULE_NAME)?.decoded
            ?: intent.getStringExtra(PICKER_MODULE_NAME).orEmpty()
        val boxeverViewEvent = boxeverUtils.createViewEvent(
            boxeverUtils.getLanguage(), boxeverUtils.getCurrency(),
            "/ $moduleName / $TAG"
        )
        AnalyticsWrapper.getInstance().boxeverHelper.sendEvent(boxeverViewEvent)
    }

    /**
     * The caller reads the code from PICKER_CODE_SELECTED, the same key used for the incoming
     * preselection.
     */
    internal fun onSelectedCountryCode(countryInfo: CountryInfo) {
        val intent = Intent().also { it.putExtra(PICKER_CODE_SELECTED, countryInfo.code) }
        setResult(Activity.RESULT_OK, intent)
        finish()
        // Runs after finish with 0 and slide_down_to_bottom, matching the back path.
        AnimationViewHelper.rtlAnimations(
            this, 0, R.anim.slide_down_to_bottom
        )
    }

    /**
     * No setResult here, so the caller gets the activity's default cancelled result.
     */
    internal fun onBackPress() {
        finish()
        AnimationViewHelper.rtlAnimations(
            this, 0, R.anim.slide_down_to_bottom
        )
    }

    companion object {
        const val PICKER_CODE_SELECTED = "PICKER_CODE_SELECTED"
        const val PICKER_MODULE_NAME = "PICKER_MODULE_NAME"
        const val PICKER_TYPE = "PICKER_TYPE"
        const val TAG = "CountryCodePickerActivity"

        fun getIntent(
            context: Context,
            selectedItem: String,
            moduleName: String,
            type: CountryPickerType
        ): Intent {
            val intent = Intent(context, CountryPickerActivityNew::class.java).apply {
                putExtra(PICKER_CODE_SELECTED, selectedItem)
                putExtra(PICKER_MODULE_NAME, moduleName)
                // This key must match the one read in onCreate; because the ordinal is stored,
                // reordering the enum changes which constant an intent resolves to.
                putExtra(
                    CountryPickerType::class.java.name + "-" + PICKER_TYPE, type.ordinal
                )
            }
            return intent
        }


    }

}
