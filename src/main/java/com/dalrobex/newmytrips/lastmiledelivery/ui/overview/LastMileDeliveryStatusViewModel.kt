/*
 * Loads a last-mile delivery status for a PIR read from the saved state and exposes it as one
 * StateFlow that starts in Loading. Construction starts the first fetch. The repository result is
 * mapped into a Loaded content state with one card per delayed item, status types, button links
 * and a get-in-touch block built from translations and a help-line number. onExpand and onRefresh
 * act only once content is Loaded, and they edit the current Loaded value. A refresh marks the
 * content as refreshing and fetches again, and the new Loaded state clears that flag.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.LocationsTranslationProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.chauffeur.utils.TelephoneUtil
import com.dalrobex.newmytrips.lastmiledelivery.state.DelayedItem
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryRepository
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryStatus
import com.dalrobex.newmytrips.lastmiledelivery.state.Status
import com.dalrobex.newmytrips.lastmiledelivery.ui.Navigation
import com.dalrobex.translation.ChauffeurTranslationProvider
import com.dalrobex.userinterface.compose.material3.GetInTouchState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LastMileDeliveryStatusViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
  private val lastMileDeliveryRepository: LastMileDeliveryRepository,
  private val translationProvider: TranslationProvider,
  private val locationsProvider: LocationsTranslationProvider,
  private val chauffeurTranslationProvider: ChauffeurTranslationProvider

) : ViewModel() {

  /**
   * The title is set once here and kept across every later update, because each update copies the
   * state and replaces only contentState.
   */
  private val _state = MutableStateFlow(
    LastMileDeliveryStatusState(
      title = translationProvider.getValueForTridionKey("Baggage tracker"),
      contentState = ContentState.Loading
    )
  )

  val state: StateFlow<LastMileDeliveryStatusState> = _state.asStateFlow()

  init {
    getStatus()
  }

  /**
   * Each call launches a new request in viewModelScope; if several overlap, whichever update runs
   * last decides the content.
   */
  private fun getStatus() {
    val pir = savedStateHandle.get<String?>("PIR") ?: "YM24678799"
    viewModelScope.launch {
      val lastMileDeliveryStatus = lastMileDeliveryRepository.getStatus(pir)

      _state.update {
        // The whole Loaded value is rebuilt, so expansion choices made by the user are lost and
        // only the first card is expanded again.
        it.copy(
          contentState = mapToState(lastMileDeliveryStatus)
        )
      }
    }
  }

  private fun mapToState(lastMileDeliveryStatus: LastMileDeliveryStatus): ContentState.Loaded {
    val helpLineNumber = TelephoneUtil.getHelpLineNumber(
      lastMileDeliveryStatus.destination, locationsProvider, chauffeurTranslationProvider
    ).orEmpty()

    return ContentState.Loaded(
      pir = lastMileDeliveryStatus.pir,
      destination = lastMileDeliveryStatus.destination,
      isRefreshing = false,
      delayedItemCardStates = buildList {
        // Only the card at index 0 starts expanded; with an empty list no card is expanded.
        lastMileDeliveryStatus.delayedItems.forEachIndexed { index, item ->
          add(
            DelayedItemCardState(
              id = item.id,
              isExpandable = item.isCardExpendable,
              isExpanded = index == 0,
              title = item.title,
              description = item.description,
              note = item.note,
              statusState = item.status.getStatus(),
              buttonState = item.clickableText?.let {
                // The type comes from the same mapping as statusState, so a Delivered status gets
                // the Confirm link and every other type, including None, goes through
                // createNavigationUri.
                val statusState = item.status.getStatusEnum()
                ButtonState(
                  text = it.text,
                  deeplink = when (statusState) {
                    StatusState.Type.Delivered -> {
                      Navigation.buildUri(Navigation.Path.Confirm, "abc")
                    }

                    else -> {
                      createNavigationUri(it.deeplink)
                    }
                  }
                )
              },
              itemInformation = item.itemInformation.map {
                InfoState(it.title, it.description)
              },
              deliveryInformation = item.deliveryInformation.map {
                InfoState(it.title, it.description)
              },
            )
          )
        }

      },
      getInTouchState = GetInTouchState(
        headline = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.booking.get.in.touch"),
        phoneNumber = helpLineNumber,
        phoneNumberPrefix = translationProvider.getValueForTridionKey("myTrips.viewChauffeur.EmiratesLocalOffice"),
        message = translationProvider.getValueForTridionKey("mytrips.tripDetails.chauffeur.booking.disclaimer") + " " + helpLineNumber
      ),
    )
  }

  // The deep link is currently not used; a fixed id is routed instead.
  private fun createNavigationUri(deepLink: String): String {
    val newDeepLink = "foo"
    return Navigation.Tracking.routeWithIdParam(newDeepLink)
  }

  private fun Status.getStatus(): StatusState {
    val statusState = this.getStatusEnum()
    return StatusState(
      text = this.name,
      type = statusState
    )
  }

  /**
   * A card can expand only when it has item or delivery details; for example, two empty lists give
   * false.
   */
  private val DelayedItem.isCardExpendable: Boolean
    get() = itemInformation.isNotEmpty() || deliveryInformation.isNotEmpty()

  /**
   * Matching is exact and case-sensitive, so "Delivered" or any unknown value maps to None.
   */
  private fun Status.getStatusEnum() = when (type) {
    "inProgress" -> StatusState.Type.InProgress
    "delivered" -> StatusState.Type.Delivered
    "undelivered" -> StatusState.Type.Undelivered
    "scheduled" -> StatusState.Type.Scheduled
    "outForDelivery" -> StatusState.Type.OutForDelivery
    else -> StatusState.Type.None
  }

  fun onExpand(item: DelayedItemCardState) {
    // Calls are ignored while content is Loading, since there are no cards to toggle yet.
    val state = (_state.value.contentState as? ContentState.Loaded)
      ?: return

    _state.update {
      it.copy(
        contentState = state.copy(
          delayedItemCardStates = buildList {
            // Cards are matched by id and replaced by the passed item with its flag flipped, so
            // the caller's copy becomes the new card rather than the stored one; cards with
            // duplicate ids would all receive it.
            state.delayedItemCardStates.map { itemCardState ->
              if (itemCardState.id == item.id) {
                add(item.copy(isExpanded = !item.isExpanded))
              } else {
                add(itemCardState)
              }
            }
          }
        )
      )
    }
  }

  fun onRefresh() {
    // Refresh works only from Loaded; during the first load it does nothing.
    val state = (_state.value.contentState as? ContentState.Loaded)
      ?: return

    _state.update {
      it.copy(
        contentState = state.copy(
          isRefreshing = true
        )
      )
    }

    // The new fetch builds a fresh Loaded with isRefreshing false, which ends the refresh
    // indicator.
    getStatus()
  }
}
