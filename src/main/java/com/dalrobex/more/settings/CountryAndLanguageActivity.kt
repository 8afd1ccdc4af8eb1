/*
 * Runs the country and language settings screen: a Compose SettingsScreen draws the view model's
 * state and passes clicks to the view model, which replies with events that this activity turns
 * into selector launches, back presses, recreation or a fallback alert. Non-null results from the
 * country and language selector contracts go back into the view model. Back handling is passed to
 * SettingsActivityLauncher, which picks the activity result from a stored language-changed flag.
 * Whether the fallback alert was showing is saved in the instance state, so the alert is shown
 * again after recreation.
 */
package com.dalrobex.more.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.countryselector.CountryLanguagePrefModel
import com.dalrobex.countryselector.country.CountrySelectorActivityContract
import com.dalrobex.countryselector.language.LanguageSelectorActivityContract
import com.dalrobex.more.settings.CountryAndLanguageViewModel.Event
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CountryAndLanguageActivity : Hilt_CountryAndLanguageActivity() {

    /**
     * Kept so its showing state can be saved and it can be dismissed in onDestroy; each showAlert
     * call assigns a new dialog.
     */
    private var fallBackMessageDialog: AlertDialog? = null

    @Inject
    lateinit var activityLauncher: SettingsActivityLauncher

    @Inject
    lateinit var translationProvider: TranslationProvider

    internal val viewModel: CountryAndLanguageViewModel by viewModels()

    /**
     * Bundle key recording whether the fallback dialog was visible when state was saved.
     */
    private val BUNDLE_FALLBACK_MESSAGE_SHOWN = "fallbackMessageShown"

    companion object {
        @JvmStatic
        fun createStartIntent(context: Context) =
            Intent(context, CountryAndLanguageActivity::class.java)
    }

    /**
     * Registered while the activity is constructed, as the result API requires before the activity
     * starts; a null result is ignored.
     */
    var countrySelectorLauncher: ActivityResultLauncher<CountryLanguagePrefModel> =
        registerForActivityResult(CountrySelectorActivityContract()) { result ->
            result?.run(viewModel::onCountryReceived)
        }
    var languageSelectorLauncher: ActivityResultLauncher<CountryLanguagePrefModel> =
        registerForActivityResult(LanguageSelectorActivityContract()) { result ->
            result?.run(viewModel::onLanguageReceived)
        }

    var languageActivityLauncher:  ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK){
                activityLauncher.registerDeviceAndUpdateLanguagePreference()
                recreate()
            }
        }

    /**
     * Sets up back handling, the compose content and the handling of view model events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses go to activityLauncher, which sets RESULT_OK or RESULT_CANCELED from the
        // stored flag, clears the flag and finishes the activity.
        handleBackPressed(this) {
            activityLauncher.onBackPressed(this)
        }
        AnimationViewHelper.entryExitAnimation(this@CountryAndLanguageActivity)

        setContent {
            EmiratesTheme {
                SettingsScreen(
                    title = translationProvider.getValueForTridionKey("countrylanguage.moremenu"),
                    state = viewModel.state.collectAsState(),
                    onSettingClicked = viewModel::onSettingClickListener,
                    onBackPressed = viewModel::onBackPressed,
                    onDownloadMessage = translationProvider.getValueForTridionKey(
                        "language.landing_page.download_message.text"
                    ),
                    onDownloadButtonMessage = translationProvider.getValueForTridionKey(
                        "language.landing_page.download_message.cancel_button.text"
                    ),
                    onDownloadCancelClick = viewModel::onDownloadCanceled,
                )
            }
        }

        // Each view model event maps to exactly one action; DataInvalidError shows the translated
        // fallback message.
        handleEvents(viewModel.events) {
            when(it){
                is Event.LanguageSelectorActivityLaunch -> languageSelectorLauncher.launch(it.countryLanguagePref)
                is Event.CountrySelectorActivityLaunch -> countrySelectorLauncher.launch(it.countryLanguagePref)
                is Event.BackPressed -> onBackPressed()
                is Event.RecreateActivityEvent -> recreate()
                is Event.DataInvalidError -> {
                    val msg = translationProvider.getValueForTridionKey(TRIDION_KEY_COUNTRY_SELECTOR_FALLBACK)
                    showAlert(msg)
                }
            }
        }
        // If the alert was visible before recreation, it is built and shown again, because
        // onDestroy dismissed the old one; a missing key reads as false.
        if (savedInstanceState != null && savedInstanceState.getBoolean(BUNDLE_FALLBACK_MESSAGE_SHOWN))
            showAlert(translationProvider.getValueForTridionKey(TRIDION_KEY_COUNTRY_SELECTOR_FALLBACK))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation takes the same path as a system back press.
        this.onBackPressed()
        return true
    }

    /**
     * Shows an alert to inform the customers with a message.
     * @param message text message in string
     */
    private fun showAlert(message: String) {
        // The positive button only dismisses the dialog, and the dialog is marked cancellable.
        fallBackMessageDialog = DialogHelper.Builder(context = this)
            .setMessage(message).setPositiveText(translationProvider.getValueForTridionKey("Ok_Button"))
            .setPositiveButtonCallback { dialog, _ ->
                dialog.dismiss()
            }
            .cancellable(true)
            .create()

        fallBackMessageDialog?.show()
    }

    /**
     *Saves the fallback alert state.
     * @param outState bundle of current activity
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If no alert was ever built, nothing is written, and the restore check in onCreate then
        // reads false.
        fallBackMessageDialog?.let {
            outState.putBoolean(BUNDLE_FALLBACK_MESSAGE_SHOWN,it.isShowing)
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before destruction so it does not outlive the activity; its
        // showing state was already saved in onSaveInstanceState.
        fallBackMessageDialog?.dismiss()
        fallBackMessageDialog = null
        super.onDestroy()
    }
}

/**
 * Translation key for the message shown on DataInvalidError and when the alert is restored.
 */
private const val TRIDION_KEY_COUNTRY_SELECTOR_FALLBACK = "countryselector.fallback_message"
