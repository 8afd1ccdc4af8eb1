/*
 * Holds the bottom-sheet state and turns a search tap into a single event. The fragment collects
 * state as a StateFlow and receives events through BaseViewModel's sendEvent.
 */
package com.dalrobex.featuredfares

import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.featuredfares.model.Cta
import com.dalrobex.featuredfares.model.Destination
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FeaturedFaresBottomSheetViewModel @Inject constructor(
  private val connectivityUtil: ConnectivityUtil
) : BaseViewModel<FeatureFaresBottomSheetState, Event>() {

  private val _state = MutableStateFlow(FeatureFaresBottomSheetState(null))
  override val state: StateFlow<FeatureFaresBottomSheetState> = _state.asStateFlow()


  /**
   * copy keeps any other state fields as they are and replaces only the destination.
   */
  fun setDestination(destination: Destination) {
    _state.value = _state.value.copy(
      destination = destination
    )
  }

  fun onSearchClicked(cta: Cta) {
    // Connectivity is checked when the tap happens, so the same CTA can produce Offline once and a
    // deeplink later.
    if (connectivityUtil.isNetworkAvailable().not()) {
      sendEvent(Event.Offline)
    } else {
      sendEvent(Event.DeeplinkToBooking(cta))
    }
  }
}
