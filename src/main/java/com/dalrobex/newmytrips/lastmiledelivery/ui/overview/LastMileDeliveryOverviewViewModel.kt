/*
 * Loads a last-mile delivery status for display and keeps the result in a single StateFlow. The
 * state starts as Loading with a translated title, and init fetches the status right away. The
 * fetched status is mapped into Content: one card per delayed item, a status type, an optional
 * button route and local office contact text. onExpand toggles one card, and onRefresh marks the
 * content as refreshing before fetching again; each update keeps the title from the previous
 * state.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.newmytrips.lastmiledelivery.state.DelayedItem
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryStatus
import com.dalrobex.newmytrips.lastmiledelivery.state.Status
import com.dalrobex.newmytrips.lastmiledelivery.ui.Navigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import javax.inject.Inject

class LastMileDeliveryOverviewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val lastMileDeliveryRepository: LastMileDeliveryRepository,
    private val translationProvider: TranslationProvider,
    private val locationsProvider: LocationsProvider,
    private val chauffeurTranslationProvider: ChauffeurTranslationProvider,
) : ViewModel() {

    /**
     * Only the overview part of this state ever changes; every update copies the title forward
     * from the current value.
     */
    private val _state = MutableStateFlow(
        OverviewState(translationProvider.getTranslation("Baggage tracker"), Overview.Loading)
    )

    private val state = _state.asStateFlow()

    init {
        getStatus()
    }

    /**
     * The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Its
     * result replaces the whole overview, which also clears isRefreshing and returns every card to
     * the default expansion.
     */
    private fun getStatus() {
        val pir = savedStateHandle.get<String>("PIR") ?: "YM24678799"
        viewModelScope.launch {
            val status = lastMileDeliveryRepository.api.getStatus()
            _state.update {
                OverviewState(it.title, mapToState(status))
            }
        }
    }

    private fun mapToState(lastMileDeliveryStatus: LastMileDeliveryStatus): Overview.Content {
        // Falls back to an empty string when no number resolves, so BasicInformation always
        // receives a non-null phone number.
        val phoneNumber = LocalOfficePhoneResolver.resolve(
            lastMileDeliveryStatus.countryCode,
            locationsProvider,
            chauffeurTranslationProvider
        ) ?: ""
        return Overview.Content(
            flightNumber = lastMileDeliveryStatus.flightNumber,
            countryCode = lastMileDeliveryStatus.countryCode,
            isRefreshing = false,
            episodes = lastMileDeliveryStatus.delayedItems.mapIndexed { index, card ->
                val buttonModel = card.button?.let {
                    // A button is built only when the card has one. Delivered cards route to the
                    // Confirm screen; every other type, including None from an unknown status
                    // string, uses a deep link.
                    val navigation = when (getStatusEnum(card.status)) {
                        StatusState.Type.Delivered -> {
                            Navigation.createRoute(Navigation.Path.Confirm, "abc")
                        }
                        else -> {
                            createNavigationUri(it.link)
                        }
                    }
                    ButtonModel(it.text, navigation)
                }
                // A card can expand only if it has something to reveal; for example, no delays and
                // one address gives true, and both lists empty gives false.
                val canBeExpanded = isCardExpendable(card)
                AirwaysEpisode(
                    name = card.name,
                    canBeExpanded = canBeExpanded,
                    // Only the first card starts expanded
                    isExpanded = index == 0,
                    id = card.id,
                    legacyDetail = card.legacyDetail,
                    extensionDetail = card.extensionDetail,
                    status = getStatus(card.status),
                    delays = card.delays.map { InfoModel(it.title, it.description) },
                    addresses = card.addresses.map { InfoModel(it.title, it.description) },
                    button = buttonModel
                )
            },
            basicInformation = BasicInformation(
                heading = translationProvider.getTranslation("mytrips.tripDetails.chauffeur.booking.get.in.touch"),
                phoneNumber = phoneNumber,
                emirateLocalOfficeTitle = translationProvider.getTranslation("myTrips.viewChauffeur.EmiratesLocalOffice"),
                emirateLocalCountry = translationProvider.getTranslation("mytrips.tripDetails.chauffeur.booking.disclaimer") + " $phoneNumber"
            )
        )
    }

    private fun createNavigationUri(deepLink: String): String {
        return Navigation.DeepLink.create("foo")
    }

    /**
     * Pairs the server message with the mapped type. Same name as the fetch method, but it takes a
     * Status.
     */
    private fun getStatus(status: Status): StatusState {
        val type = getStatusEnum(status)
        return StatusState(status.message, type)
    }

    private fun isCardExpendable(delayedItem: DelayedItem): Boolean {
        return delayedItem.delays.isNotEmpty() || delayedItem.addresses.isNotEmpty()
    }

    /**
     * Matches exact, case-sensitive strings; any other value, such as "Delivered" with a capital
     * D, becomes None.
     */
    private fun getStatusEnum(status: Status): StatusState.Type {
        return when(status.status) {
            "outForDelivery" -> {
                StatusState.Type.OutForDelivery
            }
            "inProgress" -> {
                StatusState.Type.InProgress
            }
            "delivered" -> {
                StatusState.Type.Delivered
            }
            "undelivered" -> {
                StatusState.Type.Undelivered
            }
            "scheduled" -> {
                StatusState.Type.Scheduled
            }
            else -> {
                StatusState.Type.None
            }
        }
    }

    /**
     * Does nothing while the state is still Loading. The card whose id matches is replaced by a
     * copy of the passed item with isExpanded flipped; other cards are kept as they are.
     */
    fun onExpand(item: AirwaysEpisode) {
        val value = _state.value.overview as? Overview.Content ?: return
        val updatedEpisodes = value.episodes.map {
            if (it.id == item.id) {
                item.copy(isExpanded = !item.isExpanded)
            } else {
                it
            }
        }
        _state.update {
            OverviewState(it.title, value.copy(episodes = updatedEpisodes))
        }
    }

    /**
     * Ignored while still Loading. mapToState always sets isRefreshing to false, so the flag set
     * here clears when the new result arrives.
     */
    fun onRefresh() {
        val value = _state.value.overview as? Overview.Content ?: return
        _state.update {
            OverviewState(it.title, value.copy(isRefreshing = true))
        }
        getStatus()
    }

    /**
     * Exposes the read-only view, so callers can collect the state but not push values into it.
     */
    fun getState(): StateFlow<OverviewState> {
        return state
    }
}
