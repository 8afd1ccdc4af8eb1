/*
 * Backs a screen for choosing a language for a country that was picked earlier, reading that
 * country and language pair from the saved state under "SELECTED_LANGUAGE_PREF". On creation it
 * publishes Loading, builds on the IO dispatcher a map from translated section headings to
 * language items, then publishes Success. The map is filled in a fixed order: the chosen country's
 * languages, other supported languages, then the default country's default language. A modal
 * message is added only when both titles resolve and the provider rejects the pair. When a
 * language is picked, the pair is rechecked and returned through a NavigateBack event.
 */
package com.dalrobex.countryselector.language.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.countryselector.ChooseCountryLanguageModel
import com.dalrobex.countryselector.CountryLanguageItem
import com.dalrobex.countryselector.CountryLanguagePrefModel
import com.dalrobex.countryselector.language.LanguageSelectorContract
import com.dalrobex.translation.CountryLanguageProvider
import com.dalrobex.userinterface.state.State
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseLanguageViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val languageProvider: CountryLanguageProvider,
    private val savedStateHandle: SavedStateHandle,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<State<ChooseCountryLanguageModel>, LanguageSelectorContract.Event>() {

    /**
     * Assigned only inside the init coroutine, so reading it before Success is published throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chooseCountryLanguageModel : ChooseCountryLanguageModel

    /**
     * Starts as Loading so collectors see a loading state before the first coroutine finishes.
     */
    private val _state: MutableStateFlow<State<ChooseCountryLanguageModel>> =
        MutableStateFlow<State<ChooseCountryLanguageModel>>(State.Loading)

    override val state: StateFlow<State<ChooseCountryLanguageModel>> = _state.asStateFlow()

    init {
        _state.value = State.Loading
        viewModelScope.launch {
            // The safe cast yields null when the entry is missing or of another type, which leaves
            // the country code null.
            val preSelectedCountryLanguage =
                savedStateHandle.get<CountryLanguagePrefModel>("SELECTED_LANGUAGE_PREF") as? CountryLanguagePrefModel
            val preSelectedCountryCode = preSelectedCountryLanguage?.countryCode
            // Unlike the country code, the language code is read with a non-null assertion, so the
            // entry must be present under this key for the coroutine to continue.
            val preSelectedLanguageCode =
                (savedStateHandle.get<CountryLanguagePrefModel>("SELECTED_LANGUAGE_PREF") as? CountryLanguagePrefModel)!!.languageCode

             chooseCountryLanguageModel = fetchLanguageModel(
                preSelectedCountryCode,
                preSelectedLanguageCode
            )
            _state.value = State.Success(chooseCountryLanguageModel)
        }
    }

    /**
     * Only the language comes from the tapped item; the country code is read again from the saved
     * state, so the country part of the result stays as it was on entry.
     */
    fun updateSelectedState(countryLanguageItem: CountryLanguageItem) {
        viewModelScope.launch {
            val selectedCountryCode =
                (savedStateHandle.get<CountryLanguagePrefModel>("SELECTED_LANGUAGE_PREF") as? CountryLanguagePrefModel)?.countryCode
            val selectedLanguageCode = countryLanguageItem.id

            val countryLanguagePrefModel = CountryLanguagePrefModel(selectedCountryCode, selectedLanguageCode)
            // The validity flag travels with the result so the receiver can tell whether the
            // provider supports this pairing.
            countryLanguagePrefModel.validCombination = isLanguageValid(
                countryLanguagePrefModel.countryCode,
                countryLanguagePrefModel.languageCode
            )
            sendEvent(LanguageSelectorContract.Event.NavigateBack(countryLanguagePrefModel))
        }
    }

    /**
     * Runs the provider lookup on the IO dispatcher; a null language code is passed as an empty
     * string, while the country code is passed as is.
     */
    private suspend fun isLanguageValid(
        countryCode: String?,
        languageCode: String?
    ): Boolean {
        return withContext(ioDispatcher) {
            languageProvider.isCountryLanguageValid(countryCode, languageCode.orEmpty())
        }
    }

    private suspend fun fetchLanguageModel(
        preSelectedCountryCode: String?,
        preSelectedLanguageCode: String?
    ): ChooseCountryLanguageModel {
        return withContext(ioDispatcher) {


            val countryLanguage = languageProvider.countryLanguage


            val mapResult = mutableMapOf<String, List<CountryLanguageItem>>()

            // Countries are matched case-insensitively, and their languages are flattened into one
            // list; for example, with preselected language "EN", an item with uniqueCode "en" is
            // marked selected. A missing response gives an empty list.
            val selectedCountryLanguageItems =
                countryLanguage?.response?.countries?.filter { it.code.equals(preSelectedCountryCode, true) }
                    ?.flatMap { it.languages }
                    ?.map {
                        CountryLanguageItem(
                            it.title, it.uniqueCode,
                            it.uniqueCode.equals(preSelectedLanguageCode, ignoreCase = true)
                        )
                    } ?: listOf()

            val defaultCountry = languageProvider.getDefaultCountry()

            var selectedCountryTitle =
                countryLanguage?.response?.countries?.find { it.code.equals(preSelectedCountryCode, true) }?.title

            // This fallback compares the default country code case-sensitively, unlike the lookup
            // above, so "de" and "DE" do not match here.
            if (selectedCountryTitle.isNullOrEmpty() && defaultCountry?.code.equals(preSelectedCountryCode)) {
                selectedCountryTitle = defaultCountry?.title
            }
            var selectedLanguageTitle =
                countryLanguage?.response?.languages?.find { it.uniqueCode.equals(preSelectedLanguageCode, true) }?.title
            if (selectedLanguageTitle.isNullOrEmpty() && defaultCountry?.defaultLanguage?.uniqueCode.equals(
                    preSelectedLanguageCode
                )
            ) {
                selectedLanguageTitle = defaultCountry?.defaultLanguage?.title
            }

            // Drops languages already shown in the country section; this contains check is
            // case-sensitive on uniqueCode. A null language list leaves this null, and the section
            // is then skipped.
            val otherSupportedLanguages =
                countryLanguage?.response?.languages
                    ?.filterNot { selectedCountryLanguageItems.map { item -> item.id }.contains(it.uniqueCode) }
                    ?.map {
                        CountryLanguageItem(
                            it.title,
                            it.uniqueCode,
                            it.uniqueCode.equals(preSelectedLanguageCode, ignoreCase = true)
                        )
                    }




            // The call order sets the section order, since mutableMapOf keeps insertion order; a
            // later put with an equal translated heading replaces an earlier section.
            constructAvailableLanguagesSection(
                translationProvider, mapResult, selectedCountryLanguageItems,
                countryLanguage, selectedCountryTitle, preSelectedCountryCode,
                preSelectedLanguageCode
            )
            constructOtherLanguagesSection(
                translationProvider,
                mapResult, otherSupportedLanguages, countryLanguage
            )


            // Formats the modal message with the language title first and the country title
            // second, and only when both titles were found and the pair fails the validity check.
            if(selectedCountryTitle.isNullOrEmpty() || selectedLanguageTitle.isNullOrEmpty()){
                ChooseCountryLanguageModel(
                    mapResult
                )
            }else if (!isLanguageValid(
                    preSelectedCountryCode,
                    preSelectedLanguageCode)) {
                ChooseCountryLanguageModel(
                    mapResult,
                    translationProvider.getFormattedValueForTridionKey(
                        "languageselector.modalmessage",
                        selectedLanguageTitle,
                        selectedCountryTitle
                    )
                )
            } else {
                ChooseCountryLanguageModel(
                    mapResult
                )
            }

        }
    }

    /**
     * The other-languages section is added only when non-empty, while the default-language section
     * is added whenever the default country is present, whatever the preselection.
     */
    private fun constructOtherLanguagesSection(
        translationProvider: TranslationProvider,
        mapResult: MutableMap<String, List<CountryLanguageItem>>,
        otherSupportedLanguages: List<CountryLanguageItem>?,
        countryLanguage: CountryLanguageProvider.CountryLanguageData?
    ) {

        if (!otherSupportedLanguages.isNullOrEmpty()) {
            mapResult.put(
                translationProvider.getValueForTridionKey("languageselector.modalsubtitle2"),
                otherSupportedLanguages
            )
        }

        countryLanguage?.let {
            it.response?.let {
                it.defaultCountry?.let {
                    it.country?.let {
                        val countryLang = it.getDefaultLanguage()
                        mapResult.put(
                            translationProvider.getValueForTridionKey("languageselector.modalsubtitle3"),
                            listOf(
                                CountryLanguageItem(countryLang.title, countryLang.uniqueCode)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The heading is the formatted subtitle with the upper-cased country title. If the country has
     * no languages, it falls back to a one-item section holding the default country's default
     * language, but only when that country's code equals the preselected code exactly, case
     * included.
     */
    private fun constructAvailableLanguagesSection(
        translationProvider: TranslationProvider,
        mapResult: MutableMap<String, List<CountryLanguageItem>>,
        selectedCountryLanguageItems: List<CountryLanguageItem>,
        countryLanguage: CountryLanguageProvider.CountryLanguageData?, selectedCountryTitle: String?,
        preSelectedCountryCode: String?, preSelectedLanguageCode: String?
    ) {

        if (!selectedCountryLanguageItems.isNullOrEmpty()) {
            mapResult.put(
                translationProvider.getFormattedValueForTridionKey(
                    "languageselector.modalsubtitle1",
                    selectedCountryTitle?.uppercase()
                ),
                selectedCountryLanguageItems
            )
        } else countryLanguage?.let {
            it.response?.let {
                it.defaultCountry?.let {
                    it.country?.let {
                        if (it.code.equals(preSelectedCountryCode)) {
                            mapResult.put(
                                translationProvider.getFormattedValueForTridionKey(
                                    "languageselector.modalsubtitle1",
                                    it.title.uppercase()
                                ),
                                listOf(
                                    CountryLanguageItem(
                                        it.getDefaultLanguage().title, it.getDefaultLanguage().uniqueCode,
                                        it.getDefaultLanguage().uniqueCode.equals(
                                            preSelectedLanguageCode,
                                            ignoreCase = true
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
