/*
 * Builds the booking menu of options (redeem miles, promotional code, hotels, car rental, airport
 * transfers, tours and attractions) from translated labels and sends each click to
 * MenuOptionsViewModel. The fragment observes one-shot actions from that view model: it opens
 * login, shows the promotional code view in its parent, or asks SecureWebViewViewModel to build an
 * intent for a URI. The intent comes back as an event handled in onCreate. The parent fragment is
 * reached through MenuNavigator and MenuDismissListener casts, and the menu is closed after
 * leaving for another screen. A single cached Snackbar signals offline state and is shown, shaken
 * or dismissed as connectivity and actions change.
 */
package com.dalrobex.book.menu

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.navigation.Navigation
import com.dalrobex.base.secure.webview.SecureWebViewViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.UiUtils
import com.dalrobex.base.view.OfflineSnackBarBuilder
import com.dalrobex.book.databinding.LayoutBookingMenuOptionsBinding
import com.dalrobex.book.navigation.NavigationFromBooking
import com.dalrobex.book.navigation.params.PromotionalCodeWebSearchParameters
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MenuOptionsFragment : Hilt_MenuOptionsFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so views held by the
     * binding are not kept after the view is destroyed.
     */
    private var _binding: LayoutBookingMenuOptionsBinding? = null

    /**
     * Throws if used while no view exists, so only callbacks tied to the view lifecycle may touch
     * it.
     */
    private val binding get() = _binding!!

    /**
     * Cached offline snackbar. It is built on first need and set back to null when dismissed, so
     * the next offline state builds a fresh one.
     */
    private var snackbar: Snackbar? = null

    @Inject
    lateinit var navigationFromBooking: NavigationFromBooking

    @Inject
    lateinit var navigation: Navigation

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var offlineSnackBarBuilder: OfflineSnackBarBuilder

    private val menuOptionsViewModel: MenuOptionsViewModel by viewModels()

    private val secureWebViewViewModel: SecureWebViewViewModel by viewModels()

    /**
     * Read from the arguments in onViewCreated; the default of false holds when no arguments were
     * set.
     */
    private var isBusinessRewardsBookingEnabled: Boolean = false

    companion object {
        /**
         * A promotional code is stored only when it is non-null, while the business rewards flag
         * is always stored.
         */
        fun newInstance(
            promotionalCode: String?,
            isBusinessRewardsBookingEnabled: Boolean
        ): MenuOptionsFragment {
            return MenuOptionsFragment().apply {
                arguments = Bundle().apply {
                    promotionalCode?.let { putString(ARGUMENT_KEY_PROMOTIONAL_CODE, promotionalCode) }
                    putBoolean(
                        ARGUMENT_BUSINESS_REWARDS_BOOKING_ENABLED,
                        isBusinessRewardsBookingEnabled
                    ) }
            }
        }

        /**
         * Argument keys for the fragment bundle.
         */
        private const val ARGUMENT_KEY_PROMOTIONAL_CODE = "promotionalCode"
        private const val ARGUMENT_BUSINESS_REWARDS_BOOKING_ENABLED = "businessRewardsBookingEnabled"

        /**
         * Analytics event names sent when a menu item is chosen.
         */
        private const val TRACK_REDEM_MILES_ITEM_CLICK = "book-flight-menu-item-redeem-miles"
        private const val TRACK_PROMOTIONAL_CODE_ITEM_CLICK = "book-flight-menu-item-promotional-code"
        private const val TRACK_HOTELS_ITEM_CLICK = "book-flight-menu-item-hotels"
        private const val TRACK_CAR_RENTAL_ITEM_CLICK = "book-flight-menu-item-car-rentals"
        private const val TRACK_AIRPORT_TRANSFERS_ITEM_CLICK = "book-flight-menu-item-airport-transfers"
        private const val TRACK_TOURS_AND_ATRACTIONS_ITEM_CLICK = "book-flight-menu-item-tours-and-attractions"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance rather than per view, so intents built in
        // onExtrasReceived are launched even if the view was recreated in between.
        handleEvents(secureWebViewViewModel.events) {
            when (it) {
                is SecureWebViewViewModel.Events.LaunchIntent -> startActivity(it.intent)
                is SecureWebViewViewModel.Events.LaunchIntentInCustomTabs ->
                    it.intent.launchUrl(requireContext(), Uri.parse(it.uri))
                // The secure web view reports no connectivity through the same offline snackbar as
                // the menu actions.
                SecureWebViewViewModel.Events.Offline -> showOfflineDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = LayoutBookingMenuOptionsBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupMenuOptions, which reads the flag to hide the promotional code
        // entry and its divider.
        setIsBusinessRewardsBookingEnabled()
        setupMenuOptions()
        setupObserversForMenuItemClickEvents()
        setupObserverForUserLoggedInState()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A code passed to newInstance is forwarded as if the entry were clicked. The code is then
        // removed from the arguments, so restoring the fragment does not replay it.
        arguments?.getString(ARGUMENT_KEY_PROMOTIONAL_CODE)?.let { promotionalCode ->
            menuOptionsViewModel.promotionalCodeClicked(promotionalCode)
            arguments?.remove(ARGUMENT_KEY_PROMOTIONAL_CODE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Asked again on every start, so the redeem miles entry updates after the user returns
        // from the login screen.
        menuOptionsViewModel.checkUserLoggedInState()
    }

    private fun setupObserverForUserLoggedInState() {
        // contentIfNotHandled yields null once the event has been consumed, so a redelivered value
        // leaves visibility unchanged.
        menuOptionsViewModel.userLoggedIn.observe(viewLifecycleOwner) { state ->
            state.contentIfNotHandled?.let { isUserLoggedIn ->
                // The redeem miles entry and its divider are only shown to logged-out users
                binding.redeemMilesMenuOption.root.visibility = when (isUserLoggedIn) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
                binding.redeemMilesDivider.visibility = when (isUserLoggedIn) {
                    true -> View.GONE
                    else -> View.VISIBLE
                } }
        }
    }

    private fun setupObserversForMenuItemClickEvents() {
        menuOptionsViewModel.redeemMilesAction.observe(viewLifecycleOwner) {
            val state = it.contentIfNotHandled
            when {
                // Tracking, opening login and closing the menu are passed to the view model as a
                // callback rather than run here at click time.
                state is MenuOptionsViewModel.NextAction.Load -> {
                    menuOptionsViewModel.onReedemMilesClicked {
                        analyticFacade.trackTopNavigationEvent(TRACK_REDEM_MILES_ITEM_CLICK)

                        startActivity(navigation.getLoginIntent(requireActivity()))
                        closeMenu()
                    }
                }
                state is MenuOptionsViewModel.NextAction.Offline -> showOfflineDialog()
                else -> {
                    Timber.w("Warning. Click not recognized ${it.contentIfNotHandled}") }
            }
        }

        menuOptionsViewModel.promotionalCodeAction.observe(viewLifecycleOwner) {
            val state = it.contentIfNotHandled
            when {
                // The promotional code view opens only if the parent fragment implements
                // MenuNavigator; otherwise the click has no effect.
                state is MenuOptionsViewModel.PromotionalCodeAction.Native -> {
                    analyticFacade.trackTopNavigationEvent(TRACK_PROMOTIONAL_CODE_ITEM_CLICK)

                    (requireParentFragment() as? MenuNavigator)?.showPromotionalCodeView(
                        state.promotionalCode
                    )
                }
                // The web search uses default parameters, so no code from this action is passed
                // on.
                state is MenuOptionsViewModel.PromotionalCodeAction.Web -> {
                    navigationFromBooking.navigateToHybridBooking(
                        requireActivity(),
                        PromotionalCodeWebSearchParameters()
                    )
                    closeMenu()
                }
                // Any other non-null action is treated as offline. A null value means the event
                // was already handled and is ignored.
                state != null -> showOfflineDialog()
            }
        }

        menuOptionsViewModel.hotelsAction.observe(viewLifecycleOwner) {
            // All four extras share onExtrasReceived; only the tracking, done at click time,
            // differs between them.
            it.contentIfNotHandled?.let { state -> onExtrasReceived(state) }
        }

        menuOptionsViewModel.toursAndAttractionsAction.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { state -> onExtrasReceived(state) }
        }

        menuOptionsViewModel.airportTransfersAction.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { state -> onExtrasReceived(state) }
        }

        menuOptionsViewModel.carRentalAction.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { state -> onExtrasReceived(state) }
        }
    }

    private fun setupMenuOptions() {
        binding.redeemMilesMenuOption.menuOptionText.text = translationProvider
            .getValueForTridionKey("label.sky.placeholder.redeemmiles")

        // Unlike the other entries, redeem miles is tracked in the redeemMilesAction observer and
        // not here.
        binding.redeemMilesMenuOption.root.setOnClickListener {
            menuOptionsViewModel.redeemMilesClicked()
        }

        // For business rewards booking, the promotional code entry and its divider are hidden
        // together, so no stray divider remains.
        binding.promotionalCodeMenuOption.root.isVisible =
            !isBusinessRewardsBookingEnabled
        binding.promotionalCodeDivider.isVisible = !isBusinessRewardsBookingEnabled

        binding.promotionalCodeMenuOption.menuOptionText.text =
            translationProvider.getValueForTridionKey("modalview.cugo.fieldlabel")

        // Only the promotional code entry forces its chevron visible here.
        binding.promotionalCodeMenuOption.chevron.isVisible = true

        binding.promotionalCodeMenuOption.root.setOnClickListener {
            menuOptionsViewModel.promotionalCodeClicked()
        }

        binding.hotelsMenuOption.menuOptionText.text =
            translationProvider.getValueForTridionKey("booking.landing_page.hotel_button.title")

        binding.hotelsMenuOption.root.setOnClickListener {
            // Tracking happens before the view model call, so a click is recorded even when the
            // action later turns out offline.
            analyticFacade.trackTopNavigationEvent(TRACK_HOTELS_ITEM_CLICK)

            menuOptionsViewModel.hotelsClicked()
        }

        binding.carRentalMenuOption.menuOptionText.text =
            translationProvider.getValueForTridionKey("booking.landing_page.car_button.title")

        binding.carRentalMenuOption.root.setOnClickListener {
            analyticFacade.trackTopNavigationEvent(TRACK_CAR_RENTAL_ITEM_CLICK)

            menuOptionsViewModel.carRentalClicked()
        }

        binding.airportTransferMenuOption.menuOptionText.text =
            translationProvider.getValueForTridionKey("booking.landing_page.airport_transfer_button.title")

        binding.airportTransferMenuOption.root.setOnClickListener {
            analyticFacade.trackTopNavigationEvent(TRACK_AIRPORT_TRANSFERS_ITEM_CLICK)

            menuOptionsViewModel.airportTransfersClicked()
        }

        binding.toursAttractionsMenuOption.menuOptionText.text =
            translationProvider.getValueForTridionKey("booking.landing_page.attractions_button.title")

        binding.toursAttractionsMenuOption.root.setOnClickListener {
            analyticFacade.trackTopNavigationEvent(TRACK_TOURS_AND_ATRACTIONS_ITEM_CLICK)

            menuOptionsViewModel.toursAndAttractionsClicked()
        }
    }

    /**
     * LoadWithUri hands the URI to SecureWebViewViewModel and closes the menu; launching follows
     * through the events observed in onCreate. Offline shows the snackbar, and any other action is
     * ignored.
     */
    private fun onExtrasReceived(state: MenuOptionsViewModel.NextAction) {
        when {
            state is MenuOptionsViewModel.NextAction.LoadWithUri ->
                secureWebViewViewModel.buildIntent(state.uri).also {
                    closeMenu()
                }
            state is MenuOptionsViewModel.NextAction.Offline -> showOfflineDialog()
        }
    }

    /**
     * Does nothing when the parent fragment is not a MenuDismissListener.
     */
    private fun closeMenu() {
        (parentFragment as? MenuDismissListener)?.closeMenu()
    }

    /**
     * Reconnecting only dismisses the snackbar. The failed action is not retried, so the user must
     * click again.
     */
    override fun onNetworkConnected() {
        super.onNetworkConnected()
        hideOfflineDialog()
    }

    private fun hideOfflineDialog() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        showOfflineDialog()
    }

    private fun showOfflineDialog() {
        // An offline snackbar that is already visible is shaken to draw attention instead of being
        // shown twice; a hidden cached one is shown again.
        snackbar?.let {
            if (snackbar?.isShown == true) {
                UiUtils.shakeSnackBar(it.view)
            } else {
                it.show()
            }
        } ?: run {
            // Anchored to the binding root, so this path needs the view to exist.
            snackbar = offlineSnackBarBuilder.buildForRootView(binding.root)
            snackbar?.show()
        }
    }

    private fun setIsBusinessRewardsBookingEnabled() {
        // Comparing with true gives false when arguments are null or the key is absent.
        isBusinessRewardsBookingEnabled =
            arguments?.getBoolean(ARGUMENT_BUSINESS_REWARDS_BOOKING_ENABLED) == true
    }
}
