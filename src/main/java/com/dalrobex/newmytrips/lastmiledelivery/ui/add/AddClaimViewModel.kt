/*
 * Holds the add-claim form as four mutable flows (selected tab, surname, claim reference, booking
 * reference) and merges them into one immutable AddClaimState that the screen observes. Each input
 * callback writes a single flow. combine then reruns createState with the latest four values,
 * which picks the tab content to show and fills its labels from the translation provider. The
 * surname flow is shared by both tabs, so text typed there carries across a tab switch.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.FormContent.BookingRefTabContent
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.FormContent.ClaimRefTabContent
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.FormContent.ClaimRefTabContent.Field.Id
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.Tab
import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState.TabContent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class AddClaimViewModel @Inject constructor(
  private val tridion: TranslationProvider
) : ViewModel() {

  /**
   * Resolved once at construction, while the other labels are looked up again on every rebuild.
   */
  private val titleText: String = tridion.getValueForTridionKey("last.mile.delivery.add.bag.nav.title")

  /**
   * Starts on the claim-reference tab, matching the initial value passed to stateIn below.
   */
  private val selectedTabState = MutableStateFlow(Tab.ClaimRef)

  private val surnameState = MutableStateFlow("")

  /**
   * Each reference has its own flow, so a value typed on the hidden tab survives while the other
   * tab is shown.
   */
  private val pnrState = MutableStateFlow("")

  private val pirState = MutableStateFlow("")
  /**
   * The lambda's parameters follow the flow order, so pirState arrives as claimRef and pnrState as
   * bookingRef. Until the first combined emission, subscribers see the claim-reference tab with
   * empty fields. WhileSubscribed stops the combine when nothing collects, but the source flows
   * keep their values, so a new collector gets the same form back.
   */
  val state: StateFlow<AddClaimState> =
    combine(selectedTabState, surnameState, pirState, pnrState) { tab, surname, claimRef, bookingRef ->
      createState(tab, surname, claimRef, bookingRef)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), createState(Tab.ClaimRef))


  fun onTabChanged(tab: Tab) {
    selectedTabState.value = tab
  }

  /**
   * The Surname ids here and in onBookingRefTextChanged both write the same flow, so editing the
   * surname on either tab updates both.
   */
  fun onClaimRefTextChanged(id: Id, newValue: String) {
    when (id) {
      Id.Surname -> {
        surnameState.value = newValue
      }

      Id.PIR -> {
        pirState.value = newValue
      }
    }
  }

  fun onBookingRefTextChanged(id: BookingRefTabContent.Field.Id, newValue: String) {
    when (id) {
      BookingRefTabContent.Field.Id.Surname -> {
        surnameState.value = newValue
      }

      BookingRefTabContent.Field.Id.PNR -> {
        pnrState.value = newValue
      }
    }
  }

  /**
  @param tab the tab currently being displayed
  */
  private fun createState(
    tab: Tab,
    surname: String = "",
    claimRef: String = "",
    bookingRef: String = ""
  ): AddClaimState {
    // Both tab headers are always built, and only the one matching tab is marked selected. For
    // example, tab = BookingRef gives claimRefTab unselected and bookingRefTab selected.
    val claimRefTabTitle = tridion.getValueForTridionKey("last.mile.delivery.picker.pir.title")
    val claimRefTab = TabContent(
      title = claimRefTabTitle,
      selected = tab == Tab.ClaimRef,
      type = Tab.ClaimRef
    )

    val bookingRefTitle = tridion.getValueForTridionKey("last.mile.delivery.picker.pnr.title")
    val bookingRefTab =
      TabContent(
        title = bookingRefTitle,
        selected = tab == Tab.BookingRef,
        type = Tab.BookingRef
      )

    val tabContents = Pair(claimRefTab, bookingRefTab)
    // Only the visible tab's fields are built. The hidden tab's text stays in its flow and
    // reappears when that tab is chosen again.
    val selectedTab = when (tab) {
      Tab.ClaimRef -> createClaimRefTabState(surname, claimRef)
      Tab.BookingRef -> createBookingRefTabState(surname, bookingRef)
    }
    val addBagButtonTitle = tridion.getValueForTridionKey("last.mile.delivery.add.bag.button.title")
    return AddClaimState(titleText, tabContents, selectedTab, addBagButtonTitle)
  }

  private fun createBookingRefTabState(surname: String, bookingRef: String): BookingRefTabContent {
    val surnameTitle = tridion.getValueForTridionKey("last.mile.delivery.surname.placeholder")
    val surnameField = BookingRefTabContent.Field(
      id = BookingRefTabContent.Field.Id.Surname,
      label = surnameTitle,
      content = surname
    )

    val bookingRefPlaceHolder = tridion.getValueForTridionKey("last.mile.delivery.pnr.placeholder")
    val bookingRefField = BookingRefTabContent.Field(
      id = BookingRefTabContent.Field.Id.PNR,
      label = bookingRefPlaceHolder,
      content = bookingRef
    )

    return BookingRefTabContent(fields = listOf(surnameField, bookingRefField))
  }

  private fun createClaimRefTabState(surname: String, claimRef: String): ClaimRefTabContent {
    val surnameTitle = tridion.getValueForTridionKey("last.mile.delivery.surname.placeholder")
    val surnameField = ClaimRefTabContent.Field(
      id = ClaimRefTabContent.Field.Id.Surname,
      label = surnameTitle,
      content = surname
    )

    val claimRefPlaceHolder = tridion.getValueForTridionKey("last.mile.delivery.pir.placeholder")
    val claimRefField = ClaimRefTabContent.Field(
      id = ClaimRefTabContent.Field.Id.PIR,
      label = claimRefPlaceHolder,
      content = claimRef
    )

    return ClaimRefTabContent(fields = listOf(surnameField, claimRefField))
  }
}
