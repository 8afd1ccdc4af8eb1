/*
 * ViewModel for choosing a country and language pair, confirming it and switching the app locale.
 * At construction it reads the saved language and the IP-based country from the repository and
 * seeds a StateFlow with their titles. Taps and selector results replace countryPref and
 * languagePref and rebuild the state, or send one-shot events that open the other selector.
 * Confirming saves the codes and locale, then dismisses if the locale equals the one at creation,
 * downloads content in viewModelScope when online, or applies device language content offline.
 * After a download, validateData checks the data and retries up to MAX_RETRY more times.
 */
package com.dalrobex.countryselector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.more.language.repository.RegionalSettingsRepository
import com.dalrobex.presentation.languageselector.UpdateLanguageConfigurationUseCase
import com.dalrobex.translation.CountryLanguageProvider
import com.dalrobex.util.EspressoIdlingResourceImpl
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.apache.commons.lang3.LocaleUtils
import timber.log.Timber

class RegionalSettingsViewModel @Inject constructor(
    internal val regionalSettingsRepository: RegionalSettingsRepository,
    private val downloadAndSetLanguageUseCase: DownloadAndSetLanguageUseCase,
    languageProvider: CountryLanguageProvider,
    private val translationProvider: TranslationProvider,
    private val network: ConnectivityUtil,
    private val analyticsHelper: AnalyticsHelper,
    private val updateLanguageConfigUseCase: UpdateLanguageConfigurationUseCase,
    private val isOriginStationLockedUseCase: IsOriginStationLockedUseCase,
    private val updatePublisher: UpdatePublisher
) : ViewModel() {

    /**
     * Holds the running download so onDownloadCanceled can cancel it; each online confirm replaces
     * it.
     */
    private var downloadJob: Job? = null
    private val confirmCtaEventId = "country-language-selected"
    private val pleaseSelectKey = "countrylanguageselector.defaultlabel"

    /**
     * Captured once at construction; onConfirmClicked compares its toString form with the chosen
     * locale string, so later changes to the default are not seen here.
     */
    private val initialLocale = Locale.getDefault()

    internal val _events = OneShotEvents<Event>()
    val events: OneShotEventsReceive<Event> = _events.receiveOnly()

    /**
     * Both are assigned in init before any use, then replaced by onCountryAndLanguageReceived when
     * a valid combination arrives.
     */
    internal lateinit var languagePref: LanguageModel
    internal lateinit var countryPref: CountryModel

    internal val _state: MutableStateFlow<RegionalSettingsState>
    val state: StateFlow<RegionalSettingsState>

    init {
        val languageCode = regionalSettingsRepository.getSelectedLanguageCode()
        languagePref = regionalSettingsRepository.getLanguage(languageCode)
        val ipCountryCode = regionalSettingsRepository.getIpCountryCode()
        val countryLanguageAvailable = languageProvider.isCountryLanguageValid(ipCountryCode, languageCode)
        // If the IP country and saved language are not a valid pair, the country becomes a
        // placeholder titled with the translated prompt and with a null code, and confirm starts
        // disabled.
        countryPref = if (countryLanguageAvailable)
            regionalSettingsRepository.getCountry(ipCountryCode, languagePref.code)
        else
            CountryModel(translationProvider.getValueForTridionKey(pleaseSelectKey), null)

        _state = MutableStateFlow(
            RegionalSettingsState(
                selectedCountry = countryPref.title,
                selectedLanguage = languagePref.title,
                confirmButtonEnabled = countryLanguageAvailable,
                snackBarShown = false
            )
        )
        state = _state.asStateFlow()
    }

    fun onConfirmClicked() {
        val locale = regionalSettingsRepository.getLocaleFor(countryPref.code, languagePref.code)
        analyticsHelper.event(confirmCtaEventId)?.send()

        // Locale unchanged since start: no download needed
        if (initialLocale.toString() == locale) {
            updateLocaleAndCodes(locale)
            _events.send(Event.DismissDialogEvent)
            val countryChangedSignal = "APP_LANGUAGE_CHANGED"
            updatePublisher.update(countryChangedSignal)
            return
        }
        // Codes and locale are persisted before the network check, so both the online and the
        // offline path keep the new selection.
        updateLocaleAndCodes(locale)
        if (network.isNetworkAvailable()) {
            // Confirm stays disabled and the snackbar shown until onDownloadCanceled restores both
            // through dismissSnackBar.
            _state.value = _state.value.copy(confirmButtonEnabled = false, snackBarShown = true)
            downloadJob = viewModelScope.launch {
                downloadAndSetLanguage(locale)
            }
        } else {
            // Offline: nothing is downloaded; device language content is applied for the locale
            // and navigation is reopened.
            updateLanguageConfigUseCase.setDeviceLanguageContent(LocaleUtils.toLocale(locale))
            _events.send(Event.ReopenGlobalNavigationEvent)
        }
    }

    private suspend fun downloadAndSetLanguage(
        selectedLocale: String,
        downloadAttempt: Int = 0
    ) {
        // The idling counter is lowered in finally so it stays balanced if execute throws;
        // validateData only runs after execute returns normally.
        EspressoIdlingResourceImpl.increase()
        try {
            val localeList = LocaleUtils.toLocale(selectedLocale)
            downloadAndSetLanguageUseCase.execute(localeList)
        } finally {
            EspressoIdlingResourceImpl.decrease()
        }
        validateData(selectedLocale, downloadAttempt)
    }

    private suspend fun validateData(selectedLocale: String, downloadAttempt: Int) {
        if (regionalSettingsRepository.isLocaleDataValid(selectedLocale)) {
            isOriginStationLockedUseCase.execute()
            val countryChangedSignal = "APP_COUNTRY_CHANGED"
            updatePublisher.update(countryChangedSignal)
            _events.send(Event.ReopenGlobalNavigationEvent)
        } else {
            Timber.e("Invalid bundle - not found from MW for locale $selectedLocale")
            val localeList = LocaleUtils.toLocale(selectedLocale)
            // Stores what setDeviceLanguageContent returns for this locale in the repository
            // before the error event is sent.
            regionalSettingsRepository.updateAll(
                updateLanguageConfigUseCase.setDeviceLanguageContent(localeList))
            _events.send(Event.DataErrorEvent(translationProvider.getValueForTridionKey("001.detail")))
            // Attempt 0 is the first download and attempts 1 and 2 are retries, so there are at
            // most three downloads, each failure sending a DataErrorEvent. Retries read the locale
            // back from the repository instead of reusing selectedLocale.
            if (downloadAttempt < MAX_RETRY) {
                downloadAndSetLanguage(regionalSettingsRepository.getLocale()!!, downloadAttempt + 1)
            }
        }
    }

    private fun updateLocaleAndCodes(selectedLocale: String) {
        // Expects countryPref to carry a country code, as it does after a valid combination is
        // received; the init placeholder has a null code.
        regionalSettingsRepository.updateCountryCode(countryPref.code!!)
        regionalSettingsRepository.saveLocale(selectedLocale)
        regionalSettingsRepository.updateLanguageCode(languagePref.code)
    }

    fun onCountryAndLanguageReceived(
        countryLanguagePref: CountryLanguagePrefModel,
        comingFromCountrySelector: Boolean
    ) {
        viewModelScope.launch {
            // A valid pair reloads both models and rebuilds the state with confirm enabled. An
            // invalid pair opens the selector the user did not just come from, passing the partial
            // choice along.
            if (countryLanguagePref.validCombination) {
                countryPref = regionalSettingsRepository.getCountry(
                    countryLanguagePref.countryCode,
                    countryLanguagePref.languageCode
                )
                languagePref = regionalSettingsRepository.getLanguage(countryLanguagePref.languageCode)
                _state.value = RegionalSettingsState(
                    selectedCountry = countryPref.title,
                    selectedLanguage = languagePref.title,
                    confirmButtonEnabled = countryLanguagePref.validCombination,
                    snackBarShown = false
                )
            } else if (comingFromCountrySelector) {
                _events.send(Event.LanguageSelectorActivityLaunch(countryLanguagePref))
            } else {
                _events.send(Event.CountrySelectorActivityLaunch(countryLanguagePref))
            }
        }
    }

    /**
     * Sends the current codes so the selector can start from them; the country code is null while
     * the init placeholder is selected.
     */
    fun onCountryTap() {
        viewModelScope.launch {
            _events.send(
                Event.CountrySelectorActivityLaunch(
                    CountryLanguagePrefModel(
                        countryPref.code,
                        languagePref.code
                    )
                )
            )
        }
    }

    fun onLanguageTap() {
        viewModelScope.launch {
            _events.send(
                Event.LanguageSelectorActivityLaunch(
                    CountryLanguagePrefModel(
                        countryPref.code,
                        languagePref.code
                    )
                )
            )
        }
    }

    /**
     * Cancelling stops the download coroutine, but the codes and locale saved by
     * updateLocaleAndCodes stay saved.
     */
    fun onDownloadCanceled() {
        downloadJob?.cancel()
        downloadJob = null
        dismissSnackBar()
    }

    private fun dismissSnackBar() {
        _state.value = _state.value.copy(confirmButtonEnabled = true, snackBarShown = false)
    }

    companion object {
        /**
         * Number of retries after the first download in validateData, so at most three downloads
         * in all.
         */
        const val MAX_RETRY = 2
    }
}
