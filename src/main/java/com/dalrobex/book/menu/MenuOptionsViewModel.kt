/*
 * Turns menu taps into one-shot Event values on LiveData that the view observes. Each click
 * handler checks connectivity and emits Offline when no network is available. For the web
 * destinations it also looks up a URL from the translation provider by key. The promotional code
 * path is chosen from a configuration flag first, and a separate helper records the login origin
 * before starting login.
 */
package com.dalrobex.book.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.events.Event
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.repository.FlightSearchRepository
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.ISessionHandler
import javax.inject.Inject

/**
 * Translation keys whose stored values are the web URLs passed on in LoadWithUri.
 */
const val TRIDION_KEY_HOTEL_BOOKING_SITE_URL = "mytripsRewrite.tripDetails.tripOverview.hotel_booking_site_url"
const val TRIDION_KEY_ATTRACTIONS_SITE_URL = "mytripsRewrite.tripDetails.extras.tours_attractions_site_url"
const val TRIDION_KEY_AIRPORT_TRANSFERS_SITE_URL = "booking.webview.airport_transfer.url"
const val TRIDION_KEY_CAR_BOOKING_SITE_URL = "mytripsRewrite.tripDetails.tripOverview.car_booking_site_url"
class MenuOptionsViewModel @Inject constructor(
    private val connectivityUtil: ConnectivityUtil,
    private val translationProvider: TranslationProvider,
    private val flightSearchRepository: FlightSearchRepository,
    private val sessionHandler: ISessionHandler,
    private val configurationsRepository: ConfigurationsRepository,
    private val globalAppConfig: GlobalAppConfig
) : ViewModel() {

    val redeemMilesAction = MutableLiveData<Event<NextAction>>()
    val hotelsAction = MutableLiveData<Event<NextAction>>()
    val toursAndAttractionsAction = MutableLiveData<Event<NextAction>>()
    val airportTransfersAction = MutableLiveData<Event<NextAction>>()
    val carRentalAction = MutableLiveData<Event<NextAction>>()
    val promotionalCodeAction = MutableLiveData<Event<PromotionalCodeAction>>()
    /**
     * Starts as a logged-out event so that observers see a value before checkUserLoggedInState
     * runs.
     */
    val userLoggedIn = MutableLiveData(Event(false))

    fun checkUserLoggedInState() {
        // When skywardsId is null, nothing is posted and the previous value stays.
        globalAppConfig.skywardsId?.let {
            userLoggedIn.value = if (sessionHandler.isSkywardMember()) {
                Event(true)
            } else {
                Event(false)
            }
        }
    }

    fun redeemMilesClicked() {
        redeemMilesAction.value = if (connectivityUtil.isNetworkAvailable()) {
            Event(NextAction.Load)
        } else {
            Event(NextAction.Offline)
        }
    }

    fun promotionalCodeClicked(promotionalCode: String? = null) {
        // The native flag wins over connectivity, so with it on, Native is emitted even offline,
        // while Web needs a network; for example, flag off and no network gives Offline.
        promotionalCodeAction.value = if (configurationsRepository.isNativePromotionalCodeEnabled) {
            Event(PromotionalCodeAction.Native(promotionalCode))
        } else if (connectivityUtil.isNetworkAvailable()) {
            Event(PromotionalCodeAction.Web)
        } else {
            Event(PromotionalCodeAction.Offline)
        }
    }

    fun hotelsClicked() {
        hotelsAction.value = if (connectivityUtil.isNetworkAvailable()) {
            // The URL is resolved at tap time, so it follows the translations loaded at that
            // moment.
            Event(
                NextAction.LoadWithUri(
                    translationProvider.getValueForTridionKey(TRIDION_KEY_HOTEL_BOOKING_SITE_URL)
                )
            )
        } else {
            Event(NextAction.Offline)
        }
    }

    fun toursAndAttractionsClicked() {
        toursAndAttractionsAction.value = if (connectivityUtil.isNetworkAvailable()) {
            Event(
                NextAction.LoadWithUri(
                    translationProvider.getValueForTridionKey(TRIDION_KEY_ATTRACTIONS_SITE_URL)
                )
            )
        } else {
            Event(NextAction.Offline)
        }
    }

    fun airportTransfersClicked() {
        airportTransfersAction.value = if (connectivityUtil.isNetworkAvailable()) {
            Event(
                NextAction.LoadWithUri(
                    translationProvider.getValueForTridionKey(TRIDION_KEY_AIRPORT_TRANSFERS_SITE_URL)
                )
            )
        } else {
            Event(NextAction.Offline)
        }
    }

    fun carRentalClicked() {
        carRentalAction.value = if (connectivityUtil.isNetworkAvailable()) {
            Event(
                NextAction.LoadWithUri(
                    translationProvider.getValueForTridionKey(TRIDION_KEY_CAR_BOOKING_SITE_URL)
                )
            )
        } else {
            Event(NextAction.Offline)
        }
    }

    /**
     * Load carries no target and is used only for redeem miles, while LoadWithUri carries the
     * resolved URL for the web destinations.
     */
    sealed class NextAction {

        object Load : NextAction()

        data class LoadWithUri(val uri: String) : NextAction()

        object Offline : NextAction()

    }

    fun onReedemMilesClicked(callbackToStartLogin: () -> Unit) {
        // The origin is stored before the callback runs, so it is already saved when the login
        // flow starts.
        flightSearchRepository.storeLoginOrigin(true)
        callbackToStartLogin()
    }

    sealed class PromotionalCodeAction {

        /**
         * Passes on the code given to promotionalCodeClicked, which is null by default.
         */
        data class Native(val promotionalCode: String?) : PromotionalCodeAction()

        object Web : PromotionalCodeAction()

        object Offline : PromotionalCodeAction()
    }
}
