/*
 * Builds picker entries for a numeric picker type from the injected translation providers: phone
 * dial codes, Skywards countries, US states, caller-supplied data, Schengen countries or visa
 * types. load sends each type to one private builder, and each builder maps its source items to
 * PickerData through getPickerData. Every result except visa types is then sorted by display name.
 * The Schengen and visa builders suspend and yield between items. The item-list providers must
 * already hold data, because their values are read with !!.
 */
package com.dalrobex.newmytrips

import com.dalrobex.base.translation.ItemsListTranslationProvider
import com.dalrobex.base.translation.SkywardsTranslationProvider
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.basepicker.LoadPickerItemsUseCase
import com.dalrobex.network.services.open.servermodel.ItemListResponse
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.userinterface.common.pickers.country.PickerData

import java.text.MessageFormat

import javax.inject.Inject

import kotlinx.coroutines.yield

import org.apache.commons.lang3.StringUtils

/**
 * Matched against ItemListDetails.type to pick the Schengen group out of the shared item list.
 */
private const val ITEM_LIST_SCHENGEN_COUNTRIES = "SchengenCountries"

private const val ITEM_LIST_VISA_TYPES = "eu_visa_type"

/**
 * MessageFormat pattern where {0} is the country name and {1} is the leading dial-code segment,
 * for example "Name (+971)".
 */
private const val PHONE_COUNTRY_FORMAT = "{0} (+{1})"

/**
 * Right-to-left variant that places the plus sign after the digits.
 */
private const val PHONE_COUNTRY_FORMAT_RTL = "{0} ({1}+)"

/**
 * Stateless apart from the injected providers. Each call to load rebuilds its list from the
 * providers' current values.
 */
class LoadPickerDataForPickerTypeUseCase @Inject constructor(
    private val skywardsTranslationProvider: SkywardsTranslationProvider,
    private val mTridionTripsUtils: TridionTripsUtils,
    private val itemsListTranslationProvider: ItemsListTranslationProvider
) : LoadPickerItemsUseCase<PickerData> {
    override suspend fun load(
        pickerType: Int,
        customPickerData: List<PickerData>
    ): List<PickerData> {
        // Types 0–5 fall through to sortedBy, so the order in which each builder adds entries does
        // not matter for those types.
        return when (pickerType) {
            0 -> createCountryListForPhoneNumber(
                pickerType
            )
            1 -> createSkywardsCountryList(
                true,
                pickerType
            )
            2 -> createUSStatesList(pickerType)

            3 -> createSkywardsCountryList(
                false,
                pickerType
            )

            // Caller-supplied entries are not otherwise changed, but they are still re-sorted by
            // displayName.
            4 -> customPickerData ?: emptyList()

            5 -> schengenCountryList()
            // Visa types are returned in their original order
            6 -> return visaTypesList()
            else -> throw IllegalArgumentException("Thee picker type is not correct")
        }.sortedBy { it.displayName }
    }

    private suspend fun visaTypesList(): List<PickerData> {
        val visaTypeList: MutableList<PickerData> = ArrayList()
        // Throws NullPointerException if the provider has not loaded its item list yet.
        val itemList: ItemListResponse = itemsListTranslationProvider.itemList!!
        for (itemListDetails in itemList.itemListDetails) {
            if (ITEM_LIST_VISA_TYPES == itemListDetails.type) {
                for (item in itemListDetails.item) {
                    // Suspension point inside the loop, so a cancelled coroutine stops here and
                    // other coroutines can run during a long list.
                    yield()
                    item?.let {
                        val visaTypeName =
                            mTridionTripsUtils.getVisaTypeNameFromVisaTypeCode(it.id)
                        if (StringUtils.isNotEmpty(visaTypeName) && visaTypeName != null) {
                            visaTypeList.add(getPickerData(visaTypeName, it.id, pickerType = 6))
                        }
                    }
                }
            }
        }
        return visaTypeList
    }

    private suspend fun schengenCountryList(): List<PickerData> {
        val europeanCountriesList: MutableList<PickerData> = ArrayList()
        // Same traversal as visaTypesList, but each id is resolved as a country code instead of a
        // visa type.
        val itemList: ItemListResponse = itemsListTranslationProvider.itemList!!
        for (itemListDetails in itemList.itemListDetails) {
            if (ITEM_LIST_SCHENGEN_COUNTRIES == itemListDetails.type) {
                for (item in itemListDetails.item) {
                    yield()
                    item?.let {
                        val countryName = mTridionTripsUtils.getCountryNameFromCountryCode(it.id)
                        if (StringUtils.isNotEmpty(countryName) && countryName != null) {
                            europeanCountriesList.add(
                                getPickerData(
                                    countryName,
                                    it.id,
                                    5
                                )
                            )
                        }
                    }
                }
            }
        }
        return europeanCountriesList
    }

    /**
     * With addAllCountries set to false, this builds the list used by type 3, which leaves out the
     * United States entry.
     */
    private fun createSkywardsCountryList(
        addAllCountries: Boolean,
        pickerType: Int
    ): List<PickerData> {
        val countryList: MutableList<PickerData> = ArrayList()
        val mutableSkywardsCountryList = skywardsTranslationProvider.skywardsCountryList
        if (mutableSkywardsCountryList != null) {
            // Only the first component of each entry is used, as the country code. A null code
            // throws at the !! below.
            for ((countryCode) in mutableSkywardsCountryList) {
                val countryName = mTridionTripsUtils.getCountryNameFromCountryCode(countryCode!!)
                // Countries without a translated name are dropped, so the list can be shorter than
                // the source list.
                if (StringUtils.isNotEmpty(countryName)) {
                    if (addAllCountries) {
                        countryList.add(
                            getPickerData(
                                countryName!!, countryCode,
                                pickerType
                            )
                        )
                    } else {
                        // The exclusion compares the translated name, ignoring case, not the
                        // country code.
                        if (!countryName.equals("United States", true)) {
                            countryList.add(
                                getPickerData(
                                    countryName!!, countryCode,
                                    pickerType
                                )
                            )
                        }
                    }
                }
            }
        }
        return countryList
    }

    private fun createUSStatesList(pickerType: Int): ArrayList<PickerData> {
        val usStatesList = ArrayList<PickerData>()
        // Unlike the other builders, this one does no empty-name check, so every non-null state
        // item is added with its content as the display name.
        val itemList: ItemListResponse.ItemListDetails = mTridionTripsUtils.usaStateList
        for (item in itemList.item) {
            item?.let {
                usStatesList.add(
                    getPickerData(
                        it.content,
                        it.id,
                        pickerType
                    )
                )
            }
        }
        return usStatesList
    }

    private fun createCountryListForPhoneNumber(pickerType: Int): ArrayList<PickerData> {
        val countryList = HashMap<String?, PickerData>()
        val itemListDetails: ItemListResponse.ItemListDetails =
            itemsListTranslationProvider.mobileCountriesListFromItemList!!
        for (item in itemListDetails.item) {
            item?.let {
                // Splits the id wherever digits and non-digits meet
                val codeSplitValues = it.id.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)".toRegex())
                    .toTypedArray()
                // Ids that produce one segment are skipped. The first segment becomes both the
                // shown dial code and the code; the full id is kept as id.
                if (codeSplitValues.size > 1) {
                    val pickerData = getPickerData(
                        MessageFormat.format(
                            if (LanguageUtil.isRTL()) PHONE_COUNTRY_FORMAT_RTL else PHONE_COUNTRY_FORMAT,
                            it.content,
                            codeSplitValues[0]
                        ), codeSplitValues[0], pickerType, it.id
                    )
                    // The first entry for a given display name wins, so later items that format to
                    // the same text are dropped.
                    if (!countryList.containsKey(pickerData.displayName)) {
                        countryList[pickerData.displayName] = pickerData
                    }
                }
            }
        }
        // HashMap order is arbitrary; load restores a stable order by sorting.
        return ArrayList(countryList.values)
    }

    private fun getPickerData(
        displayName: String,
        code: String,
        pickerType: Int,
        id: String? = null
    ): PickerData {
        // id stays null except for phone entries, which pass the original item id.
        return PickerData(displayName, code, pickerType, id)
    }
}
