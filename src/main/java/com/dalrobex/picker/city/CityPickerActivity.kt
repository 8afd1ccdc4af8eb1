/*
 * Shows a Compose city picker and returns the chosen city's id to the caller under
 * "PICKER_CODE_SELECTED" with RESULT_OK. The starting city code comes from a deep link's "city"
 * query parameter if present, otherwise from the launch extra. onCreate sends a view event, passes
 * that code to the view model, and then renders the view model's state in CityPickerScreen. The
 * screen's select and back callbacks both finish the activity with a slide-down exit animation.
 */
package com.dalrobex.picker.city

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import com.dalrobex.base.analytics.AnalyticsWrapper
import com.dalrobex.base.analytics.boxever.BoxeverUtils
import com.dalrobex.picker.city.compose.CityPickerScreen
import com.dalrobex.picker.city.viewmodel.CityPickerViewModel
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.dalrobex.userinterface.compose.ext.decoded
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CityPickerActivity : Hilt_CityPickerActivity() {

    companion object {
        const val TAG = "CityPickerActivity"

        /**
         * Builds the launch intent; these extra keys must match the keys that onCreate and
         * logEvent read back, and deep-link query parameters override them.
         */
        fun getIntent(context: Context, selectedItem: String, moduleName: String): Intent {
            val intent = Intent(context, CityPickerActivity::class.java)
            intent.putExtra("PICKER_CODE_SELECTED", selectedItem)
            intent.putExtra("PICKER_MODULE_NAME", moduleName)
            return intent
        }
    }

    private val cityPickerViewModel: CityPickerViewModel by viewModels()

    /**
     * Hilt injects this during super.onCreate, so it must not be used before that call.
     */
    @Inject
    lateinit var boxeverUtils: BoxeverUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A deep link's query parameter takes precedence over the intent extra
        val cityCodeSelected = intent.data?.getQueryParameter("city")?.decoded
            ?: intent.getStringExtra("PICKER_CODE_SELECTED")
            .orEmpty()

        // Runs after super.onCreate so boxeverUtils is already injected; it fires on every
        // onCreate, including recreation after a configuration change.
        logEvent()

        // Receives an empty string when neither the deep link nor the extra supplies a code.
        cityPickerViewModel.onSelectedCity(cityCodeSelected)

        setContent {
            EmiratesTheme {
                Surface {
                    // collectAsState recomposes the screen each time the view model's state flow
                    // emits.
                    val viewState = cityPickerViewModel.state.collectAsState().value

                    CityPickerScreen(
                        viewState,
                        onSelect = ::onSelectCity,
                        onBackPress = ::onBackPress
                    )
                }
            }
        }
    }

    private fun logEvent() {
        val moduleName = intent.data?.getQueryParameter("module")?.decoded
            ?: intent.getStringExtra("PICKER_MODULE_NAME").orEmpty()

        // For example, module "booking" gives "/ booking / CityPickerActivity".
        val screenName = "/ $moduleName / ${CityPickerActivity.TAG}"

        val viewEvent = boxeverUtils.createViewEvent(
            boxeverUtils.getLanguage(),
            boxeverUtils.getCurrency(),
            screenName
        )

        AnalyticsWrapper.getInstance().boxeverHelper.sendEvent(viewEvent)
    }

    private fun onSelectCity(city: City) {

        val intent = Intent().apply {
            // Uses the same key as the input extra, so the caller reads the result the same way it
            // passed the selection in.
            putExtra("PICKER_CODE_SELECTED", city.id)
        }

        // setResult must come before finish for the caller to receive the result.
        setResult(Activity.RESULT_OK, intent)
        finish()
        // Called after finish to replace the exit transition: 0 means no enter animation, then the
        // slide-down exit.
        AnimationViewHelper.rtlAnimations(this, 0, com.dalrobex.userinterface.R.anim.slide_down_to_bottom)

    }

    /**
     * Leaves without setResult, so the caller gets the default cancelled result and no city.
     */
    private fun onBackPress() {
        finish()
        AnimationViewHelper.rtlAnimations(this, 0, com.dalrobex.userinterface.R.anim.slide_down_to_bottom)
    }
}
