/*
 * Turns trip metadata states into the list state shown on the trip extras screen.
 * onTripMetaDataStateChange maps both preloaded and complete metadata through mapToTripExtras and
 * setUpSectionHeader into a Success. It turns an error into an Error that carries a translated
 * message. state starts as Loading and afterwards only ever moves to Success or Error.
 */
package com.dalrobex.newmytrips.tripdetails.extras

import androidx.lifecycle.ViewModel

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.usecase.CompleteState
import com.dalrobex.base.usecase.ErrorState
import com.dalrobex.base.usecase.PreloadState
import com.dalrobex.base.utils.DisplayMetricsUtility
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.network.support.dataprovider.CacheableResponse
import com.dalrobex.newmytrips.tripdetails.model.BaseListItem
import com.dalrobex.newmytrips.tripdetails.model.ExtrasCardListItem
import com.dalrobex.newmytrips.tripdetails.model.SectionHeaderListItem
import com.dalrobex.userinterface.state.State

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TripExtrasViewModel @Inject constructor(
    private val translationProvider: TranslationProvider,
    private val displayMetricsUtility: DisplayMetricsUtility
) : ViewModel() {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val _state = MutableStateFlow<State<List<BaseListItem>>>(State.Loading)
    val state: StateFlow<State<List<BaseListItem>>> = _state

    fun onTripMetaDataStateChange(state: com.dalrobex.base.usecase.State<CacheableResponse<TripsMetaData>>) {
        // Preloaded data is rendered just like complete data, so a PreloadState result is shown
        // and later replaced by the CompleteState one. Any other state leaves the current value
        // unchanged.
        when (state) {
            is PreloadState -> _state.value = createState(state.data.response)
            is CompleteState -> _state.value = createState(state.data.response)
            is ErrorState -> handleError(state.throwable)
            else -> Unit
        }
    }

    private fun createState(data: TripsMetaData): State.Success<List<BaseListItem>> {
        val extrasCards = mapToTripExtras(data)
        val extrasCardWithHeader = setUpSectionHeader(extrasCards)
        return State.Success(extrasCardWithHeader)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    private fun mapToTripExtras(tripsMetaData: TripsMetaData): List<ExtrasCardListItem> {
        // Copies each server card field by field. Only the image and logo URLs change, by filling
        // their asset placeholder, and their flippable flags are kept.
        return tripsMetaData.extraCards.map {
            ExtrasCardListItem(
                isEnabled = it.isEnabled,
                title = it.title,
                subtitle = it.subtitle,
                image = TripsMetaData.Image(
                    url = it.image.url.replaceAssetSuffixPlaceholder(),
                    flippable = it.image.flippable
                ),
                logo = TripsMetaData.Logo(
                    url = it.logo.url.replaceAssetSuffixPlaceholder(),
                    flippable = it.logo.flippable
                ),
                cta = it.cta,
                ctaEvent = it.ctaEvent
            )
        }
    }

    private fun handleError(throwable: Throwable) {
        // For an ErrorResponseException, its message is used as the translation key, with toString
        // as the fallback when the message is null. Any other throwable uses one fixed key.
        val key = if (throwable is ErrorResponseException) {
            throwable.localizedMessage ?: throwable.toString()
        } else {
            "001.detail"
        }
        val value = translationProvider.getValueForTridionKey(key)
        _state.value = State.Error(TripExtrasException(value))
    }

    private fun setUpSectionHeader(extrasCard: List<ExtrasCardListItem>): List<BaseListItem> {
        // The header is always inserted at index 0, so three cards give four items with the header
        // first. Zero cards still give a one-item list holding just the header.
        val list: MutableList<BaseListItem> = extrasCard.toMutableList()
        list.add(
            0,
            SectionHeaderListItem(
                sectionTitle = translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.book_with_partners_section_title")
            )
        )
        return list.toList()
    }

    // Fills the "{}" placeholder in asset URLs with the device's display density
    private fun String.replaceAssetSuffixPlaceholder(): String {
        return this.replace("{}", displayMetricsUtility.getDisplayDensity())
    }
}
