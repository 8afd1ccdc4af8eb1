/*
 * Backs a settings screen with two rows, country and language, whose subtitles come from the
 * titles the regional settings repository returns for the selected codes. Taps emit events that
 * open a selector with the current codes; the selector's result comes back through
 * onCountryReceived or onLanguageReceived. An invalid pair sends the user to the other selector; a
 * valid one saves the codes and locale, then starts a download coroutine that fetches the
 * language, enqueues a config update and checks the data. Checked data refreshes the rows and asks
 * for the activity to be recreated, while bad data falls back to a device locale and retries.
 */
package com.dalrobex.more.settings

import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.countryselector.CountryLanguagePrefModel
import com.dalrobex.countryselector.DownloadAndSetLanguageUseCase
import com.dalrobex.countryselector.IsOriginStationLockedUseCase
import com.dalrobex.more.language.repository.RegionalSettingsRepository
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.presentation.languageselector.UpdateLanguageConfigurationUseCase
import com.dalrobex.startup.UpdateConfigurationWorker
import com.dalrobex.storagelayer.database.tridion.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.apache.commons.lang3.LocaleUtils
import timber.log.Timber

class CountryAndLanguageViewModel @Inject constructor(
    private val regionalSettingsRepository: RegionalSettingsRepository,
    private val translationProvider: TranslationProvider,
    private val downloadAndSetLanguageUseCase: DownloadAndSetLanguageUseCase,
    private val updateLanguageConfigUseCase: UpdateLanguageConfigurationUseCase,
    private val isOriginStationLockedUseCase: IsOriginStationLockedUseCase,
    private val updatePublisher: UpdatePublisher,
    private val contentRepository: ContentRepository,
    private val globalAppConfig: GlobalAppConfig,
    private val workManager: WorkManager
) : BaseViewModel<CountryAndLanguageViewModel.State, CountryAndLanguageViewModel.Event>() {

    /**
     * Holds only the latest launch, because each retry overwrites it, so onDownloadCanceled
     * cancels whichever attempt is current.
     */
    private var downloadJob: Job? = null
    private val mutableState: MutableStateFlow<State> =
        MutableStateFlow(State(emptyList(), showProgress = false))

    override val state: StateFlow<State>
        get() = mutableState

    /**
     * Replaces the empty starting state with the two rows before any collector reads it.
     */
    init {
        initialize()
    }

    fun onSettingClickListener(type: SettingType) {
        when (type) {
            SettingType.COUNTRY -> onCountryTap()
            SettingType.LANGUAGE -> onLanguageTap()
        }
    }

    fun onBackPressed() {
        sendEvent(Event.BackPressed)
    }

    private fun onCountryTap() {
        val model = CountryLanguagePrefModel(
            regionalSettingsRepository.getSelectedCountryCode(),
            regionalSettingsRepository.getSelectedLanguageCode()
        )
        sendEvent(Event.CountrySelectorActivityLaunch(model))
    }

    private fun onLanguageTap() {
        val model = CountryLanguagePrefModel(
            regionalSettingsRepository.getSelectedCountryCode(),
            regionalSettingsRepository.getSelectedLanguageCode()
        )
        sendEvent(Event.LanguageSelectorActivityLaunch(model))
    }

    private fun listOfSettings(country: String, language: String): List<SettingData> {
        return listOf(
            SettingData(
                title = translationProvider.getValueForTridionKey("countryselector.modalheader"),
                subTitle = country,
                type = SettingType.COUNTRY
            ),
            SettingData(
                title = translationProvider.getValueForTridionKey("settings.landing_page.link.language_main_text"),
                subTitle = language,
                type = SettingType.LANGUAGE
            )
        )
    }

    fun onCountryReceived(countryLanguagePref: CountryLanguagePrefModel) {
        // An invalid pair keeps the chosen country and asks for a language; a valid pair with a
        // null country code changes nothing.
        if (!countryLanguagePref.validCombination) {
            sendEvent(Event.LanguageSelectorActivityLaunch(countryLanguagePref))
        } else if (countryLanguagePref.countryCode != null) {
            updateCodesAndLocale(countryLanguagePref)
        }
    }

    fun onLanguageReceived(countryLanguagePref: CountryLanguagePrefModel) {
        // The mirror case: an invalid pair after picking a language reopens the country selector.
        if (!countryLanguagePref.validCombination)
            sendEvent(Event.CountrySelectorActivityLaunch(countryLanguagePref))
        else
            updateCodesAndLocale(countryLanguagePref)
    }

    /**
     * downloadAttempt starts at 0, and validateData retries only while it is below 2, so one
     * locale change runs at most three downloads (attempts 0, 1, 2).
     */
    private fun downloadLanguage(localeStr: String, downloadAttempt: Int = 0) {
        val locale = LocaleUtils.toLocale(localeStr)
        // Progress is set before the launch and cleared again before validation, so each retry
        // turns it back on.
        mutableState.value = mutableState.value.copy(showProgress = true)
        downloadJob = viewModelScope.launch {
            // These steps run one after another inside the coroutine, so the content check and the
            // worker only start after the language download has returned.
            globalAppConfig.removeDarkSiteSeen()
            downloadAndSetLanguageUseCase.execute(locale)
            contentRepository.ensure()
            val uniqueWorkRequest = OneTimeWorkRequest.Builder(
                UpdateConfigurationWorker::class.java
            )
                .build()

            // A fixed unique name with REPLACE means a later change swaps out a pending request
            // instead of queueing a second config update.
            workManager.enqueueUniqueWork(
                "update_all_config_work",
                ExistingWorkPolicy.REPLACE,
                uniqueWorkRequest
            )

            mutableState.value =  mutableState.value.copy(showProgress = false)
            validateData(localeStr, downloadAttempt)
        }
    }

    private suspend fun validateData(localeStr: String, downloadAttempt: Int) {
        // With bad data, a locale is derived from the device language and written back through
        // updateAll before the retry, so getLocale returns that fallback. Trace: attempt 0 fails,
        // then 1 runs and fails, then 2 runs and fails, and no fourth download starts.
        if (!regionalSettingsRepository.isLocaleDataValid(localeStr)) {
            Timber.e("Invalid bundle - not found from MW for locale $localeStr")
            val locale = updateLanguageConfigUseCase.setDeviceLanguageContent(
                LocaleUtils.toLocale(
                    localeStr
                )
            )
            regionalSettingsRepository.updateAll(locale)

            sendEvent(
                Event.DataInvalidError(translationProvider.getValueForTridionKey(tridionKey = "001.detail"))
            )

            // Retry with the fallback locale a limited number of times
            if (downloadAttempt < 2) {
                downloadLanguage(regionalSettingsRepository.getLocale()!!, downloadAttempt + 1)
            }
        } else {
            // Only valid data rebuilds the rows from the repository, which also resets
            // showProgress to false.
            initialize()
            isOriginStationLockedUseCase.execute()
            updatePublisher.update("APP_COUNTRY_CHANGED")
            sendEvent(Event.RecreateActivityEvent)
        }
    }

    /**
     * Reads the codes the repository currently holds, so calling it after updates shows the saved
     * titles.
     */
    private fun initialize() {
        val selectedLanguageCode = regionalSettingsRepository.getSelectedLanguageCode()
        val language =
            regionalSettingsRepository.getLanguage(code = selectedLanguageCode)
        val country =
            regionalSettingsRepository.getCountry(
                regionalSettingsRepository.getSelectedCountryCode(),
                selectedLanguageCode
            )
        mutableState.value = State(listOfSettings(country.title, language.title), false)
    }

    /**
     * Codes and locale are persisted before the download, so validation and the retry read the new
     * values and not the old ones.
     */
    private fun updateCodesAndLocale(countryLanguagePref: CountryLanguagePrefModel) {
        regionalSettingsRepository.updateLanguageCode(
            countryLanguagePref.languageCode
        )
        regionalSettingsRepository.updateCountryCode(
            countryLanguagePref.countryCode!!
        )

        // The locale string is computed from the pair itself instead of being read back, and is
        // saved before downloadLanguage parses it.
        val localeStr = regionalSettingsRepository.getLocaleFor(
            countryLanguagePref.countryCode,
            countryLanguagePref.languageCode
        )
        regionalSettingsRepository.saveLocale(
            localeStr
        )
        val country = regionalSettingsRepository.getCountry(
            countryLanguagePref.countryCode,
            countryLanguagePref.languageCode
        )
        val language =
            regionalSettingsRepository.getLanguage(countryLanguagePref.languageCode)
        // The rows show the new titles at once, while progress stays on until the download
        // finishes.
        mutableState.value =  mutableState.value.copy(settings = listOfSettings(country.title, language.title), showProgress = true)
        downloadLanguage(localeStr)
    }

    /**
     * Cancelling stops the coroutine at its next suspension point; the codes and locale saved in
     * updateCodesAndLocale stay as written.
     */
    fun onDownloadCanceled() {
        downloadJob?.cancel()
        downloadJob = null
        dismissSnackBar()
    }

    /**
     * Clears only the progress flag in state; the rows are left as they are.
     */
    private fun dismissSnackBar() {
        mutableState.value =  mutableState.value.copy(showProgress = false)
    }

    /**
     * One-shot actions for the screen; the selector launches carry the country and language pair
     * so the next selector starts from it.
     */
    sealed class Event {
        object BackPressed: Event()
        object RecreateActivityEvent: Event()
        data class LanguageSelectorActivityLaunch(
            val countryLanguagePref: CountryLanguagePrefModel
        ): Event()
        data class CountrySelectorActivityLaunch(
            val countryLanguagePref: CountryLanguagePrefModel
        ): Event()
        data class DataInvalidError(val message: String): Event()
    }

    data class State(
        val settings: List<SettingData>,
        val showProgress: Boolean
    )

    /**
     * title comes from a translation key and subTitle from the repository's country or language
     * title.
     */
    data class SettingData(
        val title: String,
        val subTitle: String,
        val type: SettingType
    )

    /**
     * Chooses which selector onSettingClickListener opens.
     */
    enum class SettingType {
        COUNTRY, LANGUAGE
    }
}
