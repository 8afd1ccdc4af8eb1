/*
 * Hosts the flight search screen: a three-page pager (return, one-way, multi-city) with linked
 * tabs, one search button per page in the host layout, and a toolbar menu. It observes
 * FlightSearchViewModel for prefill data, booking mode and analytics events, and it turns booking
 * results into navigation. Each choice a page reports through FlightSearchPagesCallback is passed
 * on to every page fragment currently held by childFragmentManager. An app-wide update stream
 * handles login, logout and promo resets. The binding exists only between onCreateView and
 * onDestroyView, so any handler that touches views must run inside that window.
 */
package com.dalrobex.book

import com.dalrobex.book.network.SearchType
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.navigation.Navigation
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.UiUtils
import com.dalrobex.base.utils.setOnClickListenerDebounced
import com.dalrobex.base.webview.WebViewOptionsFactory
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.airportpicker.UiSegment
import com.dalrobex.book.databinding.ActivityFlightSearchBinding
import com.dalrobex.book.databinding.DialogPromoCodeBinding
import com.dalrobex.book.menu.MenuOptionsContainerFragment
import com.dalrobex.book.multicity.MultiCityFragment
import com.dalrobex.book.navigation.NavigationFromBooking
import com.dalrobex.book.navigation.params.NativeSearchInnerParameters
import com.dalrobex.book.network.BookingType
import com.dalrobex.book.onewayandretrurn.OneWayAndReturnFragment
import com.dalrobex.book.onewayandretrurn.OneWayOrReturn
import com.dalrobex.book.operator.data.Operator
import com.dalrobex.book.operator.presentation.OperatorSelectionDialogFragment
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import com.dalrobex.book.selectpassengers.toCabinClass
import com.dalrobex.book.widget.GenericMessageType
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.network.skywards.models.SkySurferAccount
import com.dalrobex.service.driven.RequestParameters
import com.dalrobex.userinterface.extensions.HyperLinkClickListener
import com.dalrobex.userinterface.state.State
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named

private const val SCREEN_NAME_ID = "make-a-booking"

/**
 * Maps a pager position to a search type: 1 gives one-way, 2 gives multi-city, and every other
 * value, including negatives and out-of-range ones, gives return. For example, 5.searchType() is
 * RETURN.
 */
fun Int.searchType() =
	when (this) {
		1 -> SearchType.ONEWAY
		2 -> SearchType.MULTICITY
		else -> SearchType.RETURN
	}

/**
 * Inverse mapping that yields pager positions in the page adapter's order. The round trip 2 ->
 * MULTICITY -> 2 holds, but 5 -> RETURN -> 0 does not return the original value.
 */
fun SearchType.toInt() =
	when (this) {
		SearchType.RETURN -> 0
		SearchType.ONEWAY -> 1
		SearchType.MULTICITY -> 2
	}

/**
 * Page fragments call back into this host through FlightSearchPagesCallback, and link taps inside
 * them arrive through HyperLinkClickListener.
 */
@AndroidEntryPoint
class FlightSearchFragment : Hilt_FlightSearchFragment(),
    FlightSearchPagesCallback, HyperLinkClickListener {
    /**
     * Null before onCreateView and after onDestroyView. Reading binding in either state throws
     * through the !! operator, so handlers that use binding must only be delivered while the view
     * exists.
     */
    private var _binding: ActivityFlightSearchBinding? = null
    internal val binding get() = _binding!!

    /**
     * Scoped to this fragment. Child pages reach the same instance through
     * takeFlightSearchViewModel.
     */
    internal val flightSearchViewModel: FlightSearchViewModel by viewModels()

    @Inject
    lateinit var updatePublisher: UpdatePublisher

    @Inject
    lateinit var analyticFacade: AnalyticFacade

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Update-stream callbacks are moved to this scheduler before they touch fragments and views.
     */
    @Inject
    @Named("mainThreadScheduler")
    lateinit var mainThreadScheduler: Scheduler

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var navigation: Navigation

    @Inject
    lateinit var navigationFromBooking: NavigationFromBooking

    @Inject
    lateinit var webViewOptionsFactory: WebViewOptionsFactory

    /**
     * Created once in onCreate and attached to the pager in each onViewCreated, so it must not be
     * read before onCreate.
     */
    private lateinit var adapter: FlightSearchPageAdapter

    /**
     * Holds the update-stream subscription added in onViewCreated. It is cleared in onDestroyView,
     * which keeps one subscription per view.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read from the arguments in onCreateView and set to null once the options menu has opened
     * with it, so the code is offered only once.
     */
    private var promotionalCode: String? = null
    /**
     * The first toolbar menu item. It is assigned in onViewCreated and triggered programmatically
     * by showPromotionalCodeIfAny.
     */
    private lateinit var actionItemOptions: MenuItem

    /**
     * Run from onResume through consumeDeepLinkInfo. It first selects the page for the given tab
     * (RETURN 0, ONE_WAY 1, MULTICITY 2), then acts on the subtype: a miles link sets the redeem
     * toggle, and an origin/destination link asks the view model to load the airports, dates and
     * cabin. Any other type only moves the page.
     */
    private val deepLinkInfoHandler: (DeepLinkInformation) -> Unit = { deepLinkInformation ->
        deepLinkInformation.tab?.let { tab ->
            binding.flightSearchViewPager.currentItem = when (tab) {
                DeepLinkInformation.Tab.RETURN -> 0
                DeepLinkInformation.Tab.ONE_WAY -> 1
                DeepLinkInformation.Tab.MULTICITY -> 2
            }
        }

        when (deepLinkInformation) {
            is DeepLinkInformationWithMiles -> {
                flightSearchViewModel.onRedeemSelected(deepLinkInformation.useMiles)
            }

            is DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass -> {
                flightSearchViewModel.loadFromToAirports(
                    deepLinkInformation.fromCode,
                    deepLinkInformation.toCode,
                    deepLinkInformation.departureDate,
                    deepLinkInformation.arrivalDate,
                    deepLinkInformation.cabinClass
                )
            }

            else -> {}
        }
    }

    /**
     * Maps the current pager position to a tab (0 return, 1 one-way, anything else multi-city). It
     * clears the error on every page, then shows it only on the page for that tab. For example, at
     * position 1 only the ONE_WAY page displays the error.
     */
    private val errorHandler: (com.dalrobex.base.webview.Error) -> Unit = { error ->
        val tab = when (binding.flightSearchViewPager.currentItem) {
            0 -> {
                DeepLinkInformation.Tab.RETURN
            }

            1 -> {
                DeepLinkInformation.Tab.ONE_WAY
            }

            else -> {
                DeepLinkInformation.Tab.MULTICITY
            }
        }

        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.hideError()

            if (tab == DeepLinkInformation.Tab.ONE_WAY && it.oneWayOrReturnArgument == OneWayOrReturn.ONE_WAY) {
                it.displayError(error.title, error.message)
            } else if (tab == DeepLinkInformation.Tab.RETURN && it.oneWayOrReturnArgument == OneWayOrReturn.RETURN) {
                it.displayError(error.title, error.message)
            }

        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.hideError()

            if (tab == DeepLinkInformation.Tab.MULTICITY) {
                it.displayError(error.title, error.message)
            }
        }
    }

    /**
     * On each page change, the view model is told about the new tab only when it holds a different
     * tab, which avoids echoing a change that came from the view model itself. Only the selected
     * page's search button stays visible.
     */
    private val viewPagerCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val page = positionToPage(position)

            if (flightSearchViewModel.getCurrentTab().value != position.searchType()) {
                flightSearchViewModel.onTabSelected(position)
            }
            getSearchButtonForPage(Page.Return).isVisible = page == Page.Return
            getSearchButtonForPage(Page.OneWay).isVisible = page == Page.OneWay
            getSearchButtonForPage(Page.MultiCity).isVisible = page == Page.MultiCity
        }
    }

    /**
     * Derived from the pager position on each read, so it reflects the page shown at the moment of
     * the call.
     */
    private val currentTab: SearchType get() = binding.flightSearchViewPager.currentItem.searchType()

    override val hamburgerColor: Int
        get() = com.dalrobex.userinterface.R.color.black

    /**
     * The observers below use the fragment, not the view, as their lifecycle owner.
     * contentIfNotHandled returns null once an event has been consumed, so each event is acted on
     * at most once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = FlightSearchPageAdapter(this)

        flightSearchViewModel.getPreFillState().observe(this) { state ->
            when (val stateValue = state.contentIfNotHandled) {
                is FlightSearchViewModel.PreFillState.Loaded -> {
                    // Clearing first removes any promo code and re-enables every tab before the
                    // form is filled.
                    clearPromoCode()
                    onFromAirportSelected(stateValue.from)
                    onToAirportSelected(stateValue.to)
                    // Dates are set only when a departure date exists, and always with flexible
                    // dates off.
                    stateValue.departureDate?.let { onDatesSelected(it, stateValue.arrivalDate, false) }
                    // Passengers and cabin are set only when a cabin class is present.
                    stateValue.cabinClass?.let {
                        onPassengersSelected(getSelectedPassengersAndCabinClass(it, stateValue.passengers))
                    }
                    // The page switch comes last, after every field has been filled, and uses a
                    // smooth scroll.
                    stateValue.searchType?.let {
                        binding.flightSearchViewPager.setCurrentItem(it.toInt(), true)
                    }
                }

                is FlightSearchViewModel.PreFillState.BookingParamsChanged -> {
                    clearPromoCode()

                    // true selects Operator.Partner and false selects the other operator; null
                    // leaves the operator unchanged.
                    stateValue.partnerRedemption?.let {
                        onOperatorSelected(if (it) Operator.Partner else Operator.Emirates)
                    }

                    // first() throws on an empty list, so this state must carry at least one
                    // segment.
                    val segment = stateValue.segments.first()

                    // The first segment fills every page: from and to on all pages, and dates on
                    // the return/one-way pages plus the first multi-city flight.
                    onFromAirportSelected(segment.from)
                    onToAirportSelected(segment.to)
                    segment.departureDate?.let { onDatesSelected(it, segment.arrivalDate, stateValue.isFlexiDateEnabled) }
                    // For BR booking types, passengers must be non-null, because
                    // getSelectedPassengersAndCabinClass dereferences it with !!.
                    onPassengersSelected(
                        getSelectedPassengersAndCabinClass(segment.cabinClass, stateValue.passengers, stateValue.bookingType)
                    )

                    // Additional segments go only to the multi-city page; the first segment has
                    // already been applied above.
                    if (stateValue.segments.size > 1) {
                        onMultipleSegments(stateValue.segments)
                    }

                    stateValue.airlines?.let {
                        onAirlinesUpdated(it)
                    }

                    // REVENUE and REDEMPTION with familyBooking true and a non-empty personIds
                    // list load family members. With familyBooking false, the member account is
                    // selected only if the user is a member. A null familyBooking does nothing,
                    // and neither does any other booking type.
                    when (stateValue.bookingType) {
                        BookingType.REVENUE, BookingType.REDEMPTION -> {
                            stateValue.familyBooking?.let { isFamilyBooking ->
                                if (isFamilyBooking) {
                                    stateValue
                                        .passengers
                                        ?.personIds
                                        ?.let { personIds ->
                                            if (personIds.isNotEmpty()) {
                                                getSelectedFamilyOrBusinessRewardsMembers(
                                                    AccountType.FAMILY,
                                                    stateValue.passengers
                                                )
                                            }
                                        }
                                } else {
                                    if (flightSearchViewModel.isSkywardMember()) {
                                        onAccountSelected(AccountType.SKYWARDS, flightSearchViewModel.getPassengerList())
                                    }
                                }
                            }
                        }

                        BookingType.BR_REVENUE, BookingType.BR_REDEMPTION -> {
                            getSelectedFamilyOrBusinessRewardsMembers(AccountType.BUSINESS, stateValue.passengers)
                        }

                        else -> {
                        }
                    }

                    // Switches the page after the fields and the account have been applied.
                    stateValue.searchType?.let {
                        binding.flightSearchViewPager.setCurrentItem(it.toInt(), true)
                    }

                    // A minor membership number selects the matching account when the view model
                    // finds one; otherwise the view model's account flow is toggled.
                    stateValue.minorMembershipNumber?.let {
                        val skySurfer = flightSearchViewModel.getSelectedSkySurfer(it)
                        if (skySurfer != null) {
                            flightSearchViewModel.onSkySurferSelected(skySurfer)
                        } else {
                            flightSearchViewModel.toggleSkySurferFlow()
                        }
                    }

                    // Redeeming is on when miles are enabled or the booking type is BR_REDEMPTION.
                    // For example, miles disabled with BR_REDEMPTION still gives true.
                    flightSearchViewModel.onRedeemSelected(
                        stateValue.isBookWithMilesEnabled || stateValue.bookingType == BookingType.BR_REDEMPTION
                    )
                }

                FlightSearchViewModel.PreFillState.Loading -> {
                }

                null -> Unit // event was handled
            }
        }

        // Loading clears any error and shows the spinner. Error hides the spinner and shows a
        // banner only when a message exists. Success clears the error, hands off to navigation and
        // then hides the spinner.
        flightSearchViewModel.getBookingMode().observe(this) { state ->
            when (val stateValue = state.contentIfNotHandled) {
                is State.Loading -> {
                    showHideBookingError(null)
                    showProgressbar()
                }

                is State.Error -> {
                    hideProgressbar()
                    stateValue.error.message?.let { showHideBookingError(GenericMessage(it, GenericMessageType.Error)) }
                }

                is State.Success -> {
                    showHideBookingError(null)
                    val bookingMode = stateValue.data

                    when (bookingMode) {
                        is FlightSearchViewModel.BookingMode.Hybrid -> {
                            navigationFromBooking.navigateToHybridBooking(requireActivity(), bookingMode.searchParameters)
                        }

                        is FlightSearchViewModel.BookingMode.Native -> {
                            navigationFromBooking.navigateToNativeBooking(requireActivity(), bookingMode.searchParameters)
                        }

                        is FlightSearchViewModel.BookingMode.HybridV2 -> {
                            // The booking URL is placed inside an app URL and opened through
                            // resultLauncher, so this screen receives the result when that screen
                            // closes.
                            val intent = Intent(Intent.ACTION_VIEW)
                            val url = "emirates://webview-v2?url=${bookingMode.url}"

                            intent.data = Uri.parse(url)
                            resultLauncher.launch(intent)
                        }
                    }

                    hideProgressbar()
                }

                null -> Unit // event was handled
            }
        }
        // Tracks the English text of the child-restriction message; orEmpty sends an empty string
        // when the translation is missing.
        flightSearchViewModel.getCallJFChildMessageAnalyticsEvent().observe(this) { state ->
            when (state.contentIfNotHandled) {
                FlightSearchViewModel.AnalyticsEvent.ShowJFChildMessage -> {
                    val message =
                        translationProvider.getEnglishValueForTridionKey("booking.rewards.first_class.child_restriction")
                    analyticsHelper.trackChildrenUnderTheAgeLimitMessage(message.orEmpty())
                }

                null -> Unit // event was handled
            }
        }
    }

    /**
     * Saves the pager position only while a view exists. onViewCreated reads it back under
     * KEY_CURRENT_TAB.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        _binding?.let {
            outState.putInt(KEY_CURRENT_TAB, it.flightSearchViewPager.currentItem)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityFlightSearchBinding.inflate(inflater, container, false)

        // The code is removed from the arguments right after being read, so a recreated view does
        // not offer it again.
        promotionalCode = arguments?.getString(ARGUMENT_KEY_PROMOTIONAL_CODE)
        arguments?.remove(ARGUMENT_KEY_PROMOTIONAL_CODE)

        // Only tabs present as keys in the map change state, and any value other than true
        // disables that tab.
        flightSearchViewModel.getTabsEnabled().observe(viewLifecycleOwner) { tabsEnabledValue ->
            if (tabsEnabledValue.containsKey(SearchType.RETURN)) {
                enableTab(SearchType.RETURN, tabsEnabledValue[SearchType.RETURN] == true)
            }

            if (tabsEnabledValue.containsKey(SearchType.ONEWAY)) {
                enableTab(SearchType.ONEWAY, tabsEnabledValue[SearchType.ONEWAY] == true)
            }

            if (tabsEnabledValue.containsKey(SearchType.MULTICITY)) {
                enableTab(SearchType.MULTICITY, tabsEnabledValue[SearchType.MULTICITY] == true)
            }
        }

        // Turns swiping between pages on or off; tab taps are governed by enableTab.
        flightSearchViewModel.getEnableViewPager().observe(viewLifecycleOwner) {
            binding.flightSearchViewPager.isUserInputEnabled = it
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menu = binding.toolbar.menu

        // Assumes the toolbar menu is already inflated with at least one item; getItem(0) throws
        // otherwise.
        actionItemOptions = menu.getItem(0)

        setupMenuClickListener()

        binding.flightSearchViewPager.apply {
            // The pager does not save its own position; the position is restored by hand from
            // KEY_CURRENT_TAB further down.
            isSaveEnabled = false
            // The qualified reference is needed because inside apply, adapter would resolve to the
            // pager's own property.
            adapter = this@FlightSearchFragment.adapter
            // A limit of 2 keeps both neighbours of any page alive, so once all three pages are
            // created, none is destroyed while the user swipes, and every fan-out below reaches
            // all of them.
            offscreenPageLimit = 2
        }

        // Registered on every view creation and unregistered in onDestroyView.
        binding.flightSearchViewPager.registerOnPageChangeCallback(viewPagerCallBack)

        // Tab titles for the view pager pages
        val tabTitles = arrayOf(
            translationProvider.getValueForTridionKey("label.traveltype.return"),
            translationProvider.getValueForTridionKey("label.traveltype.oneWay"),
            translationProvider.getValueForTridionKey("label.traveltype.multi")
        )
        // Link the tab layout with the view pager
        TabLayoutMediator(binding.flightSearchTabs, binding.flightSearchViewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // This listener is added after attach() has already selected tab 0, so it never sees that
        // first selection; that is why tab 0 is made bold by hand just below.
        binding.flightSearchTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTextStyle(tab, Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTextStyle(tab, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                setTextStyle(tab, Typeface.BOLD)
            }
        })

        // adjust font for selected tab
        binding.flightSearchTabs.getTabAt(0)?.let {
            setTextStyle(it, Typeface.BOLD)
        }

        // Subscribes once per view; onDestroyView clears the subscription.
        registerUpdateListener()
        // Must run after setupMenuClickListener, because the programmatic menu action is handled
        // by that listener.
        showPromotionalCodeIfAny()

        // The view model's tab is updated before the pager moves, and the move is posted so it
        // runs after pending view updates, without smooth scroll.
        if (savedInstanceState != null) {
            val initialTab = savedInstanceState.getInt(KEY_CURRENT_TAB)

            _binding?.let {
                // restore the saved tab after pending UI updates
                view.post {
                    flightSearchViewModel.updateTab(initialTab.searchType())
                    it.flightSearchViewPager.setCurrentItem(initialTab, false)
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * When a promo code is waiting, this performs the options menu action as if tapped, which
     * opens the menu with the code.
     */
    private fun showPromotionalCodeIfAny() {
        promotionalCode?.let {
            val menu = binding.toolbar.menu

            menu.performIdentifierAction(actionItemOptions.itemId, 0)
        }
    }

    /**
     * The callback and adapter are detached while the binding is still set; _binding = null must
     * stay the last step.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.flightSearchViewPager.unregisterOnPageChangeCallback(viewPagerCallBack)
        binding.flightSearchViewPager.adapter = null
        compositeDisposable.clear()
        _binding = null
    }

    /**
     * The options item tracks the tap, opens the menu sheet with the pending promo code and the
     * business rewards flag, then drops the code. Returning true consumes the click, and any other
     * item returns false.
     */
    private fun setupMenuClickListener() {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->

            // Handle item selection
            when (menuItem.itemId) {
                R.id.options -> {
                    analyticFacade.trackTopNavigationEvent(TRACK_MENU_CLICKED)
                    Tracker.trackNativeSearchInteraction(analyticsHelper)

                    val showBusinessRewardsActions = flightSearchViewModel.getIsBusinessRewardsEnabled()
                    MenuOptionsContainerFragment.newInstance(promotionalCode, showBusinessRewardsActions).let {
                        it.show(childFragmentManager, it.tag)
                    }

                    // The promotional code is handed to the menu only once
                    promotionalCode = null
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Relies on the tab strip's view tree: child 0 of the TabLayout holds one LinearLayout per
     * tab, and child 1 of each is its TextView. A different tree makes these casts throw. The font
     * family depends on whether the Arabic right-to-left configuration is active.
     */
    private fun setTextStyle(inputTab: TabLayout.Tab, style: Int) {
        val root = binding.flightSearchTabs.getChildAt(0)
        val linearLayout = (root as ViewGroup).getChildAt(inputTab.position) as LinearLayout
        val textView = linearLayout.getChildAt(1) as TextView
        textView.setTypeface(
            if (UiUtils.isArabicRTLConfig(requireContext())) {
                ResourcesCompat.getFont(requireContext(), com.dalrobex.userinterface.R.font.font_family_emirates)
            } else {
                ResourcesCompat.getFont(requireContext(), com.dalrobex.userinterface.R.font.font_family_roboto)
            },
            style
        )
    }

    /**
     * Uses the same view-tree lookup as setTextStyle.
     */
    private fun getTextView(inputTab: TabLayout.Tab): TextView {
        val root = binding.flightSearchTabs.getChildAt(0)
        val linearLayout = (root as ViewGroup).getChildAt(inputTab.position) as LinearLayout
        val textView = linearLayout.getChildAt(1) as TextView
        return textView
    }

    /**
     * Pending deep-link data and errors are consumed on every resume, when the view exists and the
     * handlers can touch binding.
     */
    override fun onResume() {
        super.onResume()

        analyticsHelper.screenId("make-a-booking")?.send()

        flightSearchViewModel.consumeDeepLinkInfo(deepLinkInfoHandler)
        flightSearchViewModel.consumeDeepLinkError(errorHandler)
    }

    override fun onStart() {
        super.onStart()
        flightSearchViewModel.onStart(this@FlightSearchFragment)
    }

    /**
     * A null message hides the booking error on every page, and a message shows it on every page.
     */
    private fun showHideBookingError(error: GenericMessage?) {
        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().let {
            it.forEach {
                it.showHideBookingError(error)
            }
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().let {
            it.forEach {
                it.showHideBookingError(error)
            }
        }
    }

    override val moduleTitle: String get() {
        return translationProvider.getValueForTridionKey("booking.search.search_flights")
    }

    /**
     * Reads binding, so it is only valid while the view exists.
     */
    override val toolbarId: Int get() {
        return binding.toolbar.id
    }

    /**
     * Return and one-way pages receive the airport as the origin; multi-city receives it as the
     * first flight's origin. onToAirportSelected follows the same pattern for the destination.
     */
    override fun onFromAirportSelected(airport: StationUiModel?) {
        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onFromAirportSelected(airport)
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.onFirstFlightFromSelected(airport)
        }
    }

    override fun onToAirportSelected(airport: StationUiModel?) {
        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onToAirportSelected(airport)
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.onFirstFlightToSelected(airport)
        }
    }

    /**
     * A passenger change clears any visible booking error before the pages are updated.
     */
    override fun onSelectedPassengers(selectedPassengers: List<Passenger>?) {
        showHideBookingError(null)

        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onSelectedPassengers(selectedPassengers)
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.onPassengersSelected(selectedPassengers)
        }
    }

    /**
     * Account changes are handled only by the view model; no page is told directly.
     */
    override fun onAccountSelected(selectedAccountType: AccountType, passengerList: List<Passenger>?) {
        flightSearchViewModel.onAccountTypeSelected(selectedAccountType, passengerList)
    }

    override fun onPassengersSelected(selectedPassengersAndCabinClass: SelectPassengersAndCabinClassActivity.SelectedPassengers) {
        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onPassengersSelected(selectedPassengersAndCabinClass)
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.onPassengersSelected(selectedPassengersAndCabinClass)
        }
    }

    /**
     * Only the multi-city page can show several segments.
     */
    private fun onMultipleSegments(segments: List<UiSegment>) {
        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.onMultipleSegments(segments)
        }
    }

    /**
     * Gives page fragments the host-scoped view model, so all pages share one state.
     */
    override fun takeFlightSearchViewModel() = flightSearchViewModel

    /**
     * Clear dismisses the dialog and then runs clearPromoCode; Cancel only dismisses it.
     */
    override fun displayDialogClearPromoCode() {
        val dialogBinding = DialogPromoCodeBinding.inflate(requireActivity().layoutInflater, null, false)

        with(dialogBinding) {
            title.text = translationProvider.getValueForTridionKey("booking.clear.promo.code.dialog.title")
            message.text = translationProvider.getValueForTridionKey("booking.clear.promo.code.dialog.message")
            cancel.text = translationProvider.getValueForTridionKey("booking.clear.promo.code.dialog.cancel")
            clear.text = translationProvider.getValueForTridionKey("booking.clear.promo.code.dialog.clear")
        }

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setView(dialogBinding.root)

        val dialog = dialogBuilder.create()

        dialogBinding.clear.setOnClickListener {
            dialog.dismiss()
            clearPromoCode()
        }

        dialogBinding.cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun swapStations() {
        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.swapStations()
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.swapStationsForFlight1()
        }
    }

    /**
     * Multi-city uses only the start date, as the first flight's departure; the end date and
     * flexible flag go to the return and one-way pages.
     */
    override fun onDatesSelected(selectedStartDate: Calendar, selectedEndDate: Calendar?, isFlexibleDateEnabled: Boolean) {
        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onDatesSelected(selectedStartDate, selectedEndDate, isFlexibleDateEnabled)
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.onFlight1DepartSelected(selectedStartDate)
        }
    }

    /**
     * Tabs are updated for the operator, together with the current tab, before the operator is
     * stored. Only the return and one-way pages are notified.
     */
    override fun onOperatorSelected(operator: Operator) {
        flightSearchViewModel.updateTabsForOperator(operator, currentTab)
        flightSearchViewModel.onOperatorSelected(operator)

        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onOperatorSelected(operator)
        }
    }

    override fun onSkySurferSelected(skySurferAccount: SkySurferAccount) {
        flightSearchViewModel.onSkySurferSelected(skySurferAccount)

        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onSkySurferSelected(skySurferAccount)
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.onSkySurferSelected(skySurferAccount)
        }
    }

    override fun resetMulticityFields() {
        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.resetMulticityFields()
        }
    }

    /**
     * After every page has the code, the view model may disable tabs and move the active tab,
     * based on the code and the page shown; then completion is tracked.
     */
    override fun onAppliedPromoCode(appliedPromoCode: AppliedPromoCode) {
        // The previous promo code is cleared before the new one is applied
        clearPromoCode()

        flightSearchViewModel.onPromoCodeApplied(appliedPromoCode)

        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onPromoCodeApplied(appliedPromoCode)
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.onPromoCodeApplied(appliedPromoCode)
        }

        flightSearchViewModel.disableTabsAndMoveActiveTab(appliedPromoCode, currentTab)
        analyticFacade.trackFormCompletedEvent(TRACK_CUGO_ACTIVATE)
    }

    /**
     * Disable/enable tab on top
     */
    private fun enableTab(tab: SearchType, enable: Boolean) {
        // The tab index comes from SearchType.toInt, matching the pager order. Both the tab view
        // and its label are enabled or disabled, and the label's colour comes from a selector
        // state list, so it follows the enabled state.
        val idx = tab.toInt()
        binding.flightSearchTabs.getChildAt(0).let {
            (it as ViewGroup).getChildAt(idx).isEnabled = enable
        }
        val inputTab = binding.flightSearchTabs.getTabAt(idx)

        inputTab?.let {
            val textView = getTextView(it)

            val color =
                requireContext().resources.getColorStateList(R.color.book_flights_tab_selector, null)
            textView.setTextColor(color)
            textView.isEnabled = enable
        }
    }

    /**
     * Clears the promotional code and enables all tabs
     */
    override fun clearPromoCode() {
        // All tabs and pager swiping are re-enabled as the last step, through enableTabs.
        flightSearchViewModel.onPromoCodeCleared()

        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.clearPromoCode()
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.clearPromoCode()
        }
        enableTabs()
    }

    /**
     * Only the return and one-way pages receive airline filters.
     */
    fun onAirlinesUpdated(airlines: List<NativeSearchInnerParameters.Airline>) {
        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onAirlinesUpdated(airlines)
        }
    }

    /**
     * On logout the view model and every page reset their user data, and all tabs are re-enabled.
     */
    private fun onLogout() {
        flightSearchViewModel.onUserLoggedOut()

        childFragmentManager.fragments.filterIsInstance<OneWayAndReturnFragment>().forEach {
            it.onLogout()
        }

        childFragmentManager.fragments.filterIsInstance<MultiCityFragment>().forEach {
            it.onLogout()
        }

        enableTabs()
    }

    private fun enableTabs() {
        // The view model re-enables the tabs, which reaches the tab views through the
        // getTabsEnabled observer; swiping is re-enabled directly on the pager.
        flightSearchViewModel.enableAllTabs()

        binding.flightSearchViewPager.isUserInputEnabled = true
    }

    /**
     * Registered as a field so registration happens before the fragment is created. Changed
     * booking parameters are passed on only with RESULT_OK, while the clear-promo flag is honoured
     * whatever the result code.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("INTENT_EXTRA_CHANAGED_BOOKING_PARAMS")?.let { bookingParamsStr ->
                    flightSearchViewModel.onBookingParamsChanged(bookingParamsStr)
                }
            }
            if (result.data?.getBooleanExtra("INTENT_EXTRA_CLEAR_PROMO_CODE", false) == true) {
                clearPromoCode()
            }
        }

    /**
     * Reacts to string events from the update publisher and ignores unknown ones. An error is
     * logged, and by RxJava rules it ends this subscription, so no later updates arrive.
     */
    private fun registerUpdateListener() {
        compositeDisposable.add(
            updatePublisher.updates
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { update ->
                        when (update) {
                            "SKYWARDS_USER_LOGGED_OUT" -> {
                                onLogout()
                            } "SKYWARDS_USER_LOGGED_IN" -> {
                                flightSearchViewModel.onUserLoggedIn()
                            } "APP_COUNTRY_CHANGED" -> {
                                clearPromoCode()
                            } "BOOKING_SUCCESSFUL" -> {
                                clearPromoCode()
                            } "SKYWARD_MILES_UPDATED" -> {
                                flightSearchViewModel.onSkywardMilesUpdated()
                            }

                            else -> {}
                        }
                    },
                    { error ->
                        Timber.e("Error in update provider %s", error.message)
                    }
                )
        )
    }

    /**
     * Lets pages configure the host-owned search button for their page.
     */
    fun applyToSearchButtonForPage(page: Page, block: Button.() -> Unit) {
        getSearchButtonForPage(page).apply { block() }
    }

    private fun getSearchButtonForPage(page: Page): Button {
        return when (page) {
            Page.Return -> binding.searchButtonReturn
            Page.OneWay -> binding.searchButtonOneWay
            Page.MultiCity -> binding.searchButtonMultiCity
        }
    }

    private fun showProgressbar() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    private fun hideProgressbar() {
        binding.progressLayout.visibility = View.GONE
    }

    /**
     * Installs a debounced listener on the page's search button; clearSearchButtonClickListener
     * removes it again.
     */
    fun registerSearchButtonClickListener(page: Page, listener: () -> Unit) {
        getSearchButtonForPage(page).setOnClickListenerDebounced {
            listener()
        }
    }

    fun clearSearchButtonClickListener(page: Page) {
        getSearchButtonForPage(page).setOnClickListener(null)
    }

    /**
     * Opens the tapped link in the app's web view activity.
     */
    override fun onHyperLinkClicked(urlString: String) {
        val options = webViewOptionsFactory.createWebViewOptions(null, urlString)
        val intent = navigation.getStartWebViewActivityIntent(requireActivity(), options)
        requireActivity().startActivity(intent)
    }

    fun openAdditionalInformationView(title: String, content: String) {
        navigation.startInformationActivity(requireActivity(), title, content)
    }

    /**
     * Uses the same mapping as Int.searchType: 0 return, 1 one-way, and any other position
     * multi-city.
     */
    private fun positionToPage(position: Int): Page =
        when (position) {
            0 -> Page.Return
            1 -> Page.OneWay
            else -> Page.MultiCity
        }

    fun onSearchClicked(requestParameters: RequestParameters) {
        flightSearchViewModel.onSearchClicked(requestParameters)
    }

    /**
     * Builds the passenger selection. A missing passenger object gives 1 adult and 0 of every
     * other type. For BR bookings, adults already chosen by person id are subtracted: 3 adults
     * with 2 person ids gives 1.
     */
    private fun getSelectedPassengersAndCabinClass(
        cabinClass: String,
        passengers: Passengers?,
        bookingType: BookingType? = null
    ) = SelectPassengersAndCabinClassActivity.SelectedPassengers(
        when (bookingType) {
            // For BR booking types, passengers must be non-null, or the !! operator throws.
            BookingType.BR_REDEMPTION, BookingType.BR_REVENUE -> passengers!!.let {
                it.adult - it.personIds.size
            }
            else -> passengers?.adult ?: 1
        },
        passengers?.ofw ?: 0,
        passengers?.teenager ?: 0,
        passengers?.child ?: 0,
        passengers?.infant ?: 0,
        cabinClass.toCabinClass()
    )

    /**
     * to be able to get the Family or Business Rewards Passengers if we are
     * launching the Native Booking Flight and the AccountType is Family or Business Rewards
     */
    private fun getSelectedFamilyOrBusinessRewardsMembers(
        accountType: AccountType,
        passengers: Passengers?
    ) {
        // Removes the earlier observers tied to the view lifecycle first, so repeated calls do not
        // stack observers. This needs a live view, because viewLifecycleOwner throws without one.
        flightSearchViewModel.getSelectedPassengers().removeObservers(viewLifecycleOwner)
        flightSearchViewModel.getSelectedPassengers().observe(viewLifecycleOwner) { t ->
            onSelectedPassengers(t)
            flightSearchViewModel.onSkywardMilesUpdated()
        }
        // Requests the members and then records the account type in previouslySelectedAccount.
        flightSearchViewModel.getSelectedFamilyOrBusinessRewardMembers(accountType, passengers)
        flightSearchViewModel.previouslySelectedAccount = accountType
    }

    /**
     * Opens the operator picker with the current choice; nothing happens while no operator is
     * selected.
     */
    fun onPartnerRedemptionClicked() {
        flightSearchViewModel.getOperatorSelected().value?.let { selected ->
            OperatorSelectionDialogFragment
                .newInstance(selected)
                .let {
                    it.show(childFragmentManager, it.tag)
                }
        }
    }

    /**
     * Tracking names and parameter keys used by this screen and its pages, plus the argument and
     * saved-state keys.
     */
    companion object {

        const val TRACK_FLIGHT_SEARCH_WIDGET_CLICKED = "native-search-interaction"
        const val TRACK_FLIGHT_SEARCH_CTA_CLICKED = "native-search-action"
        const val TRACK_SKYWARDS_ACCOUNT_BOOK_TRAVEL_SKYWARDS = "native-search-skywards-account-book-travel"
        const val TRACK_FAMILY_ACCOUNT_BOOK_MY_FAMILY_TRAVEL = "native-search-family-account-book-my-family-travel"
        const val TRACK_FAMILY_ACCOUNT_BOOK__CHILDREN_UNDER_AGE_LIMIT_MESSAGE =
            "native-search-family-account-book-children-under-the-age-limit-message"
        const val TRACK_FAMILY_ACCOUNT_CHANGE_ACCOUNT_LINK = "native-search-family-account-change-account-link"
        const val TRACK_BUSINESS_REWARD_ACCOUNT_BOOK_TRAVEL_BUSINESS = "native-search-business-reward-account-book-travel"
        const val TRACK_BUSINESS_REWARD_PASSENGER_BOOKING_INFORMATION =
            "native-search-business-passenger-booking-information"
        const val TRACK_BUSINESS_REWARD_MODEL_CONFIRMATION_CTA = "native-search-modal-confirmation-cta"
        const val TRACK_BUSINESS_REWARD_MODEL_CARD_CLICK = "native-search-modal-card-clicked"
        const val TRACK_SKYSURFER_ACCOUNT_CARD = "skysurfer-account-card"
        private const val ARGUMENT_KEY_PROMOTIONAL_CODE = "promotionalCode"
        private const val KEY_CURRENT_TAB = "current_tab_position"
        private const val TRACK_CUGO_ACTIVATE = "promo-code-form-completed"
        private const val TRACK_MENU_CLICKED = "book-flight-menu"
        const val TRACK_PROMOTIONAL_CODE_LINK_CLICK = "promotional-code-link"
        const val TRACK_REDEMPTION_TOGGLE = "partner-redemption-toggle"
        const val TRACK_REDEMPTION_PICKER = "partner-redemption-picker"
        const val TRACK_REDEMPTION_TOGGLE_BUSINESS_REWARDS = "native-search-booking-rewards-toggle"
        const val TRACK_NAME_PARAM = "name"
        const val TRACK_TITLE_PARAM = "title"
        const val TRACK_DETAIL_PARAM = "detail"

        /**
         * Always sets an arguments bundle; the promo code is added only when it is non-null.
         */
        @JvmStatic
        fun newInstance(promotionalCode: String?): Fragment = FlightSearchFragment().apply {
            val bundle = Bundle()
            promotionalCode?.let {
                bundle.putString(ARGUMENT_KEY_PROMOTIONAL_CODE, promotionalCode)
            }
            arguments = bundle
        }

        /**
         * Human-readable labels for the two operator picker choices.
         */
        enum class TRACK_PICKER_OPTIONS(val value: String) {
            EMIRATES("Emirates flights only"),
            PARTNER("Partner flights only")
        }
    }
}
