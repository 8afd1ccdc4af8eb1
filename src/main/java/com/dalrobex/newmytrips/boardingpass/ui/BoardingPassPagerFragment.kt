/*
 * Shows a trip's boarding passes in a swipeable ViewPager and drives it from
 * BoardingPassViewModel. onCreate reads the arguments packed by newInstance and subscribes to the
 * view model's state and one-shot events, then hands the parameters to the view model. Each state
 * update pushes flight data into the injected BoardingPassAdapter and refreshes the toolbar
 * subtitle. The adapter's listener callbacks, set in initViewPagerAdapter, route share, wallet,
 * print, refresh and map actions back to the view model or to activity-result launchers. Toolbar
 * calls go to the host activity when it is a ToolbarContentManager, and otherwise to the
 * UpdateToolbarListener captured in onAttach.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.dalrobex.base.analytics.PnrMetadataProvider
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.model.AirportMap
import com.dalrobex.base.model.Cta
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationContentProvider
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.base.utils.Util
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.dialogs.bottomsheet.OptionsModalBottomSheet
import com.dalrobex.mytrips.databinding.BoardingPassFragmentBinding
import com.dalrobex.network.services.googlepay.servermodel.GooglePayException
import com.dalrobex.network.services.googlepay.servermodel.GooglePayResponse
import com.dalrobex.network.services.samsungwallet.servermodel.SamsungWalletException
import com.dalrobex.newmytrips.boardingpass.BoardingPassParentContainer
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassMapNavigationListener
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassShareListener
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter.BoardingPassSwipeRefreshListener
import com.dalrobex.newmytrips.boardingpass.ui.di.ChooseFlightActivityInput
import com.dalrobex.newmytrips.boardingpass.ui.di.ChooseFlightActivityResultContract
import com.dalrobex.newmytrips.boardingpass.ui.di.EmailActivityInput
import com.dalrobex.newmytrips.boardingpass.ui.di.EmailActivityResultContract
import com.dalrobex.newmytrips.common.ToolbarContentManager
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import com.dalrobex.userinterface.common.UiUtils
import com.google.android.gms.pay.Pay
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BoardingPassPagerFragment : Hilt_BoardingPassPagerFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment does not
     * keep a destroyed view hierarchy alive.
     */
    private var _binding: BoardingPassFragmentBinding? = null

    /**
     * Non-null accessor over _binding; any use outside the view's lifetime throws a
     * NullPointerException.
     */
    private val binding: BoardingPassFragmentBinding
        get() = _binding!!

    private val boardingPassViewModel: BoardingPassViewModel by viewModels()

    @Inject
    internal lateinit var translationContentProvider: TranslationContentProvider
    /**
     * Comes from the arguments and is never replaced. Wallet actions, pull-to-refresh and e-mail
     * sharing use this value rather than the flight carried in the view model state.
     */
    private lateinit var flight: BoardingPassFlight
    private var isFloatingBoardingPass = false

    private lateinit var pnr: String
    private lateinit var lastName: String
    private var showEBPOption = false
    private var isSuccess = true
    /**
     * Only its flightNumber is used, when building the flight code in shareViaEmail.
     */
    private lateinit var firstFlight: BoardingPassFlight

    @Inject
    internal lateinit var adapter: BoardingPassAdapter
    /**
     * Stays null unless the host context implements UpdateToolbarListener, and every call through
     * it is null-safe, so those toolbar updates are simply skipped.
     */
    private var updateToolbarListener: UpdateToolbarListener? = null
    /**
     * Created in onViewCreated; before that, onError's dialog call is skipped because of the
     * null-safe access.
     */
    private var customDialog: CustomDialog? = null

    @Inject internal lateinit var uiUiUtils: UiUtils

    @Inject internal lateinit var configurationsRepository: ConfigurationsRepository

    override fun getBoxeverPageName(): String {
        return BOXEVER_NAME_BOARDING_PASS_PAGE
    }

    override fun getBoxeverPageCategory(): String {
        return "MYB / My Trips"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Captures the host as a toolbar listener only when it implements the interface; other
        // hosts are not rejected.
        if (context is UpdateToolbarListener) {
            updateToolbarListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must have been set by newInstance; Util.nonNull is given the message for
        // the case where they are missing.
        Util.nonNull<Bundle>(
            arguments,
            "Arguments are null. Did you instantiate this fragment via newInstance?"
        ).apply {
            // A hard cast, so a missing or wrongly typed flight extra fails here rather than
            // later.
            flight = getSerializable(EXTRA_FLIGHT) as BoardingPassFlight
            isFloatingBoardingPass = getBoolean(EXTRA_IS_FLOATING_BOARDING_PASS)
            // The PNR and last name are asserted non-null; newInstance always supplies both.
            pnr = getString(EXTRA_PNR)!!
            // A null firstFlight from newInstance falls back to this fragment's flight.
            firstFlight = getSerializable(EXTRA_FIRST_FLIGHT) as? BoardingPassFlight ?: flight
            lastName = getString(EXTRA_LAST_NAME)!!
            isSuccess = getBoolean(EXTRA_IS_SUCCESS)
            showEBPOption = getBoolean(EXTRA_SHOW_EBP_OPTION)

            // State
            collectStateOnStart(boardingPassViewModel.state) { state ->
                if (state.isLoading) {
                    showProgress()
                } else {
                    hideProgress()
                }

                // This code only hides the refresh indicator; nothing in this fragment shows it.
                if (!state.isRefreshing) {
                    hidePullToRefreshProgress()
                }

                // Pages are rebuilt only when the state carries data; while it is null the adapter
                // keeps its previous content.
                state.boardingPassData?.let {
                    setScreenName(
                        it.flight.boardingPassPassengers.firstOrNull()?.travelClassCode,
                    )
                    setFlightData(
                        it.flight,
                        it.viewPagerPosition,
                        it.showShareMenu,
                        it.showEbpOption
                    )
                    // Runs after setFlightData so that adapter.count reflects the flight just
                    // handed to the adapter.
                    setSubTitle(
                        it.viewPagerPosition,
                        adapter.count
                    )
                }

                // Applied on every emission, whether or not boarding pass data is present.
                adapter.showAddToSamsungWallet(state.isSamsungWalletAvailable)
            }
            // Events
            handleEvents(boardingPassViewModel.events) { event ->
                when (event) {
                    is Events.AddToGoogleWallet -> {
                        hideProgress()
                        onAddBoardingPassToGooglePaySuccess(event.googlePayResponse)
                    }
                    is Events.Error -> {
                        hideProgress()
                        onError(event.exception)
                    }
                    Events.Offline -> {
                        hideProgress()
                        (requireActivity() as? BoardingPassParentContainer)?.showOfflinePanelOrShake()
                    }
                    is Events.AddToSamsungWallet -> {
                        hideProgress()
                        // Opens the Samsung Wallet URL from the event with whatever app handles
                        // ACTION_VIEW for it.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = event.url.toUri()
                        requireActivity().startActivity(intent)
                    }
                }
            }

            // Passes the launch arguments to the view model; its answers come back through the
            // state and events subscribed above.
            boardingPassViewModel.onIntentParametersReceived(
                pnr = pnr,
                lastName = lastName,
                flight = flight,
                showEbpOption = showEBPOption
            )
        }
        // Sits outside the apply block and runs on every onCreate; its answer arrives as
        // state.isSamsungWalletAvailable.
        boardingPassViewModel.checkSamsungWalletEligibility()
    }

    /**
     * Registers the adapter's share listener as the print handler. That listener is assigned in
     * initViewPagerAdapter, so this must run after initViewPager, which is the order used in
     * onViewCreated.
     */
    private fun initPrintButton() {
        when (val activity = activity) {
            is ToolbarContentManager -> activity.setPrintBoardingPassListener(adapter.boardingPassShareListener)
            else -> updateToolbarListener?.setPrintBoardingPassListener(adapter.boardingPassShareListener)
        }
    }

    override fun onDetach() {
        // Clears the subtitle only through UpdateToolbarListener; a ToolbarContentManager host
        // keeps its subtitle.
        updateToolbarListener?.updateSubtitle("")
        super.onDetach()
    }

    private fun hideOrShowPrintBoardingPass() {
        // The print button depends only on the showEBPOption argument, not on the showEbpOption in
        // the state. It is reapplied on every page change and every data update.
        val hideButton = !showEBPOption
        when (val activity = activity) {
            is ToolbarContentManager -> activity.hidePrintBoardingPass(hideButton)
            else -> updateToolbarListener?.hidePrintBoardingPass(hideButton)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BoardingPassFragmentBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()

        // do not show custom title in floating boarding pass case
        if (!isFloatingBoardingPass) {
            setToolbarTitle()
            setBackgroundColor()
        }

        initPrintButton()
        customDialog = CustomDialog(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; the fragment instance can outlive its view.
        _binding = null
    }

    private fun setBackgroundColor() {
        binding.boardingPassLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.dalrobex.mytrips.R.color.trip_details_tab_container_bg
            )
        )
    }

    private fun setToolbarTitle() {
        updateToolbarListener?.updateTitle(
            uiUiUtils.setTypeFaceToolbarTitle(
                requireContext(),
                translationContentProvider.getString("mytrips.tripdetails.passenger.Boarding_Pass")
            )
                .toString()
        )
    }

    private fun initViewPager() {
        initViewPagerAdapter()
        binding.boardingPassMainPager.adapter = adapter
        // With clipToPadding off and horizontal padding, neighbouring pages stay visible at the
        // pager's edges.
        binding.boardingPassMainPager.clipToPadding = false
        val padding = resources.getDimensionPixelSize(com.dalrobex.userinterface.R.dimen.adjusted_component_margin_10)
        // Relative padding keeps the start and end insets mirrored in right-to-left layouts.
        binding.boardingPassMainPager.setPaddingRelative(padding, 0, padding, 0)
        binding.boardingPassMainPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            override fun onPageSelected(position: Int) {
                hideOrShowPrintBoardingPass()
                // The view model may answer with a new viewPagerPosition. setFlightData moves the
                // pager only when that position differs, so this does not loop.
                boardingPassViewModel.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })
    }

    private fun initViewPagerAdapter() {
        adapter.boardingPassShareListener = (object : BoardingPassShareListener {
            override fun onAddToGooglePay() = addBoardingPassToGooglePay()

            override fun onAddToSamsungWallet() = addBoardingPassToSamsungWallet()

            override fun onShareEmail() = shareViaEmail()
            // SMS sharing is a no-op.
            override fun onShareSms() = Unit

            override fun onPrintBoardingPass() = printBoardingPass()
        })
        adapter.boardingPassSwipeRefreshListener = (object : BoardingPassSwipeRefreshListener {
            override fun onPullToRefresh(position: Int) {
                // The refresh request carries the argument flight and the swiped page's index.
                boardingPassViewModel.onPullToRefresh(
                    pnr = pnr,
                    lastName = lastName,
                    flight = flight,
                    pageIndex = position,
                    showEbpOption = showEBPOption
                )
            }
        })
        adapter.boardingPassMapNavigationListener = (object : BoardingPassMapNavigationListener {
            override fun onOpenMapNavigation(airports: List<AirportMap>) {
                // One airport opens its map link directly, several show a bottom sheet of options
                // labelled with airport names, and an empty list does nothing.
                if (airports.size == 1) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = airports[0].cta.actionURI.toUri()
                    startActivity(intent)
                }
                if (airports.size > 1) {
                    val options = airports.map { airport ->
                        Cta(
                            MyTripsTranslationProvider.getAirportNameFromCode(airport.code),
                            airport.cta.actionURI
                        )
                    }
                    val sheet = OptionsModalBottomSheet.newInstance(ArrayList(options))
                    sheet.show(childFragmentManager, sheet.tag)
                }
            }
        })
    }

    /**
     * Numbers the visible page for the subtitle. In left-to-right layouts, index 0 of 3 becomes
     * "1" of "3". In right-to-left layouts the number is total minus index, so index 0 of 3
     * becomes "3" and index 2 becomes "1".
     */
    private fun setSubTitle(adapterPosition: Int, totalBoardingPasses: Int) {
        if (totalBoardingPasses > 1) {
            var position = adapterPosition
            if (LanguageUtil.isRTL()) {
                position = totalBoardingPasses - adapterPosition
            } else {
                position += 1
            }
            // Fills the translated page-count template with the computed position and the total.
            val subTitle = MyTripsTranslationProvider.replaceValueInBrackets(
                translationContentProvider.getString(TRIDION_PAGE_COUNT),
                position.toString(),
                totalBoardingPasses.toString()
            )
            val spannableTitle = uiUiUtils.setTypeFaceToolbarTitle(
                requireContext(),
                subTitle
            )
            when (val activity = activity) {
                is ToolbarContentManager -> activity.setToolbarSubTitle(spannableTitle)
                else -> updateToolbarListener?.updateSubtitle(spannableTitle.toString())
            }
        } else {
            // With one pass or none, only a ToolbarContentManager host hides its subtitle; an
            // UpdateToolbarListener host keeps whatever subtitle it last had.
            when (val activity = activity) {
                is ToolbarContentManager -> activity.hideToolbarSubTitle()
            }
        }
    }

    private fun shareViaEmail() {
        val airlineCode = flight.airlineCode
        // Combines this flight's airline code with the first flight's number. For example, airline
        // "XY" and number "123" give "XY123".
        val flightCode = airlineCode + firstFlight.flightNumber
        emailActivityLauncher.launch(
            EmailActivityInput(
                pnr = pnr,
                lastName = lastName,
                flightNo = flightCode,
                isNavigationFromEbpIntermediateScreen = false
            )
        )
    }

    private fun addBoardingPassToGooglePay() {
        // The current page index selects the passenger, so pages must line up one-to-one and in
        // order with flight.boardingPassPassengers.
        val bp = flight.boardingPassPassengers[binding.boardingPassMainPager.currentItem]
        // A missing flight number or passenger reference is sent as an empty string. The result
        // returns as Events.AddToGoogleWallet or Events.Error.
        boardingPassViewModel.addBoardingPassToGooglePay(
            pnr = pnr,
            lastName = lastName,
            flightNumber = flight.flightNumber.orEmpty(),
            passengerId = bp.passengerRef.orEmpty(),
            isInfant = bp.isInfant
        )
    }

    private fun addBoardingPassToSamsungWallet() {
        // Same passenger lookup as for Google Pay; the result returns as Events.AddToSamsungWallet
        // or Events.Error.
        val bp = flight.boardingPassPassengers[binding.boardingPassMainPager.currentItem]
        boardingPassViewModel.addBoardingPassToSamsungWallet(
            pnr = pnr,
            lastName = lastName,
            flightNumber = flight.flightNumber.orEmpty(),
            passengerId = bp.passengerRef.orEmpty(),
            isInfant = bp.isInfant
        )
    }

    private fun displaySnackBar(message: String) {
        val snackBar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackBar.show()
    }

    private fun printBoardingPass() {
        chooseFlightActivityLauncher.launch(
            ChooseFlightActivityInput(
                pnr,
                lastName
            )
        )
    }

    /**
     * Both launchers are registered as property initializers, before the fragment is created, as
     * the Activity Result API requires. Both report to handleResult.
     */
    private val chooseFlightActivityLauncher =
        registerForActivityResult(ChooseFlightActivityResultContract()) { result -> handleResult(result) }

    private val emailActivityLauncher =
        registerForActivityResult(EmailActivityResultContract()) { result -> handleResult(result) }

    private fun setFlightData(
        flight: BoardingPassFlight,
        position: Int,
        showShareMenu: Boolean,
        showEbpOption: Boolean
    ) {
        adapter.setFlightData(
            flight = flight,
            position = position,
            showShareMenu = showShareMenu,
            showErrorScreenWithEBPOption = showEbpOption
        )

        // Moves the pager only when the position differs, so a state update caused by
        // onPageSelected does not re-select the same page.
        if (binding.boardingPassMainPager.currentItem != position) {
            binding.boardingPassMainPager.currentItem = position
        }

        hideOrShowPrintBoardingPass()
        // Availability is re-queried on every data update, and the answer is applied to the
        // adapter asynchronously.
        setupAddToGoogleWalletVisibility()
    }

    private fun setupAddToGoogleWalletVisibility() {
        // The button is shown only when the Pay client reports status 0 and remote configuration
        // enables Google Pay boarding passes. A null status or a failed query hides it.
        Pay.getClient(requireContext()).getPayApiAvailabilityStatus(2)
            .addOnSuccessListener { status ->
                if (status == null ||
                    status != 0 ||
                    !configurationsRepository.isGooglePayBoardingPassEnabled
                ) {
                    adapter.showAddToGoogleWallet(false)
                } else {
                    adapter.showAddToGoogleWallet(true)
                }
            }
            .addOnFailureListener {
                adapter.showAddToGoogleWallet(false)
            }
    }

    private fun hidePullToRefreshProgress() {
        // Stops the refresh spinner on the currently displayed page only.
        adapter.hideRefreshing(binding.boardingPassMainPager.currentItem)
    }

    private fun onAddBoardingPassToGooglePaySuccess(googlePayResponse: GooglePayResponse) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Appends the wallet token to the response URL as an encoded path segment; for example, a
        // URL ending in /save with token abc ends in /save/abc.
        intent.data = Uri.withAppendedPath(googlePayResponse.url.toUri(), googlePayResponse.walletToken)
        requireActivity().startActivity(intent)
    }

    private fun onError(exception: Exception) {
        // Only Google Pay and Samsung Wallet errors show a dialog, with the exception message used
        // as a translation key; other exceptions are ignored here.
        if (exception is GooglePayException || exception is SamsungWalletException) {
            customDialog?.showDialogWithDimissButton(
                translationContentProvider.getString(exception.message),
                translationContentProvider.getString("booking.offline_dialog.OK")
            )
        }
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    private fun setScreenName(travelClass: String?) {
        // Picks the floating or regular screen id and attaches the PNR metadata. If screenId
        // returns null, nothing is sent.
        val screenName = analyticsHelper.screenId(
            if (isFloatingBoardingPass) SCREEN_NAME_ID_FLOATING
            else SCREEN_NAME_ID
        )
            ?.pnrMetadata(PnrMetadataProvider.get(pnr))
        // class_of_travel is added only when the first passenger's travel class code is known.
        travelClass?.let {
            screenName?.param(
                "class_of_travel" to travelClass
            )
        }
        // Because the state collector calls this on every emission that has data, the screen event
        // can be sent many times.
        screenName?.send()
    }

    /**
     * Handle the result from the [ChooseFlightActivity] and [EmailActivity].
     */
    private fun handleResult(result: ActivityResult) {
        // Only RESULT_OK shows the "sent" snackbar; a cancelled or failed activity shows nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            displaySnackBar(translationContentProvider.getString("olciRewrite.checkin.complete_sendboardingpass.sent"))
        }
    }

    companion object {
        private const val BOXEVER_NAME_BOARDING_PASS_PAGE = "Mobile Boarding Pass"
        private const val SCREEN_NAME_ID = "olci-mobile-boarding-pass"
        private const val SCREEN_NAME_ID_FLOATING = "floating-boarding-pass"
        /**
         * Translation key whose template receives the page position and total in setSubTitle.
         */
        private const val TRIDION_PAGE_COUNT = "olciRewrite.common.visa_require_sub_title"

        private const val EXTRA_FIRST_FLIGHT = "first_flight"
        private const val EXTRA_FLIGHT = "flight"
        private const val EXTRA_IS_FLOATING_BOARDING_PASS = "is_floating_boarding_pass"
        private const val EXTRA_IS_SUCCESS = "is_success"
        private const val EXTRA_LAST_NAME = "last_name"
        private const val EXTRA_PNR = "pnr"
        private const val EXTRA_SHOW_EBP_OPTION = "extra_show_ebp_option"

        /**
         * Packs every value onCreate reads from its arguments; both flight objects are stored as
         * Serializable.
         */
        fun newInstance(
            flight: BoardingPassFlight,
            isFloatingBoardingPass: Boolean,
            pnr: String,
            lastName: String,
            isSuccess: Boolean,
            showEBPOption: Boolean,
            firstFlight: BoardingPassFlight?
        ): Fragment {
            val fragment = BoardingPassPagerFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_FLOATING_BOARDING_PASS, isFloatingBoardingPass)
            bundle.putString(EXTRA_PNR, pnr)
            bundle.putString(EXTRA_LAST_NAME, lastName)
            bundle.putBoolean(EXTRA_SHOW_EBP_OPTION, showEBPOption)
            bundle.putBoolean(EXTRA_IS_SUCCESS, isSuccess)
            bundle.putSerializable(EXTRA_FLIGHT, flight)
            bundle.putSerializable(EXTRA_FIRST_FLIGHT, firstFlight)
            fragment.arguments = bundle
            return fragment
        }
    }
}
