/*
 * Loads the status of one last-mile delivery item and exposes it as screen state. The state starts
 * with the translated title and Loading content. Creating the view model reads the item id from
 * the saved state and fetches the status in viewModelScope. It then swaps in the Loaded content
 * that mapToState builds from the response and translated texts.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.chauffeur.utils.TelephoneUtil
import com.dalrobex.newmytrips.lastmiledelivery.state.ItemStatusResponse
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryRepository
import com.dalrobex.newmytrips.lastmiledelivery.ui.overview.InfoState
import com.dalrobex.translation.ChauffeurTranslationProvider
import com.dalrobex.userinterface.compose.GetInTouchState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * translationProvider supplies the fixed texts, while the locations and chauffeur providers are
 * only passed to TelephoneUtil to find the help line number.
 */
class LastMileDeliveryConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val lastMileDeliveryRepository: LastMileDeliveryRepository,
    private val translationProvider: TranslationProvider,
    private val locationsProvider: LocationsTranslationProvider,
    private val chauffeurTranslationProvider: ChauffeurTranslationProvider,
) : ViewModel() {

    /**
     * Only getItemStatus writes here, so the screen stays on Loading until the fetch returns.
     */
    private val _state = MutableStateFlow(
        LastMileDeliveryConfirmationState(
            title = translationProvider.getValueForTridionKey(
                "last.mile.delivery.confirmation.title"
            ),
            contentState = ContentState.Loading
        )
    )
    val state = _state.asStateFlow()
    /**
     * Kotlin runs initialisers in declaration order, so this block must stay below _state; placed
     * above it, getItemStatus would update a field that is not yet set.
     */
    init {
        getItemStatus()
    }

    private fun getItemStatus() {
        // Falls back to a fixed item id when none was passed in
        val id = savedStateHandle.get<String>("id") ?: "YM24678799"
        viewModelScope.launch {
            val itemStatusResponse = lastMileDeliveryRepository.getItemStatus(id = id)
            // update swaps the value atomically, and copy keeps the title so that only the content
            // changes.
            _state.update {
                it.copy(
                    contentState = mapToState(itemStatusResponse)
                )
            }
        }
    }

    /**
     * isRefreshing keeps its default of false. The card heading comes from the response's
     * top-level title, while its title and description come from the info block. Each info item
     * maps in order to one InfoState.
     */
    private fun mapToState(itemStatusResponse: ItemStatusResponse): ContentState.Loaded {
        // If no number is found, an empty string is used, so phoneNumber is empty and the message
        // is the disclaimer plus a trailing space; with disclaimer "Call us" and number "123", the
        // message reads "Call us 123".
        val helpLineNumber = TelephoneUtil.getHelpLineNumber(
            itemStatusResponse.airportCode,
            locationsProvider,
            chauffeurTranslationProvider
        ) ?: ""
        return ContentState.Loaded(
            confirmationStatus = ConfirmationStatus(
                heading = ConfirmationHeading(
                    text = translationProvider.getValueForTridionKey(
                        "last.mile.delivery.confirmation.headline"
                    ),
                    date = itemStatusResponse.date,
                    time = itemStatusResponse.time
                ),
                infoCardState = InfoCardState(
                    title = itemStatusResponse.info.title,
                    heading = itemStatusResponse.title,
                    description = itemStatusResponse.info.description,
                    infoStateList = itemStatusResponse.info.items.map { infoItem ->
                        InfoState(
                            title = infoItem.title,
                            description = infoItem.description
                        )
                    }
                ),
                getInTouchState = GetInTouchState(
                    headline = translationProvider.getValueForTridionKey(
                        "mytrips.tripDetails.chauffeur.booking.get.in.touch"
                    ),
                    phoneNumber = helpLineNumber,
                    phoneNumberPrefix = translationProvider.getValueForTridionKey(
                        "myTrips.viewChauffeur.EmiratesLocalOffice"
                    ),
                    message = translationProvider.getValueForTridionKey(
                        "mytrips.tripDetails.chauffeur.booking.disclaimer"
                    ) + " " + helpLineNumber
                )
            )
        )
    }

    fun onRefresh() {
    }
}
