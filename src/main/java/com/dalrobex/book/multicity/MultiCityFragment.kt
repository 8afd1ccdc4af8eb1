/*
 * Hosts the multi-city search form inside a parent fragment. The parent must implement
 * FlightSearchPagesCallback and HyperLinkClickListener and be a FlightSearchFragment for the
 * search button calls. Taps from MultiCityFlightsAdapter go to MultiCityViewModel, or, for the
 * first flight and account, promo and redeem settings, to the parent and its flight search view
 * model. MultiCityViewModel answers with multiCityState, which is pushed into the adapter and the
 * offer, promo and message cards. It also sends one-off events that open the airport, date,
 * passenger and search screens. Picker results return through the launchers: flight index 0 goes
 * to the parent, later flights go to MultiCityViewModel. The adapter lives from onCreate on, while
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.dalrobex.book.multicity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.setOnClickListenerDebounced
import com.dalrobex.book.FlightSearchFragment
import com.dalrobex.book.FlightSearchPagesCallback
import com.dalrobex.book.GenericMessage
import com.dalrobex.book.Page
import com.dalrobex.book.R
import com.dalrobex.book.Tracker
import com.dalrobex.book.accountswitch.AccountSwitchActivity
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.accountswitch.SkySurferAccountSwitchBottomSheet
import com.dalrobex.book.accountswitch.startAccountSwitchActivityForResult
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.airportpicker.UiSegment
import com.dalrobex.book.airportpicker.launchFromAirportActivity
import com.dalrobex.book.airportpicker.launchToAirportActivity
import com.dalrobex.book.databinding.FragmentMultiflightSearchBinding
import com.dalrobex.book.network.SearchType
import com.dalrobex.book.onewayandretrurn.appendWithBoldStyling
import com.dalrobex.book.passengerselection.PassengerSelectionActivity
import com.dalrobex.book.passengerselection.startPassengerListActivityForResult
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.promotionalcode.model.ExclusiveOffer
import com.dalrobex.book.selectdatesmulticity.startSelectDateMultiCityActivityForResult
import com.dalrobex.book.selectpassengers.CabinClass
import com.dalrobex.book.selectpassengers.PassengerAndCabinMode
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity.SelectedPassengers
import com.dalrobex.book.selectpassengers.startSelectPassengersAndClassActivityForResult
import com.dalrobex.book.CardType
import com.dalrobex.book.trackBusinessRewardsCardsClick
import com.dalrobex.book.trackChangeAccountLink
import com.dalrobex.book.trackRedemptionToggle
import com.dalrobex.book.trackSkysurferAccountCardClick
import com.dalrobex.book.widget.GenericMessageType
import com.dalrobex.book.widget.RedeemMilesFooterView
import com.dalrobex.book.widget.RedeemMilesHeaderView
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.network.skywards.models.SkySurferAccount
import com.dalrobex.service.driven.RequestParameters
import com.dalrobex.userinterface.extensions.ActionTextClickListener
import com.dalrobex.userinterface.extensions.HyperLinkClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.HashSet
import javax.inject.Inject

/**
 * Key for the applied promo code in saved state. onSaveInstanceState and onViewCreated write the
 * same text as a literal, so the three must match.
 */
private const val BUNDLE_APPLIED_PROMOCODE = "bundle_applied_promocode"
private const val POSITION_OF_FIRST_ELEMENT = 0

@AndroidEntryPoint
class MultiCityFragment : Hilt_MultiCityFragment() {

    companion object {
        /**
         * Analytics event id sent each time a flight's swap button is tapped.
         */
        const val OD_SWITCH_BUTTON_CLICKED_EVENT_ID = "od-switch-button"
    }

    /**
     * Scoped to this fragment, so it survives configuration changes but is separate from the
     * parent's flight search view model.
     */
    private val viewModel by viewModels<MultiCityViewModel>()

    /**
     * Non-null accessor valid only between onCreateView and onDestroyView. Use outside that window
     * throws, which is why the delayed scroll callbacks use _binding instead.
     */
    private val binding: FragmentMultiflightSearchBinding
        get() = _binding!!

    private var _binding: FragmentMultiflightSearchBinding? = null
    /**
     * Created once in onCreate, so it and the values stored in it survive a recreated view.
     */
    private lateinit var adapter: MultiCityFlightsAdapter

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var globalAppConfig: GlobalAppConfig

    /**
     * Every launcher is registered during construction, as the Activity Result API requires
     * registration before the fragment is created. Each handler runs only on RESULT_OK, so a
     * cancelled screen changes nothing.
     */
    private val accountSwitchActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleSelectedAccountResult(result.data)
            }
        }

    /**
     * Result of the passenger list screen, handled by handleSelectedPassengersResult.
     */
    private val passengerListActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                handleSelectedPassengersResult(it.data)
            }
        }

    /**
     * Result of the multi-city date picker. The flight index travels back inside the result
     * intent.
     */
    private val selectDateActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleSelectDatesResult(result.data)
            }
        }

    /**
     * Result of the passenger count and cabin screen. It goes to both the parent and
     * MultiCityViewModel.
     */
    private val selectPassengersActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handlePassengersResult(result.data)
            }
        }

    /**
     * The two airport picker results are routed by the flight index in their intent.
     */
    private val fromAirportPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleFromAirportResult(result.data)
            }
        }

    private val toAirportPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                handleToAirportResult(result.data)
            }
        }

    /**
     * Local copy of the parent's redeem-miles LiveData. Search-button analytics and the
     * child-message check in onPassengersSelected read it.
     */
    private var isRedeemSelected: Boolean = false

    /**
     * resolveLinkClickListener runs right away, so the parent must already implement
     * HyperLinkClickListener here. The other callbacks look up FlightSearchPagesCallback each time
     * they fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MultiCityFlightsAdapter(translationProvider, object :
            MultiCityFlightsAdapter.Listener {
            // Each flight tap first updates MultiCityViewModel, which may answer with a navigation
            // event, and then records a generic search interaction.
            override fun onToClicked(flightIndex: Int) {
                viewModel.onToClicked(flightIndex)
                Tracker.trackNativeSearchInteraction(analyticsHelper)
            }

            override fun onFromClicked(flightIndex: Int) {
                viewModel.onFromClicked(flightIndex)
                Tracker.trackNativeSearchInteraction(analyticsHelper)
            }

            override fun onRemoveFlightClicked(flightIndex: Int) {
                viewModel.onFlightRemovedAtFlight(flightIndex)
                Tracker.trackNativeSearchInteraction(analyticsHelper)
            }

            override fun onDepartClicked(flightIndex: Int) {
                viewModel.onFlightDepartureClicked(flightIndex)
                Tracker.trackNativeSearchInteraction(analyticsHelper)
            }

            override fun onAddFlightClicked(flightIndex: Int) {
                viewModel.onAddFlightClickedWhenLastFlightIndexWas(flightIndex)
                Tracker.trackNativeSearchInteraction(analyticsHelper)
            }

            override fun onPassengersClicked(mode: String) {
                viewModel.onPassengersClicked(mode)
                Tracker.trackNativeSearchInteraction(analyticsHelper)
                // Cabin and passenger cards are tracked as different card types. Any other mode
                // gets only the generic interaction tracking.
                if (PassengerAndCabinMode.CABIN.key == mode) {
                    analyticsHelper.trackBusinessRewardsCardsClick(CardType.CABIN_CLASS,
                        viewModel.getSelectedAccountType()
                    )
                } else if (PassengerAndCabinMode.PASSENGERS.key == mode) {
                    analyticsHelper.trackBusinessRewardsCardsClick(CardType.ADDITIONAL_PASSENGERS,
                        viewModel.getSelectedAccountType()
                    )
                }
            }

            override fun clearPromoCodeClicked() {
                resolveFlightSearchPagesCallback().displayDialogClearPromoCode()
                Tracker.trackNativeSearchInteraction(analyticsHelper)
            }

            override fun swapStationsClicked(flightIndex: Int) {
                analyticsHelper.event(OD_SWITCH_BUTTON_CLICKED_EVENT_ID)?.send()
                Tracker.trackNativeSearchInteraction(analyticsHelper)
                // Flight 0's stations are held by the parent, so its swap goes there. Later
                // flights swap inside MultiCityViewModel.
                if (flightIndex == 0) {
                    resolveFlightSearchPagesCallback().swapStations()
                } else {
                    viewModel.swapStations(flightIndex)
                }
            }

            override fun onPassengerListClicked() {
                viewModel.onPassengerListClicked()
                Tracker.trackNativeSearchInteraction(analyticsHelper)
                analyticsHelper.trackBusinessRewardsCardsClick(CardType.PASSENGERS, viewModel.getSelectedAccountType())
            }
        }, resolveLinkClickListener(), object : RedeemMilesHeaderView.OnRedeemSelectedChanged {
            // Only the header toggle is also tracked with trackRedemptionToggle. Both toggles send
            // the choice to the parent's view model.
            override fun onChanged(selected: Boolean) {
                resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
                    .onRedeemSelected(selected)
                Tracker.trackNativeSearchInteraction(analyticsHelper)
                analyticsHelper.trackRedemptionToggle(selected, viewModel.getSelectedAccountType())
            }
        }, object : RedeemMilesFooterView.OnRedeemSelectedChanged {
            override fun onChanged(selected: Boolean) {
                resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
                    .onRedeemSelected(selected)
                Tracker.trackNativeSearchInteraction(analyticsHelper)
            }
        }, {
            // Gathers the account data from the parent's view model and opens the account switch
            // screen. The choice comes back in handleSelectedAccountResult.
            val groupId = resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getGroupId()
            val userType = viewModel.getSelectedAccountType()
            val corporateMembershipNumber =
                resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
                    .getCorporateMembershipNumber()
            val isBrAmin =
                resolveFlightSearchPagesCallback().takeFlightSearchViewModel().isBrAdmin()
            val familyBookingEnabled =
                resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
                    .getIsFamilyBookingEnabled()
            val businessRewardsEnabled =
                resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
                    .getIsBusinessRewardsEnabledFlag()
            startAccountSwitchActivityForResult(
                accountSwitchActivityLauncher,
                AccountSwitchActivity.LaunchAccountSwitch(
                    groupId,
                    corporateMembershipNumber,
                    userType,
                    isBrAmin,
                    familyBookingEnabled,
                    businessRewardsEnabled
                )
            )
            analyticsHelper.trackChangeAccountLink()
        }) {
            // Opens a bottom sheet for the tapped SkySurfer data, hosted in this fragment's child
            // fragment manager.
            val skySurferDialog =
                SkySurferAccountSwitchBottomSheet.newInstance(it)
            skySurferDialog.show(childFragmentManager, skySurferDialog.tag)
            analyticsHelper.trackSkysurferAccountCardClick()
        }
    }

    /**
     * Swaps flight 0's stations inside MultiCityViewModel, in the way that later flights are
     * swapped directly.
     */
    fun swapStationsForFlight1() {
        viewModel.swapStations(0)
    }

    /**
     * Passes a departure date for flight 0 into MultiCityViewModel.
     */
    fun onFlight1DepartSelected(date: Calendar) {
        viewModel.onFlight1DepartSelected(date)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMultiflightSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is created in onCreate and outlives the view, so it is detached from the
        // list and the binding is released here.
        binding.recyclerView.adapter = null
        _binding = null
    }

    /**
     * Throws IllegalStateException when there is no parent, and a cast exception when the parent
     * is some other fragment type.
     */
    private fun requireFlightSearchFragment() = (requireParentFragment() as FlightSearchFragment)

    /**
     * The search button belongs to the parent, and the action is applied to the button registered
     * for Page.MultiCity.
     */
    private fun applyToSearchButton(action: (Button) -> Unit) =
        requireFlightSearchFragment().applyToSearchButtonForPage(
            Page.MultiCity,
            action
        )

    /**
     * Wires, in this order: the list, the search button, observers of the parent's view model, the
     * card buttons, the restored promo code, state collection and event handling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        // A search tap asks MultiCityViewModel to search. The resulting NavigateToSearchResult
        // event hands the request parameters to the parent.
        requireFlightSearchFragment()
            .registerSearchButtonClickListener(Page.MultiCity) {
                viewModel.onSeeResultsClicked()
                Tracker.trackNativeSearchClickToAction(analyticsHelper)
                analyticsHelper.trackRedemptionToggle(isRedeemSelected, viewModel.getSelectedAccountType())
            }

        // The parent LiveData observers use viewLifecycleOwner, so they end with the view and are
        // added again for each new view.
        resolveFlightSearchPagesCallback()
            .takeFlightSearchViewModel().getStateMiles().observe(viewLifecycleOwner) {
                adapter.updateRedeemMilesState(it)
            }

        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getSkySurferDataState().observe(
            viewLifecycleOwner
        ) {
            adapter.setSkySurferState(it)
        }

        // A redeem change updates the local copy, the adapter checkbox, the parent's SkySurfer
        // flow and MultiCityViewModel, in that order.
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getRedeemMilesSelected().observe(
            viewLifecycleOwner
        ) {
            isRedeemSelected = it
            adapter.updateSelected(it)
            resolveFlightSearchPagesCallback().takeFlightSearchViewModel().toggleSkySurferFlow()
            viewModel.onRedeemSelected(it)
        }

        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getShowJFChildMessageRestriction().observe(
            viewLifecycleOwner
        ) { toShow: Boolean ->
            binding.childMessage.childSelectedMessageContainer.visibility =
                if (toShow) View.VISIBLE else View.GONE
            // post waits for a layout pass so that top holds the container's placed position.
            // _binding skips the scroll if the view is gone by then.
            if (toShow) {
                _binding?.apply {
                    nestedScrollView.post {
                        nestedScrollView.smoothScrollTo(
                            0,
                            childMessage.childSelectedMessageContainer.top
                        )
                    }
                }
            }
        }

        // The adapter's family flag is true for both family and business accounts. Example: a
        // business account gives true, a plain account gives false.
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getSelectedAccountType().observe(
            viewLifecycleOwner
        ) {
            val familyBookingEnabled = it.isFamily() || it.isBusiness()
            val passengerList = resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
                .getPassengerList()
            configureBookingAccount(familyBookingEnabled, passengerList, it)
        }

        binding.exclusiveOfferContainer.closeButton.setOnClickListenerDebounced {
            resolveFlightSearchPagesCallback().displayDialogClearPromoCode()
        }

        binding.exclusiveOfferContainer.informationCard.setFirstButtonClickListener(object :
            ActionTextClickListener {
            override fun onActionTextClicked() {
                viewModel.onExclusiveOfferFirstButtonClicked()
                Tracker.trackNativeSearchInteraction(analyticsHelper)
            }
        })

        binding.exclusiveOfferContainer.informationCard.setSecondButtonClickListener(object :
            ActionTextClickListener {
            override fun onActionTextClicked() {
                viewModel.onExclusiveOfferSecondButtonClicked()
                Tracker.trackNativeSearchInteraction(analyticsHelper)
            }
        })

        binding.promoCodeCard.closeButton.setOnClickListenerDebounced {
            resolveFlightSearchPagesCallback().displayDialogClearPromoCode()
            Tracker.trackNativeSearchInteraction(analyticsHelper)
        }

        binding.childMessage.childMessageCloseButton.setOnClickListenerDebounced {
            resolveFlightSearchPagesCallback()
                .takeFlightSearchViewModel()
                .setChildMessageDismissed(
                    true
                )
        }

        // After recreation the saved promo code is applied to the view model again. With no saved
        // state, or no saved code, nothing happens.
        val appliedPromoCode =
            savedInstanceState?.getSerializable("bundle_applied_promocode") as AppliedPromoCode?
        appliedPromoCode?.let {
            viewModel.onPromoCodeApplied(
                appliedPromoCode = it
            )
        }

        // Each state emission reapplies the whole UI. Most adapter calls inside rebuild its list,
        // so one emission can rebuild it several times.
        collectStateOnStart(viewModel.multiCityState) {
            it.apply {
                enableSwap(enableSwapButton)
                enableFromFirstFlight(enableFromFirstFlight)
                genericMessage?.let { m ->
                    showGenericMessage(
                        m.text,
                        m.type
                    )
                } ?: hideGenericMessage()
                // A present error view shows the error row and scrolls to the top. An absent one
                // removes the row.
                errorView?.let { e -> displayError(e.title, e.subTitle) } ?: hideError()
                setSeeResultsButtonEnabled(enableSearchButton)
                // enablePassengerSelection has no notifying setter, so it must be applied before
                // showFlights, whose rebuild then shows it.
                enablePassengerSelection(enablePassengerSelection)
                displayNotSupported(showNotSupported)
                showPromotionalOffer?.let { p -> showPromotionalOffer(p.promoCode) }
                    ?: hidePromotionalOffer()
                showExclusiveOffer?.let { e -> showExclusiveOffer(e.exclusiveOffer) }
                    ?: hideExclusiveOffer()
                setEnableMiles(setMilesChecked)
                showFlights(flights)
                showPassengers?.let { it1 -> showPassengers(it1) }
                showCabin?.let { it2 -> showCabin(it2) }
                selectedPassengersDisplayText?.let {
                    showPassengerList(it)
                }
                if (selectedAccountType.isFamily()) {
                    isFamilyAccountEnabled
                } else if (selectedAccountType.isBusiness()) {
                    isBusinessRewardsEnabled
                }

                // Called on every emission, so the footer always follows the latest account flags.
                showAdditionalPassengersBooking(isFamilyAccountEnabled, isBusinessRewardsEnabled, isBrAdmin)

            }
        }

        // The promo code passed with the calendar event is the one currently applied in the view
        // model, read when the event arrives.
        handleEvents(viewModel.events) {
            // Each event opens one screen. The picker events use the launchers registered above,
            // so their results come back through the handle* methods.
            when (it) {
                is MultiCityViewModel.Events.ShowCalendarSelectorFor ->
                    showCalendarSelectorFor(
                        it.flightDates,
                        it.fromAirportCode,
                        it.toAirportCode,
                        viewModel.getAppliedPromoCodeForStateSaving(),
                        it.flightIndex,
                        it.selectingFromAirportCode,
                        it.selectingToAirportCode,
                    )

                is MultiCityViewModel.Events.NavigateToFromAirport -> navigateToFromAirport(
                    it.toAirportCode,
                    it.flightIndex,
                    it.isRedeem,
                    it.promoCode,
                    it.offerId
                )

                is MultiCityViewModel.Events.NavigateToToAirport -> navigateToToAirport(
                    it.fromAirportCode,
                    it.flightIndex,
                    it.isRedeem,
                    it.promoCode,
                    it.offerId
                )

                is MultiCityViewModel.Events.NavigateToSelectPassengers -> navigateToSelectPassengers(
                    it.adults,
                    it.ofws,
                    it.teenagers,
                    it.children,
                    it.infants,
                    it.cabinClass,
                    it.childAllowed,
                    it.infantAllowed,
                    it.teenagersEnabled,
                    it.ofwsEnabled,
                    it.isRedeem,
                    it.maxAdultsAllowed,
                    it.maxPersonAllowed,
                    it.acceptedCabinClasses,
                    it.mode,
                    it.isFamilyAccountEnabled,
                    it.isBusinessRewardsEnabled,
                    it.selectedRewardsBookingPassengersCount,
                    it.isBrAdmin
                )

                is MultiCityViewModel.Events.NavigateToSearchResult -> navigateToSearchResult(it.requestParameters)
                is MultiCityViewModel.Events.NavigateToPassengerList -> navigateToPassengerList(
                    PassengerSelectionActivity.LaunchPassengerSelection(
                        it.passengerList,
                        it.selectedPassengerList,
                        it.accountType,
                        it.isBusinessRewardsEnabled,
                        it.isBrAdmin
                    )
                )
                is MultiCityViewModel.Events.OpenInformationView -> openInformationView(it.title,it.content)
            }
        }
    }

    /**
     * Pushes the account type and passenger list into MultiCityViewModel, sets the adapter's
     * family flag, enables the matching account booking, and then calls the parent's
     * setSelectedPassengerListHasChildren.
     */
    private fun configureBookingAccount(familyBookingEnabled: Boolean,
                                        passengerList: List<Passenger>?,
                                        selectedUserType: AccountType) {
        viewModel.setSelectedAccountType(selectedUserType)
        viewModel.setPassengerList(passengerList)
        adapter.familyTravelEnabled = familyBookingEnabled
        setAccountBookingEnabled(selectedUserType, familyBookingEnabled)
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().setSelectedPassengerListHasChildren()
    }

    /**
     * For a business account, familyBookingEnabled is passed as the business rewards flag, and the
     * parent's promo code is cleared. An account that is neither family nor business disables
     * account booking.
     */
    private fun setAccountBookingEnabled(selectedUserType: AccountType,
                                         familyBookingEnabled: Boolean) {
        when {
            selectedUserType.isFamily() -> {
                viewModel.setFamilyAccountEnabled(familyBookingEnabled)
            }
            selectedUserType.isBusiness() -> {
                viewModel.setBusinessRewardsEnabled(familyBookingEnabled, resolveFlightSearchPagesCallback().takeFlightSearchViewModel().isBrAdmin())
                resolveFlightSearchPagesCallback().clearPromoCode()
            }
            else -> {
                viewModel.disableAccountBooking()
            }
        }
    }

    private fun showFlights(flightsUiModel: List<MultiCityContract.FlightUiModel>) {
        adapter.updateFlights(flightsUiModel)
    }

    private fun showPassengers(passengers: String) {
        // The flag is set before updatePassengers so the rebuild it triggers uses the current
        // value.
        adapter.isAnyAdditionalPassengersSelected = viewModel.isAnyAdditionalPassengersSelected()
        adapter.updatePassengers(passengers)
    }

    private fun showCabin(cabinClass: String) {
        adapter.updateCabin(cabinClass)
    }

    private fun showPassengerList(text: String) {
        // Set before updatePassengerList for the same reason.
        adapter.isAnyPassengersSelected = viewModel.isAnyPassengersSelected()
        adapter.updatePassengerList(text)
    }

    private fun showAdditionalPassengersBooking(familyBookingEnabled: Boolean,businessRewardsEnabled: Boolean,
                                                isBrAdmin: Boolean) {
        adapter.updateAdditionalPassengersBookingEnabled(familyBookingEnabled,businessRewardsEnabled, isBrAdmin)
    }

    /**
     * The tag keeps the enabled state asked for, so onNetworkConnected can restore it. Example:
     * enabled true while offline leaves the button disabled with tag true, and it becomes enabled
     * on reconnect.
     */
    private fun setSeeResultsButtonEnabled(enabled: Boolean) {
        applyToSearchButton {
            it.tag = enabled
            it.isEnabled = if (!isNetworkConnected()) false else enabled
        }
    }

    private fun setEnableMiles(enableMiles: Boolean) {
        adapter.enableMiles = enableMiles
    }

    private fun enablePassengerSelection(enable: Boolean) {
        adapter.enablePassengerSelection = enable
    }

    /**
     * Opens the multi-city date picker with all flight dates so far and the flight being edited.
     * The result arrives in handleSelectDatesResult.
     */
    private fun showCalendarSelectorFor(
        flightDates: List<Calendar?>,
        fromAirportCode: String?,
        toAirportCode: String?,
        appliedPromoCode: AppliedPromoCode?,
        flightIndex: Int,
        selectedFromAirportCode: String?,
        selectedToAirportCode: String?
    ) {
        val dates = ArrayList<Calendar?>(flightDates.size)
        dates.addAll(flightDates)
        startSelectDateMultiCityActivityForResult(
            dates,
            flightIndex,
            fromAirportCode,
            toAirportCode,
            selectedFromAirportCode,
            selectedToAirportCode,
            appliedPromoCode,
            selectDateActivityLauncher
        )
    }

    /**
     * Opens the destination picker for one flight. The result returns to handleToAirportResult
     * carrying the same flight index.
     */
    private fun navigateToToAirport(
        fromAirportCode: String?,
        flightIndex: Int,
        isMilesRedeemed: Boolean,
        promoCode: String?,
        offerId: String?,
    ) {
        launchToAirportActivity(
            redeemSelected = isMilesRedeemed,
            fromAirportCode = fromAirportCode,
            searchType = SearchType.MULTICITY,
            promoCode = promoCode,
            offerId = offerId,
            flightIndex = flightIndex,
            activityResultLauncher = toAirportPickerLauncher,
        )
    }

    /**
     * Opens the passenger list with the current selection. The result arrives in
     * handleSelectedPassengersResult.
     */
    private fun navigateToPassengerList(familySelectionData: PassengerSelectionActivity.LaunchPassengerSelection) {
        startPassengerListActivityForResult(passengerListActivityLauncher, familySelectionData, viewModel.getSelectedPassengers())
    }

    /**
     * Opens the origin picker for one flight. The result returns to handleFromAirportResult
     * carrying the same flight index.
     */
    private fun navigateToFromAirport(
        toAirportCode: String?,
        flightIndex: Int,
        isMilesRedeemed: Boolean,
        promoCode: String?,
        offerId: String?
    ) {
        launchFromAirportActivity(
            redeemSelected = isMilesRedeemed,
            toAirportCode = toAirportCode,
            searchType = SearchType.MULTICITY,
            promoCode = promoCode,
            offerId = offerId,
            flightIndex = flightIndex,
            activityResultLauncher = fromAirportPickerLauncher
        )
    }

    /**
     * Packs the current counts and cabin into SelectedPassengers together with the limits and
     * flags. The result arrives in handlePassengersResult.
     */
    private fun navigateToSelectPassengers(
        adult: Int,
        ofw: Int,
        teenager: Int,
        child: Int,
        infant: Int,
        cabinClass: CabinClass,
        childAllowed: Boolean,
        infantAllowed: Boolean,
        teenagersEnabled: Boolean,
        ofwsEnabled: Boolean,
        isMilesRedeemed: Boolean,
        maxAdultPassengers: Int?,
        maxTotalPassengers: Int?,
        acceptedCabinClasses: HashSet<CabinClass>,
        mode: String,
        isFamilyAccountEnabled: Boolean,
        isBusinessRewardsEnabled: Boolean,
        noOfRewardsBookingPassengers: Int,
        isBrAdmin: Boolean
    ) {
        startSelectPassengersAndClassActivityForResult(
            SelectedPassengers(adult, ofw, teenager, child, infant, cabinClass),
            childAllowed,
            infantAllowed,
            acceptedCabinClasses,
            teenagersEnabled,
            ofwsEnabled,
            isMilesRedeemed,
            maxAdultPassengers,
            maxTotalPassengers,
            selectPassengersActivityLauncher,
            mode,
            isFamilyAccountEnabled,
            isBusinessRewardsEnabled,
            noOfRewardsBookingPassengers,
            isBrAdmin
        )
    }

    /**
     * Search results are shown by the parent fragment, not by this one.
     */
    private fun navigateToSearchResult(requestParameters: RequestParameters) {
        requireFlightSearchFragment().onSearchClicked(requestParameters)
    }

    /**
     * -1 is the default used when reading flight_index, so it means the extra was absent from the
     * result.
     */
    private fun throwExceptionIfFlightIndexIsInvalid(flightIndex: Int) {
        if (flightIndex == -1)
            throw IllegalArgumentException("Invalid flight index: $flightIndex. Flight Index not passed as part of Activity Result")
    }

    /**
     * Order matters. setAdditionalPassengersOnAccountSelected reads previouslySelectedAccount
     * before clearSelectedPassengersOnAccountSelected overwrites it, and both run before the
     * parent is told about the new account. A missing intent or extra makes the cast throw.
     */
    private fun handleSelectedAccountResult(data: Intent?) {
        val accountSelected =
            data?.getSerializableExtra("result_intent") as AccountSwitchActivity.SelectedAccount
        setAdditionalPassengersOnAccountSelected(accountSelected.selectedAccount)
        clearSelectedPassengersOnAccountSelected(accountSelected.selectedAccount)
        accountSelected.passengers?.let {
            resolveFlightSearchPagesCallback().takeFlightSearchViewModel().updatePassengers(it)
        }
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
            .onAccountTypeSelected(accountSelected.selectedAccount, accountSelected.passengers)
    }

    /**
     * The chosen passenger list goes only to the parent. A null intent throws.
     */
    private fun handleSelectedPassengersResult(data: Intent?) {
        val passengerSelected =
            data!!.getSerializableExtra(
                "result_intent"
            ) as PassengerSelectionActivity.SelectedPassengers
        resolveFlightSearchPagesCallback().onSelectedPassengers(passengerSelected.selectedPassengerList)
    }

    /**
     * The new counts go to the parent first and then to MultiCityViewModel, so both hold the same
     * selection.
     */
    private fun handlePassengersResult(data: Intent?) {
        val selectedPassengers =
            data!!.getSerializableExtra(
                "result_intent"
            ) as SelectedPassengers
        resolveFlightSearchPagesCallback().onPassengersSelected(selectedPassengers)
        viewModel.onPassengersSelected(selectedPassengers)

    }

    /**
     * Flight 0's date goes to the parent as a single date with no return date, and dates[0] must
     * not be null. For later flights the whole list goes to MultiCityViewModel.
     */
    private fun handleSelectDatesResult(data: Intent?) {
        val dates = data!!.getSerializableExtra("extra_result_dates") as List<Calendar?>
        val flightIndex = data.getIntExtra("flight_index", -1)
        throwExceptionIfFlightIndexIsInvalid(flightIndex)

        // The first flight is held by the parent flight search screen
        if (flightIndex == 0) {
            resolveFlightSearchPagesCallback().onDatesSelected(dates[0]!!, null, false)
        } else {
            viewModel.onDepartSelected(dates)
        }
    }

    /**
     * Example: index 0 updates the parent's destination, and index 2 updates the third flight in
     * MultiCityViewModel.
     */
    private fun handleToAirportResult(data: Intent?) {
        val selectedToAirport = data!!.getSerializableExtra("selected_airport") as StationUiModel
        val flightIndex = data.getIntExtra("flight_index", -1)
        throwExceptionIfFlightIndexIsInvalid(flightIndex)
        if (flightIndex == 0) {
            resolveFlightSearchPagesCallback().onToAirportSelected(selectedToAirport)
        } else {
            viewModel.onToSelectedForFlight(
                selectedToAirport, flightIndex
            )
        }
    }

    /**
     * Same routing as the destination result: index 0 goes to the parent, any other index to
     * MultiCityViewModel.
     */
    private fun handleFromAirportResult(data: Intent?) {
        val selectedFromAirport = data!!.getSerializableExtra("selected_airport") as StationUiModel
        val flightIndex = data.getIntExtra("flight_index", -1)
        throwExceptionIfFlightIndexIsInvalid(flightIndex)
        if (flightIndex == 0) {
            resolveFlightSearchPagesCallback().onFromAirportSelected(selectedFromAirport)
        } else {
            viewModel.onFromSelectedForFlight(
                selectedFromAirport, flightIndex
            )
        }
    }

    /**
     * Copies a flight 0 origin into MultiCityViewModel. A null station is passed through as it is.
     */
    fun onFirstFlightFromSelected(airportPickerData: StationUiModel?) {
        viewModel.onFromSelectedForFlight(airportPickerData, 0)
    }

    /**
     * Copies a flight 0 destination into MultiCityViewModel. A null station is passed through as
     * it is.
     */
    fun onFirstFlightToSelected(airportPickerData: StationUiModel?) {
        viewModel.onToSelectedForFlight(airportPickerData, 0)
    }

    /**
     * Updates both view models, then has the parent set whether to show the child message from its
     * current operator and the local redeem flag.
     */
    fun onPassengersSelected(selectedPassengersAndCabinClass: SelectedPassengers) {
        viewModel.onPassengersSelected(selectedPassengersAndCabinClass)
        val vm = resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
        vm.onPassengerSelected(selectedPassengersAndCabinClass)
        vm.setShowJFChildMessageRestriction(vm.getOperator(), isRedeemSelected)
    }

    /**
     * Passes the chosen passenger list to MultiCityViewModel and lets the parent set the children
     * flag from that same list.
     */
    fun onPassengersSelected(selectedPassengers: List<Passenger>?) {
        viewModel.onPassengersSelected(selectedPassengers)
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().setSelectedPassengerListHasChildren(selectedPassengers)
    }

    fun onSkySurferSelected(skySurferAccount: SkySurferAccount) {
        viewModel.onSkySurferSelected(skySurferAccount)
    }

    fun showHideBookingError(genericMessage: GenericMessage?) {
        viewModel.showHideBookingError(genericMessage)
    }

    /**
     * Looked up on every call, so it throws whenever the parent is missing or is not a
     * FlightSearchPagesCallback.
     */
    private fun resolveFlightSearchPagesCallback(): FlightSearchPagesCallback {
        if (parentFragment is FlightSearchPagesCallback) {
            return parentFragment as FlightSearchPagesCallback
        }
        throw IllegalStateException("containing parent fragment must be of type FlightSearchPagesCallback")
    }

    fun onPromoCodeApplied(appliedPromoCode: AppliedPromoCode) {
        viewModel.onPromoCodeApplied(appliedPromoCode = appliedPromoCode)
    }

    /**
     * Shows the exclusive offer card and hands it the offer to display.
     */
    private fun showExclusiveOffer(exclusiveOffer: ExclusiveOffer) {
        binding.exclusiveOfferContainer.exclusiveOfferLayout.visibility = View.VISIBLE
        binding.exclusiveOfferContainer.exclusiveOffer = exclusiveOffer
    }

    private fun hideExclusiveOffer() {
        binding.exclusiveOfferContainer.exclusiveOfferLayout.visibility = View.GONE
    }

    /**
     * The promo code is appended in bold after the translated prefix.
     */
    private fun showPromotionalOffer(promoCode: String) {
        binding.promoCodeCard.promoCodeCardContainer.visibility = View.VISIBLE
        binding.promoCodeCard.title.text =
            translationProvider.getValueForTridionKey("appliedcugo.sectiontitle")
        binding.promoCodeCard.promoCode.text = translationProvider.getValueForTridionKey(
            "booking.search.promotional_code.prefix"
        ).appendWithBoldStyling(promoCode)
    }

    private fun hidePromotionalOffer() {
        binding.promoCodeCard.promoCodeCardContainer.visibility = View.GONE
    }

    fun clearPromoCode() {
        viewModel.onPromoCodeCleared()
    }

    /**
     * Resets to a plain SKYWARDS account with an empty passenger list. Through
     * setAccountBookingEnabled this disables account booking.
     */
    fun onLogout() {
        viewModel.onLogout()
        configureBookingAccount(false, listOf(), AccountType.SKYWARDS)
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().clearAccountBookingOnLogout()
    }

    private fun enableSwap(enable: Boolean) {
        adapter.enableSwap(enable)
    }

    private fun enableFromFirstFlight(enable: Boolean) {
        adapter.enableFromFirstFlight(enable)
    }

    /**
     * When the search is not supported, the whole flight list is hidden.
     */
    private fun displayNotSupported(show: Boolean) {
        if (show)
            binding.recyclerView.visibility = View.GONE
        else
            binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * The error row is always first in the adapter's list, so scrolling to 0 brings it into view.
     */
    fun displayError(title: String?, subtitle: String) {
        adapter.displayError(title, subtitle)
        binding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    fun hideError() {
        adapter.hideError()
    }

    fun resetMulticityFields() {
        viewModel.resetMulticityFields()
    }

    private fun openInformationView(title: String,block: String) {
        requireFlightSearchFragment().openAdditionalInformationView(title,block)
    }

    /**
     * Restores the state stored in the tag by setSeeResultsButtonEnabled. If no tag is stored, the
     * button stays disabled.
     */
    override fun onNetworkConnected() {
        super.onNetworkConnected()
        applyToSearchButton {
            it.isEnabled = it.tag as Boolean? ?: false
        }
    }

    /**
     * While offline the button is disabled, but its tag is kept for reconnection.
     */
    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        applyToSearchButton {
            it.isEnabled = false
        }
    }

    private fun hideGenericMessage() {
        binding.operationalMessage.genericMessageLayout.visibility = View.GONE
    }

    /**
     * Picks a background and text colour for each message type, then scrolls to the message after
     * 400 ms. _binding skips the scroll if the view is gone by then.
     */
    private fun showGenericMessage(messageText: String, genericMessageType: GenericMessageType) {
        binding.operationalMessage.genericMessageLayout.visibility = View.VISIBLE
        binding.operationalMessage.genericMessage.text = messageText
        val backgroundRes = when (genericMessageType) {
            GenericMessageType.Warning -> R.drawable.generic_message_warning_background
            GenericMessageType.Info -> R.drawable.generic_message_info_background
            GenericMessageType.Error -> R.drawable.generic_message_error_background
        }
        val textColorRes = when (genericMessageType) {
            GenericMessageType.Warning -> R.color.generic_message_warning_text
            GenericMessageType.Info -> R.color.generic_message_info_text
            GenericMessageType.Error -> R.color.generic_message_error_text
        }
        binding.operationalMessage.genericMessage.setBackgroundResource(backgroundRes)
        binding.operationalMessage.genericMessage.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )
        binding.nestedScrollView.postDelayed({
            _binding?.apply {
                nestedScrollView.smoothScrollTo(
                    0,
                    operationalMessage.genericMessageLayout.top
                )
            }
        }, 400)
    }

    /**
     * Needed in onCreate, so the parent must implement HyperLinkClickListener before this fragment
     * is created.
     */
    private fun resolveLinkClickListener(): HyperLinkClickListener {
        if (parentFragment is HyperLinkClickListener) {
            return parentFragment as HyperLinkClickListener
        }
        throw IllegalStateException("parent fragment must be of type LinkClickListener")
    }

    /**
     * Only a promo code that is currently applied is saved. onViewCreated applies it again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.getAppliedPromoCodeForStateSaving()?.let {
            outState.putSerializable("bundle_applied_promocode", it)
        }
    }

    /**
     * Tells MultiCityViewModel whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        viewModel.onViewStopped()
    }

    fun onMultipleSegments(segments: List<UiSegment>) {
        viewModel.onMultipleSegments(segments)
    }

    /**
     * Resets the parent's passenger counts to adults only and keeps the cabin class: 0 adults for
     * a BR admin on a business account, 1 adult in every other case. Example: switching from
     * business to Skywards leaves 1 adult and no other passengers. It reads
     * previouslySelectedAccount, so it must run before clearSelectedPassengersOnAccountSelected.
     */
    fun setAdditionalPassengersOnAccountSelected(selectedAccountType: AccountType) {
        val flightSearchVm = resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
        val selectedPassengers =  viewModel.getSelectedPassengers()
        val defaultAdultValue = when {
            selectedAccountType.isBusiness() && flightSearchVm.isBrAdmin() -> {
                0
            }
            selectedAccountType.isSkywards() && flightSearchVm.previouslySelectedAccount.isBusiness() -> {
                viewModel.totalPassengers(selectedPassengers)
                1
            }
            else -> {
                1
            }
        }
        resolveFlightSearchPagesCallback().onPassengersSelected(
            SelectedPassengers(
                defaultAdultValue,
                0,
                0,
                0,
                0,
                selectedPassengers.cabinClass
            )
        )
    }
    /**
     * Clears the parent's passenger list only on a direct switch between business and family
     * accounts, then records the new account as the previous one. Example: family to business
     * clears the list, while Skywards to business keeps it.
     */
    fun clearSelectedPassengersOnAccountSelected(selectedAccountType: AccountType) {
        val previouslySelectedAccountType =
            resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
                .previouslySelectedAccount
        if ((previouslySelectedAccountType.isBusiness() && selectedAccountType.isFamily()) || previouslySelectedAccountType.isFamily() && selectedAccountType.isBusiness()) {
            resolveFlightSearchPagesCallback().onSelectedPassengers(null)
        }
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
            .previouslySelectedAccount = selectedAccountType
    }

}
