/*
 * Shows a country and language picker screen and hands the chosen preference back to whoever
 * launched it. A caller builds the launch intent with getIntent, which stores the current
 * preference under EXTRA_SELECTED_COUNTRY_PREF. onCreate renders the screen from the view model's
 * state and forwards save taps to the view model. When the view model emits NavigateBack,
 * closeScreen writes that event's preference into the same extra and returns it with RESULT_OK.
 */
package com.dalrobex.countryselector.country

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.activity.viewModels
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.countryselector.CountryLanguageItem
import com.dalrobex.countryselector.CountryLanguagePrefModel
import com.dalrobex.countryselector.country.viewmodel.ChooseCountryViewModel
import com.dalrobex.countryselector.view.CountryLanguageSelectorScreen
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Translation keys, looked up while composing, for the screen title and the save button label.
 */
private const val chooseCountryKey: String = "countryselector.modalheader"
private const val saveButtonKey: String = "language.landing_page.save_button.text"

@AndroidEntryPoint
class CountrySelectorActivity : Hilt_CountrySelectorActivity() {

    companion object {
        /**
         * One key carries both the preference passed in and the one passed back, so the result
         * overwrites the input in the reused intent.
         */
        const val EXTRA_SELECTED_COUNTRY_PREF = "SELECTED_COUNTRY_PREF"

        fun getIntent(
            context: Context,
            selectedCountryLanguagePref: CountryLanguagePrefModel,
        ): Intent {
            return Intent(context, CountrySelectorActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_COUNTRY_PREF, selectedCountryLanguagePref)
            }
        }
    }

    @Inject
    lateinit var translationProvider: TranslationProvider
    private val viewModel: ChooseCountryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EmiratesTheme {
                // Recomposes the screen each time the view model publishes a new state.
                val state by viewModel.state.collectAsState()
                // The trailing lambda is the back action; leaving this way finishes without
                // setResult, so by default the caller sees RESULT_CANCELED.
                CountryLanguageSelectorScreen(
                    title = translationProvider.getValueForTridionKey(chooseCountryKey),
                    tbRightButtonString = translationProvider.getValueForTridionKey(saveButtonKey),
                    state = state,
                    onSaveClick = { countryLanguageItem: CountryLanguageItem ->
                        viewModel.updateSelectedState(countryLanguageItem)
                    },
                ) { onBackPressed() }
            }
        }
        // NavigateBack is the only event type, and it is the path that returns a result.
        handleEvents(viewModel.events) { event: CountrySelectorContract.Event ->
            when (event) {
                is CountrySelectorContract.Event.NavigateBack -> {
                    closeScreen(event.countryLanguagePref)
                }
            }
        }
    }

    private fun closeScreen(countryLanguagePref: CountryLanguagePrefModel) {
        // Reuses the launching intent, so any other extras it carried go back with the result.
        val intent = intent
        intent.putExtra(EXTRA_SELECTED_COUNTRY_PREF, countryLanguagePref)
        // The result must be set before finish() for the caller to receive it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
