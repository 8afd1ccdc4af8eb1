/*
 * Builds the grouped country list for a country selector screen from the country/language data
 * held by `CountryLanguageProvider`, and reports whether a country/language pair is valid. On
 * creation it reads the saved preference from `SavedStateHandle`, builds the model on the IO
 * dispatcher and publishes `Loading`, then `Success`, through `state`. When the user picks a
 * country, `updateSelectedState` pairs that country with the saved language, checks the pair and
 * sends a `NavigateBack` event. `selectedCountry` is assigned inside the init coroutine and read
 * by every later step, so those steps depend on that assignment having run.
 */
package com.dalrobex.countryselector.country.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.countryselector.ChooseCountryLanguageModel
import com.dalrobex.countryselector.CountryLanguageItem
import com.dalrobex.countryselector.CountryLanguagePrefModel
import com.dalrobex.countryselector.country.CountrySelectorContract
import com.dalrobex.network.services.open.servermodel.CountryLanguageResponse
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

class ChooseCountryViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val languageProvider: CountryLanguageProvider,
    private val savedStateHandle: SavedStateHandle,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<State<ChooseCountryLanguageModel>, CountrySelectorContract.Event>() {

    /**
     * Holds the model built in init; it is assigned only there and read nowhere else in this
     * class.
     */
    private lateinit var chooseCountryLanguageModel: ChooseCountryLanguageModel

    private val _state = MutableStateFlow<State<ChooseCountryLanguageModel>>(State.Loading)
    override val state: StateFlow<State<ChooseCountryLanguageModel>> = _state.asStateFlow()
    /**
     * The preference handed to this screen; it marks which item is selected and supplies the
     * language kept on a new pick. Being lateinit, any read before the init coroutine assigns it
     * throws.
     */
    internal lateinit var selectedCountry:CountryLanguagePrefModel

    init {
        _state.value = State.Loading
        viewModelScope.launch {
            // The screen must be opened with this key set; a missing value makes `!!` throw inside
            // the coroutine and no `Success` state is published.
            selectedCountry =
                savedStateHandle.get<CountryLanguagePrefModel>("SELECTED_COUNTRY_PREF")!!
            val preselectedCountryCode = (selectedCountry.countryCode)
            val preselectedLanguageUniqueCode = (selectedCountry.languageCode)
            chooseCountryLanguageModel =
                fetchCountryModel(preselectedLanguageUniqueCode, preselectedCountryCode)
            // Replaces the `Loading` state only after the whole model, including the validity
            // check, has been built.
            _state.value = State.Success(chooseCountryLanguageModel)
        }
    }

    /**
     * Only the country changes; the language stays the saved one, so the validity flag describes
     * the pair the user would end up with.
     */
    fun updateSelectedState(countryLanguageItem: CountryLanguageItem) {
        viewModelScope.launch {
            val model = CountryLanguagePrefModel(
                countryCode = countryLanguageItem.id,
                languageCode = selectedCountry.languageCode
            )
            model.validCombination =
                isCountryValid(model.countryCode, model.languageCode)
            sendEvent(CountrySelectorContract.Event.NavigateBack(model))
        }
    }

    /**
     * A null language is passed on as an empty string, while a null country code is passed through
     * unchanged; the provider call runs on the IO dispatcher.
     */
    internal suspend fun isCountryValid(countryCode: String?, languageCode: String?): Boolean {
        return withContext(ioDispatcher) {
            languageProvider.isCountryLanguageValid(countryCode, languageCode.orEmpty())
        }
    }

    /**
     * Fills `mapResult` in insertion order: first the countries of the preselected language (or a
     * default-country fallback), then other titled countries, then the default country.
     * `LinkedHashMap` keeps that order for display.
     */
    private suspend fun fetchCountryModel(
        preselectedLanguageUniqueCode: String?, preselectedCountryCode: String?
    ): ChooseCountryLanguageModel {
        return withContext(ioDispatcher) {

            val defaultCountryLanguageData = languageProvider.countryLanguage
            val mapResult = LinkedHashMap<String, List<CountryLanguageItem>>()
            // The language match ignores case and flattens the countries of every matching
            // language entry. The result is null if any link in the response chain is null, and
            // empty if no language matches.
            val countryModels: List<CountryLanguageItem>? =
                defaultCountryLanguageData?.response?.languages?.filter {
                    it.uniqueCode.equals(preselectedLanguageUniqueCode, ignoreCase = true)
                }?.run {
                    flatMap { it.countries }.map {
                        CountryLanguageItem(
                            name = it.title,
                            id = it.code,
                            isSelected = it.code == selectedCountry.countryCode
                        )
                    }

                }
            // get default country from language provider
            val defaultCountry = languageProvider.getDefaultCountry()
            // Selected country
            var nativeCountry =
                getCountry(defaultCountryLanguageData, preselectedCountryCode, defaultCountry)
            // Selected language
            var nativeLanguage = getLanguage(
                defaultCountryLanguageData,
                preselectedLanguageUniqueCode,
                defaultCountry
            )


            // The section header is the translated subtitle filled with the language title in
            // upper case; for example, the title "English" is passed as "ENGLISH".
            if (!countryModels.isNullOrEmpty()) {
                mapResult[translationProvider.getFormattedValueForTridionKey(
                    "countryselector.modalsubtitle1",
                    nativeLanguage?.uppercase()
                )] =
                    countryModels
            } else {
                // get proper id from defaultcountry
                // language code is match with selected language then  get language from default country
                defaultCountryLanguageData?.response?.defaultCountry?.country?.let {
                    // Fallback when the language has no listed countries. This comparison is
                    // case-sensitive, unlike the filter above, and on a match it also replaces
                    // `nativeLanguage` with the default language's title.
                    if (it.getDefaultLanguage().uniqueCode == preselectedLanguageUniqueCode) {
                        nativeLanguage = it.getDefaultLanguage().title
                        mapResult[translationProvider.getFormattedValueForTridionKey(
                            "countryselector.modalsubtitle1",
                            it.getDefaultLanguage().title.uppercase()
                        )] =
                            listOf(
                                CountryLanguageItem(
                                    name = it.title,
                                    id = it.code,
                                    isSelected = it.code == preselectedCountryCode
                                )
                            )
                    }
                    // Runs whether or not the language matched, so the country name can come from
                    // the default country even when no section was added here.
                    if (it.code == preselectedCountryCode) {
                        nativeCountry = it.title
                    }

                }
            }
            // Construct Other Countries
            constructOtherCountriesSection(
                translationProvider,
                mapResult,
                countryModels,
                defaultCountryLanguageData
            )

            // Validity is checked for the preselected pair, not for any item in the sections.
            constructModel(
                mapResult,
                nativeCountry,
                nativeLanguage,
                isCountryValid(
                    preselectedCountryCode,
                    preselectedLanguageUniqueCode
                )
            )
        }
    }

    private fun constructModel(
        mapResult: MutableMap<String, List<CountryLanguageItem>>,
        country: String?,
        language: String?,
        validCombination: Boolean
    ): ChooseCountryLanguageModel {
        // A caption is added only when both names were resolved and the pair is invalid; the
        // message is filled with the language first, then the country.
        return when {
            (!country.isNullOrEmpty() && !language.isNullOrEmpty() && validCombination.not()) ->
                ChooseCountryLanguageModel(
                    mapResult,
                    inValidCombinationCaption = translationProvider.getFormattedValueForTridionKey(
                        "countryselector.modalmessage",
                        valuesToReplace = *arrayOf(
                            language,
                            country
                        )
                    )
                )
            else ->
                ChooseCountryLanguageModel(
                    mapResult)
        }
    }

    /**
     * Other countries are built only when the first section's list and the data are both non-null.
     * Entries without a title are dropped, as are countries already listed in the first section,
     * so no country appears in both.
     */
    private fun constructOtherCountriesSection(
        translationProvider: TranslationProvider,
        mapResult: MutableMap<String, List<CountryLanguageItem>>,
        countryModels: List<CountryLanguageItem>?,
        defaultCountryLanguageData: CountryLanguageProvider.CountryLanguageData?
    ) {
        var otherCountryList: List<CountryLanguageItem>? = null
        if (countryModels != null && defaultCountryLanguageData != null) {

            otherCountryList =
                defaultCountryLanguageData.response.countries?.filter {
                    it.title != null
                }
                    ?.filter {
                        it.code !in countryModels.map { countryModel ->
                            countryModel.id
                        }
                    }?.map { data ->
                        CountryLanguageItem(
                            name = data.title!!,
                            id = data.code,
                            isSelected = data.code == selectedCountry.countryCode
                        )
                    }
        }

        // An empty list adds no section, so the screen shows no header without items.
        if (!otherCountryList.isNullOrEmpty()) {
            mapResult[translationProvider.getValueForTridionKey("countryselector.modalsubtitle2")] =
                otherCountryList
        }

        // The default country is appended as its own last section whenever the response has one;
        // `isSelected` is left to the item's constructor default.
        defaultCountryLanguageData?.response?.defaultCountry?.country?.let {
            mapResult[translationProvider.getValueForTridionKey("countryselector.modalsubtitle3")] =
                listOf<CountryLanguageItem>(
                    CountryLanguageItem(
                        name = it.title,
                        id = it.code
                    )
                )
        }
    }

    private fun getCountry(
        defaultCountryLanguageData: CountryLanguageProvider.CountryLanguageData?,
        preselectedCountryCode: String?,
        defaultCountry: CountryLanguageResponse.Default.DefaultCountry?
    ): String? {
        // First looks the code up among all countries, ignoring case.
        val title = defaultCountryLanguageData?.response?.countries?.firstOrNull {
            it.code.equals(preselectedCountryCode, ignoreCase = true)
        }?.title
        // Falls back to the default country only when no non-empty title was found and the codes
        // match exactly. When `defaultCountry` is null and the code is null, `equals` is true but
        // the fallback still yields null.
        return if (title.isNullOrEmpty() && defaultCountry?.code.equals(preselectedCountryCode)) {
            defaultCountry?.title
        } else {
            title
        }
    }

    private fun getLanguage(
        defaultCountryLanguageData: CountryLanguageProvider.CountryLanguageData?,
        preselectedLanguageUniqueCode: String?,
        defaultCountry: CountryLanguageResponse.Default.DefaultCountry?
    ): String? {
        // Same lookup as `getCountry`, applied to languages by unique code: the case-insensitive
        // search runs first, then the exact-match fallback to the default country's default
        // language.
        var title = defaultCountryLanguageData?.response?.languages?.firstOrNull {
            it.uniqueCode.equals(preselectedLanguageUniqueCode, ignoreCase = true)
        }?.title
        if (title.isNullOrEmpty() && defaultCountry?.defaultLanguage?.uniqueCode.equals(
                preselectedLanguageUniqueCode
            )
        ) {
            title = defaultCountry?.defaultLanguage?.title
        }
        return title
    }


}
