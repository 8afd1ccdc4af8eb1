/*
 * Drives the one-way and return flight search form that sits inside a parent flight search screen.
 * It inflates the form, forwards clicks to OneWayAndReturnViewModel, and draws the state and
 * one-off events that view model emits. Airport, date, passenger and account screens are opened
 * through activity result launchers, and their results go to the host FlightSearchPagesCallback.
 * That host's shared flight search view model holds the redeem-miles, account, operator and
 * child-message state that this fragment observes. The trip mode comes from the Int argument
 * written by newInstance and chooses the date titles, the date picker and the search button page.
 */
package com.dalrobex.book.onewayandretrurn

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import kotlin.text.replace
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.setOnClickListenerDebounced
import com.dalrobex.book.CardType
import com.dalrobex.book.DateAndDayPair
import com.dalrobex.book.FlightSearchFragment
import com.dalrobex.book.FlightSearchPagesCallback
import com.dalrobex.book.FlightSearchViewModel.SkySurferDataState
import com.dalrobex.book.FlightSearchViewModel.StateSkywardsMiles
import com.dalrobex.book.GenericMessage
import com.dalrobex.book.Page
import com.dalrobex.book.R
import com.dalrobex.book.Tracker
import com.dalrobex.book.accountswitch.AccountSwitchActivity
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.accountswitch.SkySurferAccountSwitchBottomSheet
import com.dalrobex.book.accountswitch.startAccountSwitchActivityForResult
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.airportpicker.launchFromAirportActivity
import com.dalrobex.book.airportpicker.launchToAirportActivity
import com.dalrobex.book.databinding.FragmentFlightSearchReturnBinding
import com.dalrobex.book.navigation.params.NativeSearchInnerParameters
import com.dalrobex.book.network.SearchType
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel.ErrorView
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel.ShowExclusiveOffer
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel.ShowPromotionalOffer
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnViewModel.StationAndCity
import com.dalrobex.book.operator.data.Operator
import com.dalrobex.book.passengerselection.PassengerSelectionActivity
import com.dalrobex.book.passengerselection.startPassengerListActivityForResult
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.promotionalcode.model.ExclusiveOffer
import com.dalrobex.book.selectdates.startCalendarActivityForResult
import com.dalrobex.book.selectdates.startSelectDatesActivityForResult
import com.dalrobex.book.selectpassengers.CabinClass
import com.dalrobex.book.selectpassengers.PassengerAndCabinMode
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity.SelectedPassengers
import com.dalrobex.book.selectpassengers.startSelectPassengersAndClassActivityForResult
import com.dalrobex.book.trackBusinessRewardsCardsClick
import com.dalrobex.book.trackChangeAccountLink
import com.dalrobex.book.trackRedemptionPicker
import com.dalrobex.book.trackRedemptionToggle
import com.dalrobex.book.trackSkysurferAccountCardClick
import com.dalrobex.book.widget.GenericMessageType
import com.dalrobex.book.widget.RedeemMilesFooterView
import com.dalrobex.book.widget.RedeemMilesHeaderView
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
 * Argument key; its value is the same literal that newInstance writes and oneWayOrReturnArgument
 * reads.
 */
const val ARGUMENT_ONE_WAY_OR_RETURN = "one_way_or_return"
private const val BUNDLE_APPLIED_PROMOCODE = "bundle_applied_promocode"

/**
 * Turns the stored Int back into a mode. Only 0 (ONE_WAY.rawValue) gives ONE_WAY; every other
 * value, for example 1 or 7, falls through to RETURN.
 */
private fun rawValueToOneWayOrReturn(rawValue: Int): OneWayOrReturn {
    return if (rawValue == OneWayOrReturn.ONE_WAY.rawValue) {
        OneWayOrReturn.ONE_WAY
    } else {
        OneWayOrReturn.RETURN
    }
}

/**
 * Replaces every occurrence of the {promo_code} placeholder in the receiver with valueToAppend,
 * ignoring case, and returns a String. For example, "Code: {PROMO_CODE}" with "SAVE10" gives
 * "Code: SAVE10". A receiver without the placeholder comes back unchanged.
 */
fun String.appendWithBoldStyling(valueToAppend: String): String {
    val boldStringBuilder = SpannableString(valueToAppend).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, valueToAppend.length, 0)
    }
    return this.replace("{promo_code}", boldStringBuilder.toString(), true)
}

@AndroidEntryPoint
class OneWayAndReturnFragment : Hilt_OneWayAndReturnFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below throws a
     * NullPointerException if read outside that window, which is why the delayed runnables check
     * _binding first.
     */
    private var _binding: FragmentFlightSearchReturnBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var configurationsRepository: ConfigurationsRepository

    /**
     * Local copy of the shared redeem-miles flag, written only by the getRedeemMilesSelected
     * observer. It is read by the search click, configureRewardsBookingUI and
     * onPassengersSelected, and stays at its old value until that observer delivers.
     */
    private var isRedeemSelected = false
    /**
     * Last operator delivered by getOperatorSelected, starting as Emirates. It feeds the
     * redemption picker analytics and the child-message restriction check in onPassengersSelected.
     */
    private var operator: Operator = Operator.Emirates

    /**
     * Scoped to this fragment by the viewModels delegate, so it survives configuration changes but
     * not removal of the fragment.
     */
    private val viewModel: OneWayAndReturnViewModel by viewModels()

    /**
     * Result handler for the return-trip date range screen opened by navigateToSelectDates. On
     * RESULT_OK it reads both dates and the flexible flag and passes them to the host callback;
     * any other result code is ignored. Like every launcher here it is registered as a property
     * initializer, because the Activity Result API requires registration before the fragment is
     * created.
     */
    private val selectDatesActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val startDate = result.data?.getSerializableExtra("SELECTED_START_DATE") as Calendar
            val endDate = result.data?.getSerializableExtra("SELECTED_END_DATE") as Calendar
            // A missing flexible-date extra, or a missing result intent, counts as false.
            val flexibleDates = result.data?.getBooleanExtra("FLEXIBLE_DATE_ENABLED", false) ?: false
            resolveFlightSearchPagesCallback().onDatesSelected(
                selectedStartDate = startDate,
                selectedEndDate = endDate,
                isFlexibleDateEnabled = flexibleDates
            )
        }
    }

    /**
     * One-way counterpart opened by navigateToSelectDates. The calendar returns only a start date,
     * so no end date is passed on.
     */
    private val selectDateActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val startDate = result.data?.getSerializableExtra("SELECTED_START_DATE") as Calendar
            val flexibleDates = result.data?.getBooleanExtra("FLEXIBLE_DATE_ENABLED", false) ?: false
            resolveFlightSearchPagesCallback().onDatesSelected(
                selectedStartDate = startDate,
                isFlexibleDateEnabled = flexibleDates
            )
        }
    }

    /**
     * Handles the account switch screen. On RESULT_OK it reads the chosen account, adjusts the
     * passenger selection for the new account type, then tells the shared view model which account
     * and passengers are now active.
     */
    private val accountSwitchActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val account =
                result.data?.getSerializableExtra("result_intent") as AccountSwitchActivity.SelectedAccount
            // These two calls must stay in this order: both read previouslySelectedAccount, and
            // clearSelectedPassengersOnAccountSelected overwrites it with the new account at its
            // end.
            setAdditionalPassengersOnAccountSelected(account.selectedAccount)
            clearSelectedPassengersOnAccountSelected(account.selectedAccount)
            // The passenger list is pushed only when the result carries one; onAccountTypeSelected
            // below still receives it, even when it is null.
            account.passengers?.let { passengers ->
                resolveFlightSearchPagesCallback().takeFlightSearchViewModel().updatePassengers(passengers)
            }
            resolveFlightSearchPagesCallback().takeFlightSearchViewModel().onAccountTypeSelected(account.selectedAccount, account.passengers)
        }
    }
    private val passengerListActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // Reads the chosen family or business passengers and routes them through the host,
            // which can end up calling onSelectedPassengers here.
            val selectedPassengers = result.data?.getSerializableExtra("result_intent") as PassengerSelectionActivity.SelectedPassengers
            resolveFlightSearchPagesCallback().onSelectedPassengers(selectedPassengers.selectedPassengerList)
        }
    }
    private val passengerAndCabinClassActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // Passenger counts and cabin class from the passengers-and-cabin screen, routed
            // through the host in the same way.
            val selectedPassengerAndCabinClass = result.data?.getSerializableExtra("result_intent") as SelectPassengersAndCabinClassActivity.SelectedPassengers
            resolveFlightSearchPagesCallback().onPassengersSelected(selectedPassengerAndCabinClass)
        }
    }
    private val fromAirportPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // The departure airport goes to the host callback rather than straight to viewModel,
            // so the host can keep other pages in step.
            val station = result.data?.getSerializableExtra("selected_airport") as StationUiModel
            resolveFlightSearchPagesCallback().onFromAirportSelected(station)
        }
    }
    private val toAirportPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val station =
                result.data?.getSerializableExtra("selected_airport") as StationUiModel
            resolveFlightSearchPagesCallback().onToAirportSelected(station)
        }
    }

    companion object {
        /**
         * Stores the mode's rawValue in the arguments under the one_way_or_return key. A bundle
         * without that key later decodes as ONE_WAY, because getInt returns 0, while a fragment
         * with no arguments makes oneWayOrReturnArgument throw.
         */
        fun newInstance(oneWayOrReturn: OneWayOrReturn): OneWayAndReturnFragment {
            val fragmentBundle = Bundle().apply {
                putInt("one_way_or_return", oneWayOrReturn.rawValue)
            }
            return OneWayAndReturnFragment().apply {
                arguments = fragmentBundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentFlightSearchReturnBinding.inflate(inflater, container, false)
        binding.stationsFromToSelectorPanel.fromLabel = translationProvider.getValueForTridionKey("label.return.from")
        binding.stationsFromToSelectorPanel.setFromHint(
            translationProvider.getValueForTridionKey("label.select_origin")
        )
        // The panel starts with no station codes; the state collector in onViewCreated fills them
        // in later from showFromStationAndCity and showToStationAndCity.
        binding.stationsFromToSelectorPanel.setFromStationCode(null)
        binding.stationsFromToSelectorPanel.toLabel = translationProvider.getValueForTridionKey("label.return.to")
        binding.stationsFromToSelectorPanel.setToHint(
            translationProvider.getValueForTridionKey("label.select_destination")
        )
        binding.stationsFromToSelectorPanel.setToStationCode(null)
        // Runs before any state arrives, using the current isRedeemSelected and the view model's
        // account flags; configureBookingAccount runs it again whenever the account changes.
        configureRewardsBookingUI()
        binding.skywardsMilesFooterSection.initialize(translationProvider)
        binding.partnerRedemptionContainer.initialize(translationProvider)

        return binding.root
    }

    /**
     * Shows or hides the passenger, cabin and partner sections from the family flag, the business
     * flag and BR admin rights. Family only: the passenger list and cabin are shown and
     * passengersContainer is hidden. Business admin: all three are shown, titled as additional
     * passengers, with the separator. Neither, or business without admin: only passengersContainer
     * is shown, titled passenger and cabin class.
     */
    private fun configureRewardsBookingUI() {
        val isFamilyBookingEnabled = viewModel.familyAccountEnabled
        val isBusinessBookingEnabled = viewModel.businessRewardsBookingEnabled
        val isAdmin = isBusinessBookingEnabled && viewModel.getIsBrAdmin()

        val showPassengers: Boolean = isFamilyBookingEnabled || isAdmin
        binding.passengerListContainer.setVisibility(if (showPassengers) View.VISIBLE else View.GONE)
        binding.passengerListContainer.titleText = translationProvider.getValueForTridionKey("skywards.family.title.passengers")
        // Falls back to the translated placeholder when the selected passengers result is null or
        // empty.
        binding.passengerListContainer.subtitleText = viewModel.selectedPassengersResult.orEmpty().ifEmpty {
                translationProvider.getValueForTridionKey("booking.search.passengers.placeholder")
            }.toString()
        binding.passengersContainer.titleText = translationProvider.getValueForTridionKey(
                if (isAdmin) "skywards.businessRewards.additionalPassengers" else "label.passengerandcabinclass"
            )
        binding.passengersContainer.setVisibility(if (isAdmin || !isFamilyBookingEnabled) View.VISIBLE else View.GONE)
        binding.passengersSeparator.setVisibility(if (isAdmin) View.VISIBLE else View.GONE)
        val cabinSectionVisibility = if (showPassengers) View.VISIBLE else View.GONE

        binding.cabinContainer.setVisibility(cabinSectionVisibility)
        binding.cabinSeparator.setVisibility(cabinSectionVisibility)
        binding.cabinContainer.titleText = translationProvider.getValueForTridionKey("skywards.family.title.cabin.class")

        // The partner redemption card appears only when redeem is ticked, partner redemption is
        // enabled in configuration, and the booking is not a business rewards one.
        binding.partnerRedemptionContainer.setVisibility(
            if (isRedeemSelected && configurationsRepository.isPartnerRedemptionEnabled && !isBusinessBookingEnabled) View.VISIBLE else View.GONE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.skywardsMilesHeaderSection.setOnChangeAccountClickListener {
            // Builds the launch data for the account switch screen from the shared view model at
            // the moment of the click, so it always reflects the latest group, membership and flag
            // values.
            startAccountSwitchActivityForResult(
                activityResultLauncher = accountSwitchActivityLauncher,
                accountSwitchData = AccountSwitchActivity.LaunchAccountSwitch(
                    groupId = resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getGroupId(),
                    corporateMembershipNumber =
                        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getCorporateMembershipNumber(),
                    selectedAccount = viewModel.selectedAccountType,
                    isBrAdmin = resolveFlightSearchPagesCallback().takeFlightSearchViewModel().isBrAdmin(),
                    isFamilyBookingEnabled = resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getIsFamilyBookingEnabled(),
                    isBusinessRewardsBookingEnabled = resolveFlightSearchPagesCallback()
                        .takeFlightSearchViewModel()
                        .getIsBusinessRewardsEnabledFlag()
                )
            )
            analyticsHelper.trackChangeAccountLink()
        }
        binding.skywardsMilesHeaderSection.setOnChangeSkySurferClickListener { accounts ->
            SkySurferAccountSwitchBottomSheet.newInstance(accounts).run {
                show(childFragmentManager, tag)
            }
            analyticsHelper.trackSkysurferAccountCardClick()
        }

        binding.partnerRedemptionContainer.setOnClickListener {
            requireFlightSearchFragment().onPartnerRedemptionClicked()
        }

        binding.stationsFromToSelectorPanel.setFromClickListener {
            viewModel.onFromClicked()
            Tracker.trackNativeSearchInteraction(analyticsHelper)
        }

        binding.stationsFromToSelectorPanel.setToClickListener {
            viewModel.onToClicked()
            Tracker.trackNativeSearchInteraction(analyticsHelper)
        }

        // Debounced, so rapid repeated taps do not open the passenger screen twice.
        binding.passengerListContainer.setOnClickListenerDebounced {
            viewModel.onPassengerListClicked()
            Tracker.trackNativeSearchInteraction(analyticsHelper)
            analyticsHelper.trackBusinessRewardsCardsClick(CardType.PASSENGERS, viewModel.selectedAccountType)
        }
        binding.passengersContainer.setOnClickListenerDebounced {
            // The same selection screen serves both containers; the mode key decides whether it
            // opens on passengers or on cabin class.
            viewModel.onPassengersClicked(PassengerAndCabinMode.PASSENGERS.key)
            Tracker.trackNativeSearchInteraction(analyticsHelper)
            if (viewModel.selectedAccountType.isBusiness()) {
                analyticsHelper.trackBusinessRewardsCardsClick(
                    CardType.ADDITIONAL_PASSENGERS, viewModel.selectedAccountType
                )
            }
        }
        binding.cabinContainer.setOnClickListenerDebounced {
            viewModel.onPassengersClicked(PassengerAndCabinMode.CABIN.key)
            Tracker.trackNativeSearchInteraction(analyticsHelper)
            analyticsHelper.trackBusinessRewardsCardsClick(CardType.CABIN_CLASS, viewModel.selectedAccountType)

        }

        // The search button belongs to the parent FlightSearchFragment and is keyed by this page;
        // onDestroyView removes this registration with the same page key.
        requireFlightSearchFragment().registerSearchButtonClickListener(pageInsideFlightSearchFragment) {
            viewModel.onSearchClicked()
            Tracker.trackNativeSearchClickToAction(analyticsHelper)
            analyticsHelper.trackRedemptionToggle(isRedeemSelected,viewModel.selectedAccountType)
            // The operator picker is tracked only when a redemption search runs with partner
            // redemption enabled.
            if (isRedeemSelected && configurationsRepository.isPartnerRedemptionEnabled)
                analyticsHelper.trackRedemptionPicker(operator)

        }

        binding.travelDatesContainer.setOnClickListenerDebounced {
            viewModel.onSelectDatesClicked()
            Tracker.trackNativeSearchInteraction(analyticsHelper)
        }

        binding.childMessage.childMessageCloseButton.setOnClickListenerDebounced {
            // Dismissal is stored in the shared view model, not in the fragment, so it outlives
            // this view.
            resolveFlightSearchPagesCallback().takeFlightSearchViewModel().setChildMessageDismissed(true)
        }

        // Swap stations animation
        binding.stationsFromToSelectorPanel.addOnClickSwapStationsAnimation {
            analyticsHelper.event("od-switch-button")?.send()
            Tracker.trackNativeSearchInteraction(analyticsHelper)
            resolveFlightSearchPagesCallback().swapStations()
        }

        // All LiveData here is observed with viewLifecycleOwner, so the callbacks stop when the
        // view is destroyed and are registered again when it is recreated.
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getStateMiles().observe(
            viewLifecycleOwner
        ) {
            consumeRedeemMilesState(it)
        }

        binding.skywardsMilesHeaderSection.setOnRedeemSelectedChanged(object :
            RedeemMilesHeaderView.OnRedeemSelectedChanged {
            override fun onChanged(selected: Boolean) {
                // The header toggle tells the shared view model about the new value and sets the
                // operator on the fragment's view model only while redeem is selected, clearing it
                // with null otherwise. It also tracks the toggle.
                with(resolveFlightSearchPagesCallback().takeFlightSearchViewModel()) {
                    onRedeemSelected(selected)
                    viewModel.onOperatorSelected(operator = if (selected) operator else null)
                    analyticsHelper.trackRedemptionToggle(selected, viewModel.selectedAccountType)
                }
            }
        })

        binding.skywardsMilesFooterSection.setOnRedeemSelectedChanged(object :
            RedeemMilesFooterView.OnRedeemSelectedChanged {
            override fun onChanged(selected: Boolean) {
                // The footer toggle only forwards the value; it does not touch the operator or
                // analytics the way the header toggle does.
                with(resolveFlightSearchPagesCallback().takeFlightSearchViewModel()) {
                    onRedeemSelected(selected)
                }
            }
        })

        // Both checkboxes and the partner card are driven from this single LiveData value, so the
        // header and footer always show the same state. The value is also pushed to the fragment's
        // view model and cached in isRedeemSelected.
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getRedeemMilesSelected().observe(
            viewLifecycleOwner
        ) {
            with(binding) {
                skywardsMilesHeaderSection.setCheckboxSelected(it)
                skywardsMilesFooterSection.setCheckboxSelected(it)

                partnerRedemptionContainer.setVisibility(
                    if (it && configurationsRepository.isPartnerRedemptionEnabled && !viewModel.businessRewardsBookingEnabled) View.VISIBLE else View.GONE
                )
                viewModel.onRedeemSelected(it)
                isRedeemSelected = it
                // Runs after every delivery, whether the value changed or not.
                resolveFlightSearchPagesCallback().takeFlightSearchViewModel().toggleSkySurferFlow()
            }
        }

        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getSkySurferDataState().observe(
            viewLifecycleOwner
        ) {
            setSkySurferState(it)
        }

        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getOperatorSelected().observe(
            viewLifecycleOwner) { op ->
            operator = op
            binding.partnerRedemptionContainer.update(op)
        }

        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getShowJFChildMessageRestriction().observe(
            viewLifecycleOwner) {
            with(binding) {
                childMessage.childSelectedMessageContainer.setVisibility(
                    if (it) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                if (it) {
                    // The scroll waits 400 ms and checks _binding first, because the view may be
                    // destroyed before the runnable fires.
                    formContent.postDelayed(Runnable {
                        if (_binding != null) {
                            binding.formContent
                                .smoothScrollTo(0, binding.childMessage.childSelectedMessageContainer.top)
                        }
                    }, 400)
                }
            }
        }

        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getSelectedAccountType().observe(
            viewLifecycleOwner) { accountType ->
            val additionalPassengersBookingEnabled =
                accountType.isFamily() || accountType.isBusiness()
            configureBookingAccount(
                additionalPassengersBookingEnabled,
                resolveFlightSearchPagesCallback().takeFlightSearchViewModel().getPassengerList(),
                accountType
            )
        }

        // The mode picks the date title and hint keys; the single-date or range display itself
        // comes from the state below.
        if (oneWayOrReturnArgument == OneWayOrReturn.ONE_WAY) {
            binding.travelDateTitle.setText(
                translationProvider.getValueForTridionKey("label.dateheader.dateselector")
            )
            binding.selectDatesHint.setText(
                translationProvider.getValueForTridionKey("label.bookaflight.dates.selectDateoneway")
            )
        } else {
            binding.travelDateTitle.setText(
                translationProvider.getValueForTridionKey(
                    "label.dateheader.dateselector.return"
                )
            )
            binding.selectDatesHint.setText(
                translationProvider.getValueForTridionKey(
                    "label.bookaflight.dates.selectDatereturn"
                )
            )
        }
        // Only asks the host to show the clear-promo-code dialog; nothing is cleared in the view
        // model at this point.
        binding.exclusiveOfferContainer.closeButton.setOnClickListenerDebounced {
            resolveFlightSearchPagesCallback().displayDialogClearPromoCode()
            Tracker.trackNativeSearchInteraction(analyticsHelper)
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

        // Restores the promo code saved under the same key in onSaveInstanceState; a missing entry
        // leaves the view model untouched.
        if (savedInstanceState != null) {
            savedInstanceState.getSerializable("bundle_applied_promocode")?.let { appliedPromoCode ->
                viewModel.onPromoCodeApplied(appliedPromoCode as AppliedPromoCode)
            }
        }

        // Draws each emitted state in full. Nullable fields such as showPassengersAndClass,
        // showCabinClass, selectedPassengersSubtitle, showSelectedDates and showSelectedDate leave
        // their views unchanged when null, instead of clearing them.
        collectStateOnStart(viewModel.oneWayAndReturnState) { state ->
            enableFrom(state.enableFromField)
            enableTo(state.enableToField)
            if (state.enableSwapButton) {
                enableSwapButton()
            } else {
                disableSwapButton()
            }

            showHideGenericMessage(state.genericMessage)
            showError(state.errorView)
            showSearchButtonEnabled(state.enableSearchButton)

            if (state.enablePassengerSelection) {
                enablePassengerSelection()
            } else {
                disablePassengerSelection()
            }

            state.showPassengersAndClass?.let {
                showPassengersAndClass(showPassengersAndClass = it)
            }

            state.showCabinClass?.let {
                showCabinClass(showCabinClass = it)
            }

            state.selectedPassengersSubtitle?.let { showSelectedFamilyPassengers ->
                showSelectedFamily(
                    showSelectedFamilyPassengers
                )
            }

            setEnableMilesSection(state.enableMilesSection)

            displayNotSupported(state.showNotSupported)
            setPromotionalOffer(state.showPromotionalOffer)
            setExclusiveOffer(state.showExclusiveOffer)

            showFromStation(state.showFromStationAndCity)
            showToStation(state.showToStationAndCity)

            if (state.enableDatesHint) {
                showDatesHint()
            } else {
                hideDatesHint()
            }

            state.showSelectedDates?.let {
                showSelectedDates(
                    selectedStartDate = it.selectedStartDate,
                    selectedEndDate = it.selectedEndDate
                )
            }

            state.showSelectedDate?.let {
                showSelecteDate(selectedDate = it)
            }

            // A false hideDates does not show anything by itself; the dates reappear only through
            // showSelectedDates or showSelectedDate.
            if (state.hideDates) {
                hideDates()
            }

            // Asks the host to reset the multi-city page's fields; this page's own fields are left
            // alone.
            if (state.resetMultiCityFields) {
                resetMulticityFields()
            }
        }

        // One-off events from the view model. Each navigation event becomes a screen launch on the
        // matching launcher declared above, so its result returns through that launcher's handler.
        handleEvents(viewModel.events) { events ->
            when (events) {
                is OneWayAndReturnViewModel.Events.NavigateToPassengerList -> {
                    with(events) {
                        // The view model's current selectedPassengers is passed along with the
                        // event's own data.
                        startPassengerListActivityForResult(
                            passengerListActivityLauncher,
                            PassengerSelectionActivity.LaunchPassengerSelection(
                                passengerList,
                                selectedPassengerList,
                                accountType,
                                isBusinessRewardsEnabled,
                                isBrAdmin
                            ),
                            viewModel.selectedPassengers

                        )
                    }
                }
                is OneWayAndReturnViewModel.Events.NavigateToSelectPassengers -> {
                    with(events) {
                        navigateToSelectPassengers(
                            selectedPassengers = selectedPassengers,
                            childAllowed = childAllowed,
                            infantAllowed = infantAllowed,
                            acceptedCabinClasses = acceptedCabinClasses,
                            isTeenagerApplicable = isTeenagerApplicable,
                            ofwEnabled = ofwEnabled,
                            isRedeem = isRedeem,
                            maxAdultsAllowed = maxAdultsAllowed,
                            maxPersonsAllowed = maxPersonsAllowed,
                            mode = mode,
                            isFamilyAccountEnabled = isFamilyAccountEnabled,
                            isBusinessRewardsBookingEnabled = isBusinessRewardsBookingEnabled,
                            selectedRewardsBookingPassengersCount = selectedRewardsBookingPassengersCount,
                            isBrAdmin = isBrAdmin
                        )
                    }
                }
                is OneWayAndReturnViewModel.Events.NavigateToFromPicker -> {
                    with(events) {
                        navigateToFromPicker(
                            isRedeem = isRedeem,
                            toAirportCode = toAirportCode,
                            searchType = searchType, promoCode = promoCode,
                            offerId = offerId,
                            showPartnersOnly = showPartnersOnly
                        )
                    }
                }
                is OneWayAndReturnViewModel.Events.NavigateToToPicker -> {
                    with(events) {
                        navigateToToPicker(
                            isRedeem = isRedeem,
                            fromAirportCode = fromAirportCode,
                            searchType = searchType,
                            promoCode = promoCode,
                            offerId = offerId,
                            showPartnersOnly = showPartnersOnly
                        )
                    }
                }
                is OneWayAndReturnViewModel.Events.OpenInformationView -> {
                    with(events) {
                        openInformationView(
                            title = title,
                            subtitle = content
                        )
                    }
                }
                is OneWayAndReturnViewModel.Events.NavigateToSearchResult -> {
                    with(events) {
                        // The search itself is delegated to the parent FlightSearchFragment with
                        // the request parameters built by the view model.
                        navigateToSearchResult(
                            requuestParameters = requestParameters
                        )
                    }
                }
                is OneWayAndReturnViewModel.Events.NavigateToSelectDates -> {
                    with(events) {
                        navigateToSelectDates(
                            selectedStartDate = selectedStartDate,
                            selectedEndDate = selectedEndDate,
                            isFlexibleDateEnabled = isFlexibleDateEnabled,
                            fromAirportCode = fromAirportCode,
                            fromInterline = fromInterline,
                            toAirportCode = toAirportCode,
                            toInterline = toInterline,
                            selectedPassengersAndCabinClass = selectedPassengersAndCabinClass,
                            redeemMiles = redeemMiles,
                            appliedPromoCode = appliedPromoCode
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The search button listener is removed before the binding is dropped, so the parent no
        // longer calls into a page whose view is gone.
        super.onDestroyView()
        requireFlightSearchFragment().clearSearchButtonClickListener(pageInsideFlightSearchFragment)
        _binding = null
    }

    /**
     * Resets the form to a Skywards account with no additional passengers and an empty passenger
     * list, then tells the shared view model to drop account booking data.
     */
    fun onLogout() {
        viewModel.onLogout()

        configureBookingAccount(false, listOf(), AccountType.SKYWARDS)
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().clearAccountBookingOnLogout()
    }

    private fun enableFrom(enable: Boolean) {
        binding.stationsFromToSelectorPanel.enableFrom(enable)
    }

    private fun enableTo(enable: Boolean) {
        binding.stationsFromToSelectorPanel.enableTo(enable)
    }

    private fun displayNotSupported(notSupported: Boolean) {
        if (notSupported) {
            binding.formContent.visibility = View.GONE
        } else {
            binding.formContent.visibility = View.VISIBLE
        }
    }

    /**
     * Looked up again on every call rather than cached. The activity is preferred over the parent
     * fragment, and neither being a FlightSearchPagesCallback is an IllegalStateException.
     * requireActivity also throws when the fragment is detached.
     */
    private fun resolveFlightSearchPagesCallback() = when {
        requireActivity() is FlightSearchPagesCallback -> requireActivity() as FlightSearchPagesCallback
        parentFragment is FlightSearchPagesCallback -> parentFragment as FlightSearchPagesCallback
        else -> throw IllegalStateException("containing activity or parent fragment must be of type FlightSearchPagesCallback")
    }

    /**
     * Throws IllegalStateException when there is no parent fragment and ClassCastException when
     * the parent is not a FlightSearchFragment.
     */
    private fun requireFlightSearchFragment() = requireParentFragment() as FlightSearchFragment

    /**
     * Page key that ties this fragment to its search button in the parent, used for registration,
     * clearing and applyToSearchButton.
     */
    private val pageInsideFlightSearchFragment
        get() = if (oneWayOrReturnArgument == OneWayOrReturn.RETURN) Page.Return else Page.OneWay

    /**
     * Decoded from the arguments on every read; requireArguments throws if the fragment has no
     * arguments.
     */
    val oneWayOrReturnArgument: OneWayOrReturn
        get() {
            val arg = requireArguments().getInt("one_way_or_return")
            return rawValueToOneWayOrReturn(arg)
        }

    fun onFromAirportSelected(airport: StationUiModel?) {
        viewModel.onFromAirportSelected(airport)
    }

    fun onAirlinesUpdated(airlines: List<NativeSearchInnerParameters.Airline>) {
        viewModel.onAirlinesUpdated(airlines)
    }

    fun clearAirportSelected() {
        viewModel.clearAirportSelected()
    }
    fun onToAirportSelected(airport: StationUiModel?) {
        viewModel.onToAirportSelected(airport)
    }
    fun onSelectedPassengers(selectedPassengers: List<Passenger>?) {
        viewModel.onPassengersSelected(selectedPassengers)
        // The shared view model is also told whether the new list has children, which feeds the
        // child-message restriction.
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().setSelectedPassengerListHasChildren(selectedPassengers)
    }
    fun onSkySurferSelected(skySurferAccount: SkySurferAccount) {
        viewModel.onSkySurferSelected(skySurferAccount)
    }

    fun showHideBookingError(genericMessage: GenericMessage?) {
        viewModel.showHideBookingError(genericMessage)
    }

    /**
     * Resets the passenger counts after an account switch and keeps only the cabin class. A
     * business account held by a BR admin gets 0 adults; every other case gets 1 adult. All other
     * counts are 0.
     */
    fun setAdditionalPassengersOnAccountSelected(selectedAccountType: AccountType) {
        with(resolveFlightSearchPagesCallback().takeFlightSearchViewModel()) {
            val item = viewModel.selectedPassengers
            val adultCount =
                if (selectedAccountType.isBusiness() && isBrAdmin()) 0 else {
                    if (selectedAccountType.isSkywards() && previouslySelectedAccount.isBusiness()) {
                        viewModel.totalPassengers(item)
                    }
                    1
                }
            // For example, switching to business as an admin from 2 adults and 1 child in some
            // cabin sends SelectedPassengers(0, 0, 0, 0, 0, that cabin) to the host.
            resolveFlightSearchPagesCallback().onPassengersSelected(
                SelectedPassengers(
                    adultCount, 0, 0, 0, 0, item.cabinClass
                )
            )
        }
    }

    /**
     * Clears the selected passenger list only when switching directly between business and family,
     * in either direction. Switching to or from Skywards, or re-selecting the same type, keeps the
     * list. In every case the new account is recorded as previouslySelectedAccount.
     */
    fun clearSelectedPassengersOnAccountSelected(selectedAccountType: AccountType) {
        with(resolveFlightSearchPagesCallback().takeFlightSearchViewModel()) {
            if ((previouslySelectedAccount.isBusiness() && selectedAccountType.isFamily()) ||
                (previouslySelectedAccount.isFamily() && selectedAccountType.isBusiness())) {
                resolveFlightSearchPagesCallback().onSelectedPassengers(null)
            }
            previouslySelectedAccount = selectedAccountType
        }
    }
    /**
     * Updates the fragment's view model, then the shared one. The child-message restriction is
     * recomputed last, using the cached operator and isRedeemSelected, which reflect the latest
     * observer deliveries.
     */
    fun onPassengersSelected(selectedPassengersAndCabinClass: SelectedPassengers) {
        viewModel.onPassengersSelected(selectedPassengersAndCabinClass)
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel().onPassengerSelected(selectedPassengersAndCabinClass)
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
            .setShowJFChildMessageRestriction(operator, isRedeemSelected)
    }
    fun onDatesSelected(
        selectedStartDate: Calendar,
        selectedEndDate: Calendar?,
        isFlexibleDateEnabled: Boolean
    ) {
        viewModel.onDatesSelected(selectedStartDate, selectedEndDate,isFlexibleDateEnabled)
    }

    fun swapStations() {
        viewModel.onSwapStationsClicked()
    }

    private fun enablePassengerSelection() {
        binding.passengersContainer.enable()
        binding.cabinContainer.enable()
    }
    private fun disablePassengerSelection() {
        binding.passengersContainer.disable()
        binding.cabinContainer.disable()
    }
    private fun showPassengersAndClass(showPassengersAndClass: String) {
        binding.passengersContainer.subtitleText = showPassengersAndClass
        // The subtitle is greyed as a hint while no additional passengers are selected.
        binding.passengersContainer.setSubTitleColourAsHint(!viewModel.isAnyAdditionalPassengersSelected())
    }

    private fun showCabinClass(showCabinClass: String) {
        binding.cabinContainer.subtitleText = showCabinClass
    }
    private fun showSelectedFamily(showSelectedFamilyPassengers: String) {
        binding.passengerListContainer.subtitleText = showSelectedFamilyPassengers
        // Greyed as a hint until at least one passenger is selected, according to
        // isAnyPassengersSelected.
        binding.passengerListContainer.setSubTitleColourAsHint(!viewModel.isAnyPassengersSelected())
    }

    private fun navigateToSelectPassengers(
        selectedPassengers: SelectedPassengers,
        childAllowed: Boolean,
        infantAllowed: Boolean,
        acceptedCabinClasses: HashSet<CabinClass>,
        isTeenagerApplicable: Boolean,
        ofwEnabled: Boolean,
        isRedeem: Boolean,
        maxAdultsAllowed: Int?,
        maxPersonsAllowed: Int?,
        mode: String,
        isFamilyAccountEnabled: Boolean,
        isBusinessRewardsBookingEnabled: Boolean,
        selectedRewardsBookingPassengersCount: Int,
        isBrAdmin: Boolean
    ) {
        startSelectPassengersAndClassActivityForResult(
            selectedPassengersAndCabinClass = selectedPassengers, childAllowed = childAllowed,
            infantAllowed = infantAllowed, acceptedCabinClasses = acceptedCabinClasses,
            teenagersEnabled = isTeenagerApplicable, ofwEnabled = ofwEnabled,
            isRedeemMiles = isRedeem, maxAdultsAllowed = maxAdultsAllowed, maxPersonsAllowed = maxPersonsAllowed,
            activityResultLauncher = passengerAndCabinClassActivityLauncher, passengerAndCabinMode = mode,
            isFamilyAccountEnabled = isFamilyAccountEnabled,
            isBusinessRewardsBookingEnabled = isBusinessRewardsBookingEnabled,
            selectedRewardsBookingPassengersCount= selectedRewardsBookingPassengersCount,
            isBrAdmin = isBrAdmin
        )
    }

    private fun navigateToFromPicker(isRedeem: Boolean, toAirportCode: String?, searchType: SearchType,
                                     promoCode: String?, offerId: String?, showPartnersOnly: Boolean) {
        launchFromAirportActivity(
            redeemSelected = isRedeem,
            toAirportCode = toAirportCode, searchType = searchType,
            promoCode = promoCode,
            offerId = offerId,
            showPartnersOnly = showPartnersOnly,
            activityResultLauncher = fromAirportPickerLauncher
        )
    }

    private fun navigateToToPicker(isRedeem: Boolean, fromAirportCode: String?, searchType: SearchType,
                                   promoCode: String?, offerId: String?, showPartnersOnly: Boolean) {
        launchToAirportActivity(
            redeemSelected = isRedeem,
            fromAirportCode = fromAirportCode, searchType = searchType,
            promoCode = promoCode,
            offerId = offerId,
            showPartnersOnly = showPartnersOnly,
            activityResultLauncher = toAirportPickerLauncher
        )
    }

    private fun navigateToSelectDates(
        selectedStartDate: Calendar?,
        selectedEndDate: Calendar?,
        isFlexibleDateEnabled: Boolean,
        fromAirportCode: String?,
        fromInterline: Boolean?,
        toAirportCode: String?,
        toInterline: Boolean?,
        selectedPassengersAndCabinClass: SelectedPassengers,
        redeemMiles: Boolean,
        appliedPromoCode: AppliedPromoCode?
    ) {
        // One-way trips open the single-date calendar, whose result arrives at
        // selectDateActivityLauncher. Return trips open the range picker, handled by
        // selectDatesActivityResultLauncher. The end date is passed only to the range picker.
        if (oneWayOrReturnArgument == OneWayOrReturn.ONE_WAY) {
            startCalendarActivityForResult(
                previouslySelectedDate = selectedStartDate,
                isFlexibleDateEnabled = isFlexibleDateEnabled,
                fromAirportCode = fromAirportCode,
                fromInterline = fromInterline,
                toAirportCode = toAirportCode,
                toInterline = toInterline,
                selectedPassengersAndCabinClass = selectedPassengersAndCabinClass,
                redeemMiles = redeemMiles,
                appliedPromoCode = appliedPromoCode,
                activityResultLauncher = selectDateActivityLauncher
            )
        } else {
            startSelectDatesActivityForResult(
                selectedStartDate = selectedStartDate,
                selectedEndDate = selectedEndDate,
                isFlexibleDateEnabled = isFlexibleDateEnabled,
                fromAirportCode = fromAirportCode,
                fromInterline = fromInterline,
                toAirportCode = toAirportCode,
                toInterline = toInterline,
                selectedPassengersAndCabinClass = selectedPassengersAndCabinClass,
                redeemMiles = redeemMiles,
                appliedPromoCode = appliedPromoCode,
                activityResultLauncher = selectDatesActivityResultLauncher
            )
        }
    }

    private fun navigateToSearchResult(requuestParameters: RequestParameters) {
        requireFlightSearchFragment().onSearchClicked(requuestParameters)
    }

    private fun setExclusiveOffer(showExclusiveOffer: ShowExclusiveOffer) {
        // When showOffer is true but exclusiveOffer is null, the card is neither shown nor hidden
        // and stays as it was.
        if (showExclusiveOffer.showOffer) {
            showExclusiveOffer.exclusiveOffer?.let {
                showExclusiveOffer(exclusiveOffer = it)
            }
        } else {
            hideExclusiveOffer()
        }
    }

    private fun showExclusiveOffer(exclusiveOffer: ExclusiveOffer) {
        binding.exclusiveOfferContainer.exclusiveOfferLayout.visibility = View.VISIBLE
        binding.exclusiveOfferContainer.setExclusiveOffer(exclusiveOffer)
    }
    private fun hideExclusiveOffer() {
        binding.exclusiveOfferContainer.exclusiveOfferLayout.visibility = View.GONE
    }

    private fun showFromStation(stationAndCity: StationAndCity) {
        showFromAirportCode(airportCode = stationAndCity.airportCode)
        showFromCity(city = stationAndCity.city)
    }

    private fun showToStation(stationAndCity: StationAndCity) {
        showToAirportCode(airportCode = stationAndCity.airportCode)
        showToCity(city = stationAndCity.city)
    }

    private fun showFromCity(city: String?) {
        binding.stationsFromToSelectorPanel.fromCityName = city
    }

    private fun showToCity(city: String?) {
        binding.stationsFromToSelectorPanel.toCityName = city
    }

    private fun showFromAirportCode(airportCode: String?) {
        binding.stationsFromToSelectorPanel.setFromStationCode(stationCode = airportCode)
    }

    private fun showToAirportCode(airportCode: String?) {
        binding.stationsFromToSelectorPanel.setToStationCode(stationCode = airportCode)
    }

    private fun openInformationView(title: String, subtitle: String) {
        requireFlightSearchFragment().openAdditionalInformationView(title = title, content = subtitle)
    }

    private fun disableSwapButton() {
        binding.stationsFromToSelectorPanel.disableSwapButton()
    }

    private fun enableSwapButton() {
        binding.stationsFromToSelectorPanel.enableSwapButton()
    }

    private fun resetMulticityFields() {
        resolveFlightSearchPagesCallback().resetMulticityFields()
    }

    private fun setPromotionalOffer(showPromotionalOffer: ShowPromotionalOffer) {
        // Same rule as the exclusive offer: showOffer with a null promoCode leaves the card
        // untouched.
        if (showPromotionalOffer.showOffer) {
            showPromotionalOffer.promoCode?.let {
                showPromotionalOffer(promoCode = it)
            }
        } else {
            hidePromotionalOffer()
        }
    }

    private fun showPromotionalOffer(promoCode: String) {
        binding.promoCodeCard.promoCodeCardContainer.visibility = View.VISIBLE
        binding.promoCodeCard.title.text = translationProvider.getValueForTridionKey("appliedcugo.sectiontitle")
        // The translated prefix is expected to contain {promo_code}; appendWithBoldStyling swaps
        // the code in, and a prefix without the placeholder is shown without the code.
        binding.promoCodeCard.promoCode.text =
            translationProvider.getValueForTridionKey("booking.search.promotional_code.prefix").appendWithBoldStyling(promoCode)
    }
    private fun hidePromotionalOffer() {
        binding.promoCodeCard.promoCodeCardContainer.visibility = View.GONE
    }

    private fun setEnableMilesSection(enableMilesSection: Boolean) {
        binding.skywardsMilesHeaderSection.setEnable(enableMilesSection)
        binding.skywardsMilesFooterSection.setEnable(enableMilesSection)
    }

    fun clearPromoCode() {
        viewModel.onPromoCodeCleared()
    }

    /**
     * Used by onPromoCodeApplied to untick redeem miles in the shared view model before the promo
     * code is applied.
     */
    private fun setMilesChecked(redemptionAllowed: Boolean) {
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
            .onRedeemSelected(redemptionAllowed)
    }

    private fun showHideGenericMessage(genericMessage: GenericMessage?) {
        // A null message hides the banner; a non-null one is shown with styling chosen by its
        // type.
        genericMessage?.let {
            showGenericMessage(genericMessage.text, genericMessage.type)
        } ?: run {
            hideGenericMessage()
        }
    }

    private fun hideGenericMessage() {
        binding.operationalMessage.genericMessageLayout.visibility = View.GONE
    }
    private fun showGenericMessage(message: String, type: GenericMessageType) {
        binding.operationalMessage.genericMessageLayout.visibility = View.VISIBLE
        binding.operationalMessage.genericMessage.text = message

        // The background and text colour are both chosen by type, and each of the three types has
        // its own drawable and colour.
        val backgroundRes = when (type) {
            GenericMessageType.Warning -> R.drawable.generic_message_warning_background
            GenericMessageType.Info -> R.drawable.generic_message_info_background
            GenericMessageType.Error -> R.drawable.generic_message_error_background
        }

        val textColorRes = when (type) {
            GenericMessageType.Warning -> R.color.generic_message_warning_text
            GenericMessageType.Info -> R.color.generic_message_info_text
            GenericMessageType.Error -> R.color.generic_message_error_text
        }

        binding.operationalMessage.genericMessage.setBackgroundResource(backgroundRes)
        binding.operationalMessage.genericMessage.setTextColor(
            ContextCompat.getColor(requireContext(), textColorRes)
        )

        // Scrolls the banner into view after 400 ms, checking _binding first because the view may
        // already be destroyed by then.
        binding.formContent.postDelayed({
            if (_binding != null) {
                binding.formContent.smoothScrollTo(0, binding.operationalMessage.genericMessageLayout.top)
            }
        }, 400)

    }

    /**
     * The button lives in the parent fragment; the action runs against the button registered for
     * this page.
     */
    private fun applyToSearchButton(action: Button.() -> Unit) {
        with(requireFlightSearchFragment()) {
            applyToSearchButtonForPage(pageInsideFlightSearchFragment, action)
        }
    }

    private fun showSearchButtonEnabled(enable: Boolean) {
          // The requested state is kept in the button's tag so onNetworkConnected can restore it.
          // The button is enabled only when isNetworkConnected() and the request both allow it.
          // For example, enable true while offline leaves the button disabled with tag true, and
          // reconnecting then enables it.
          applyToSearchButton {
              tag = enable
              isEnabled = isNetworkConnected() && enable
          }
    }
    private fun showError(errorView: ErrorView) {
        if (errorView.showErrorView) {
            // When showErrorView is true, both title and subTitle must be non-null; either being
            // null throws a NullPointerException here.
            displayError(errorView.title!!,errorView.subTitle!!)
        } else {
            hideError()
        }
    }
    fun displayError(title: String?, subtitle: String) {
        binding.errorDialog.visibility = View.VISIBLE
        // The link listener is taken from the parent fragment on every display, so a parent that
        // does not implement HyperLinkClickListener makes this call throw.
        binding.errorDialog.hyperLinkClickListener = resolveLinkClickListener()
        binding.errorDialog.informationCardTitleText = title
        binding.errorDialog.informationCardSubtitleText = subtitle
    }
    fun hideError() {
        binding.errorDialog.visibility = View.GONE
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        applyToSearchButton {
                // Restores the state saved by showSearchButtonEnabled. A missing tag, or one that
                // is not a Boolean, leaves the button disabled.
                isEnabled = tag as? Boolean == true
        }
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        applyToSearchButton {
            // The tag is kept, so the requested state comes back once the network reconnects.
            isEnabled = false
        }
    }

    private fun hideDatesHint() {
        binding.selectDatesHint.visibility = View.GONE
    }

    private fun showDatesHint() {
        binding.selectDatesHint.visibility = View.VISIBLE
    }
    private fun showSelectedDates(
        selectedStartDate: DateAndDayPair,
        selectedEndDate: DateAndDayPair?
    ) {
        binding.startEndDateContainer.visibility = View.VISIBLE
        binding.startDate.date = selectedStartDate.date
        binding.startDate.day = selectedStartDate.day
        // A null end date, as in one-way searches, clears both end date fields instead of keeping
        // the previous values.
        if (selectedEndDate != null) {
            binding.endDate.date = selectedEndDate.date
            binding.endDate.day = selectedEndDate.day
        } else {
            binding.endDate.date = null
            binding.endDate.day = null
        }
    }

    private fun showSelecteDate(selectedDate: DateAndDayPair){
        binding.date.visibility = View.VISIBLE
        binding.date.date = selectedDate.date
        binding.date.day = selectedDate.day
    }

    private fun hideDates() {
        binding.startEndDateContainer.visibility = View.GONE
        binding.date.visibility = View.GONE
    }

    /**
     * Header and footer get the same miles state, while the SkySurfer state below goes to the
     * header only.
     */
    private fun consumeRedeemMilesState(state: StateSkywardsMiles) {
        binding.skywardsMilesHeaderSection.setRedeemMilesState(state)
        binding.skywardsMilesFooterSection.setRedeemMilesState(state)
    }

    private fun setSkySurferState(state: SkySurferDataState) {
        binding.skywardsMilesHeaderSection.setSkySurferState(state)
    }
    fun onPromoCodeApplied(appliedPromoCode: AppliedPromoCode) {
        // Redeem miles is unticked before the promo code reaches the view model.
        setMilesChecked(false)
        viewModel.onPromoCodeApplied(appliedPromoCode)
    }

    private fun resolveLinkClickListener(): HyperLinkClickListener {
        // Throws IllegalStateException when the parent fragment is missing or does not implement
        // HyperLinkClickListener.
        return (parentFragment as? HyperLinkClickListener)
            ?: throw IllegalStateException("parent fragment must be of type LinkClickListener")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes only when a promo code is applied; onViewCreated reads the same key back.
        viewModel.appliedPromoCodeForStateSaving?.let {
            outState.putSerializable("bundle_applied_promocode", it)
        }
    }

    fun onOperatorSelected(operator: Operator) {
        viewModel.onOperatorSelected(operator)
    }

    /**
     * Applies an account type to the form. The order matters: the booking flags must be set on the
     * view model before configureRewardsBookingUI reads them, and the passenger list must be in
     * place before the subtitles are rebuilt.
     */
    fun configureBookingAccount(
        additionalPassengersBookingEnabled: Boolean,
        passengerList: List<Passenger>?,
        accountType: AccountType
    ) {
        viewModel.setSelectedAccountType(accountType)
        binding.skywardsMilesHeaderSection.setAdditionalPassengersBookingEnabled(
            additionalPassengersBookingEnabled
        )
        setAccountBookingEnabled(accountType, additionalPassengersBookingEnabled)
        viewModel.setPassengerList(passengerList)
        viewModel.updatePassengersAndClass(viewModel.selectedPassengers)
        viewModel.updateSelectedPassengersSubtitle()
        // Reapplies section visibility from the flags just set by setAccountBookingEnabled.
        configureRewardsBookingUI()
        resolveFlightSearchPagesCallback().takeFlightSearchViewModel()
            .setSelectedPassengerListHasChildren()
    }

    /**
     * Family accounts set the family flag. Business accounts set the business rewards flag with
     * the shared BR admin value and ask the host to clear the promo code. Any other type disables
     * account booking.
     */
    private fun setAccountBookingEnabled(accountType: AccountType, additionalPassengersBookingEnabled: Boolean) {
        if (accountType.isFamily()) {
            viewModel.setFamilyAccountEnabled(additionalPassengersBookingEnabled)
        } else if (accountType.isBusiness()) {
            viewModel.setBusinessRewardsEnabled(
                enabled = additionalPassengersBookingEnabled,
                isBrAdmin = resolveFlightSearchPagesCallback().takeFlightSearchViewModel().isBrAdmin()
            )
            resolveFlightSearchPagesCallback().clearPromoCode()
        } else {
            viewModel.disableAccountBooking()
        }
    }
}
