/*
 * Language picker screen drawn in Compose from the view model's state, which returns the chosen
 * preference to whoever launched it. The caller's CountryLanguagePrefModel arrives as an intent
 * extra. Save clicks go to the view model, which answers with a NavigateBack event. The activity
 * then writes the event's preference back into that same extra and finishes with RESULT_OK.
 */
package com.dalrobex.countryselector.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.countryselector.CountryLanguagePrefModel
import com.dalrobex.countryselector.language.viewmodel.ChooseLanguageViewModel
import com.dalrobex.countryselector.view.CountryLanguageSelectorScreen
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageSelectorActivity : Hilt_LanguageSelectorActivity() {
    @Inject
    lateinit var translationProvider: TranslationProvider
    private val viewModel by viewModels<ChooseLanguageViewModel>()
    companion object {
        const val EXTRA_SELECTED_LANGUAGE_PREF = "SELECTED_LANGUAGE_PREF"
        fun getIntent(
            context: Context,
            selectedCountryLanguagePref: CountryLanguagePrefModel
        ) = Intent(context, LanguageSelectorActivity::class.java)
            .also { it.putExtra(EXTRA_SELECTED_LANGUAGE_PREF, selectedCountryLanguagePref) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the extra through a non-nullable cast throws at start-up if the caller sent no
        // CountryLanguagePrefModel; the same value is then put back.
        intent.putExtra(EXTRA_SELECTED_LANGUAGE_PREF, getSelectedLanguage())
        setContent {
            EmiratesTheme {
                // Collecting the state flow recomposes the screen each time the view model
                // publishes new state.
                val state = viewModel.state.collectAsState()
                CountryLanguageSelectorScreen(
                    title = translationProvider.getValueForTridionKey(chooseLanguageKey),
                    tbRightButtonString = translationProvider.getValueForTridionKey(saveButtonKey),
                    state = state.value,
                    onSaveClick = { viewModel.updateSelectedState(it) },
                    onBackPressed = { onBackPressed() }
                )
            }
        }

        // NavigateBack is the only event subtype, so the when is exhaustive without an else
        // branch.
        handleEvents(viewModel.events,
            block = { event ->
                when (event) {
                    is LanguageSelectorContract.Event.NavigateBack -> closeScreen(event.countryLanguagePref)
                }
            })
    }

    private fun closeScreen(
        countryLanguagePref: CountryLanguagePrefModel?,
    ) {
        // Reuses the launching intent as the result, replacing the extra the caller sent;
        // LanguageSelectorActivityContract.parseResult reads it back under the same key.
        this.intent.putExtra(EXTRA_SELECTED_LANGUAGE_PREF, countryLanguagePref)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Throws if the extra is absent or of another type, because the cast target is non-nullable.
     */
    private fun getSelectedLanguage() =
        this.intent.getSerializableExtra(EXTRA_SELECTED_LANGUAGE_PREF) as CountryLanguagePrefModel
}
