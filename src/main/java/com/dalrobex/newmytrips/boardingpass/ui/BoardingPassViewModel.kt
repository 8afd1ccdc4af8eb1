/*
 * Loads a trip's boarding passes, picks one flight, and publishes it to the UI as a StateFlow,
 * with wallet results, errors and offline notices going out as one-shot events. Each request is an
 * Rx stream that runs on the io scheduler and hands its result back on the main-thread scheduler,
 * where it is folded into the current state with copy. onIntentParametersReceived does the first
 * load at page 0, and onPullToRefresh reloads through forcedExecute and keeps the page index the
 * caller passes. checkSamsungWalletEligibility sets a flag that later loads carry over. Every
 * subscription goes into one CompositeDisposable that is cleared in onCleared.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.utils.LanguageUtil
import com.dalrobex.network.services.googlepay.servermodel.GooglePayResponse
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel.BoardingPassFlight
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase
import com.dalrobex.newmytrips.boardingpass.usecase.WalletUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class BoardingPassViewModel @Inject constructor(
    private val retrieveBoardingPassUseCase: RetrieveBoardingPassUseCase,
    private val walletUseCase: WalletUseCase,
    @Named("ioScheduler")
    private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler")
    private val mainThreadScheduler: Scheduler,
    private val connectivityUtil: ConnectivityUtil,
    private val deviceModelName: String,
    private val configurationsRepository: ConfigurationsRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    companion object {
        /**
         * Analytics event ids for the wallet buttons; they are sent only once the network check
         * has passed.
         */
        private const val BOARDING_PASS_SHARE_GOOGLE_WALLET_CTA_EVENT_ID = "boarding-pass-share-google-wallet"
        private const val BOARDING_PASS_SHARE_SAMSUNG_WALLET_CTA_EVENT_ID = "boarding-pass-share-samsung-wallet"
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Positional arguments: no boarding pass data plus three flags, whose meaning follows
     * BoardingPassState's parameter order.
     */
    private val _state = MutableStateFlow(BoardingPassState(null, true, false, false))
    val state: StateFlow<BoardingPassState> = _state.asStateFlow()

    private val oneShotEvents = OneShotEvents<Events>()
    /**
     * Exposed receive-only, so only this ViewModel can send events.
     */
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    override fun onCleared() {
        // Disposing every pending request here stops late callbacks from writing state or sending
        // events after the ViewModel is gone.
        compositeDisposable.clear()
    }

    fun onPullToRefresh(pnr: String, lastName: String, flight: BoardingPassFlight, pageIndex: Int, showEbpOption: Boolean) {
        compositeDisposable.add(
            retrieveBoardingPassUseCase.forcedExecute(pnr, lastName)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnSubscribe {
                    // Runs when the subscription starts, before the io request, so the spinner
                    // shows at once; onSuccess or onFailure clears it.
                    _state.value = _state.value.copy(isRefreshing = true)
                }
                .subscribe(
                    { boardingPassModel ->
                        onSuccess(boardingPassModel, flight, pageIndex, showEbpOption)
                    },
                    { exception ->
                        onFailure(exception as Exception)
                    }
                )
        )
    }

    fun addBoardingPassToGooglePay(pnr: String, lastName: String, flightNumber: String, passengerId: String, isInfant: Boolean) {
        // When offline, both progress flags are cleared and Offline is sent, with no request and
        // no analytics event.
        if (!connectivityUtil.isNetworkAvailable()) {
            _state.value = _state.value.copy(isRefreshing = false, isLoading = false)
            oneShotEvents.send(Events.Offline)
            return // Handle the case when it is Offline
        }

        // The safe call means nothing is sent if the helper returns no event for this id.
        analyticsHelper.event(BOARDING_PASS_SHARE_GOOGLE_WALLET_CTA_EVENT_ID)?.send()

        compositeDisposable.add(
            walletUseCase.addToGoogle(pnr, lastName, flightNumber, passengerId, isInfant)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnSubscribe {
                    // Only isLoading is raised here; onAddToGooglePaySuccess or onFailure lowers
                    // it again.
                    _state.value = _state.value.copy(isLoading = true)
                }
                .subscribe(
                    { googlePayResponse ->
                        onAddToGooglePaySuccess(googlePayResponse)
                    },
                    { exception ->
                        onFailure(exception as Exception)
                    }
                )
        )
    }

    private fun onSuccess(boardingPassModel: BoardingPassModel, flight: BoardingPassFlight, pageIndex: Int, showEbpOption: Boolean) {
        // first throws NoSuchElementException if no flight in the model has the requested
        // flightNumber; matching is by flight number only.
        _state.value = boardingPassModel.flights.first { it.flightNumber == flight.flightNumber }
            .updateStateForRtl(
                boardingPassModel.shouldPrintBoardingPassOptionEnable,
                showEbpOption,
                pageIndex
            )
    }

    /**
     * Builds BoardingPassData from the model's print flag, the flight, the EBP option and the page
     * index. In RTL, apply with reverse() flips the passenger list in place, so the flight object
     * held by the model is reordered too. For example, [A, B, C] becomes [C, B, A], and running it
     * twice on the same list restores the order.
     */
    private fun BoardingPassFlight.updateStateForRtl(showShareMenu: Boolean, showEbpOption: Boolean, currentPageIndex: Int): BoardingPassState {
        val boardingPassData =
            BoardingPassData(
                showShareMenu,
                if (LanguageUtil.isRTL()) {
                    // Reverse the passengers list to align with screen UI in RTL. This is done purely for UI purposes
                    copy(
                        boardingPassPassengers = this.boardingPassPassengers.apply { reverse() }
                    )
                } else {
                    // In LTR the flight is passed through as it is.
                    this
                },
                showEbpOption,
                currentPageIndex
            )

        // Both progress flags are reset, and the Samsung Wallet flag from
        // checkSamsungWalletEligibility is kept rather than overwritten by the reload.
        return _state.value.copy(
            boardingPassData = boardingPassData,
            isRefreshing = false,
            isLoading = false,
            isSamsungWalletAvailable = _state.value.isSamsungWalletAvailable,
        )
    }

    private fun onAddToGooglePaySuccess(googlePayResponse: GooglePayResponse) {
        _state.value = _state.value.copy(isRefreshing = false, isLoading = false)
        // The response goes to the UI as an event, so the UI handles it once and not again after
        // recreation.
        oneShotEvents.send(Events.AddToGoogleWallet(googlePayResponse))
    }

    private fun onFailure(exception: Exception) {
        _state.value = _state.value.copy(isRefreshing = false, isLoading = false)
        oneShotEvents.send(Events.Error(exception))
    }

    /**
     * First load: it uses execute rather than forcedExecute, always opens page 0, and sets no
     * refreshing flag, so it relies on the initial state for its progress display.
     */
    fun onIntentParametersReceived(pnr: String, lastName: String, flight: BoardingPassFlight, showEbpOption: Boolean) {
        compositeDisposable.add(
            retrieveBoardingPassUseCase.execute(pnr, lastName)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { boardingPassModel ->
                        onSuccess(boardingPassModel, flight, 0, showEbpOption)
                    },
                    { exception ->
                        onFailure(exception as Exception)
                    }
                )
        )
    }

    fun onPageSelected(position: Int) {
        // While no data has loaded, boardingPassData stays null and the page change is dropped.
        _state.value = _state.value.copy(boardingPassData = _state.value.boardingPassData?.copy(viewPagerPosition = position))
    }

    fun checkSamsungWalletEligibility() {
        // When the config switch is off, no request is made and the flag keeps its initial value.
        if (configurationsRepository.isSamsungWalletBoardingPassEnabled) {
            compositeDisposable.add(
                walletUseCase.checkSamsungWalletEligibility(deviceModelName)
                    .doOnSuccess {
                        // Placed before subscribeOn, so it runs on the io thread; the impression
                        // is tracked only when the device is eligible.
                        performSamsungWalletImpressionTracking(it)
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        { isEligible ->
                            _state.value = _state.value.copy(
                                isSamsungWalletAvailable = isEligible,
                            )
                        },
                        { exception ->
                            Timber.e(exception, "Error while determining Samsung Wallet eligibility")
                            // Any failure counts as not eligible, so the Samsung option stays
                            // hidden.
                            _state.value = _state.value.copy(
                                isSamsungWalletAvailable = false,
                            )
                        }
                    )
            )
        }
    }

    /**
     * The tracking result is ignored; the subscription is still added to the composite so
     * onCleared disposes it.
     */
    private fun performSamsungWalletImpressionTracking(isEligible: Boolean) {
        if (isEligible) {
            compositeDisposable.add(
                walletUseCase.performSamsungWalletImpressionTracking()
                    .subscribeOn(ioScheduler)
                    .subscribe()
            )
        }
    }

    /**
     * Called only from the deeplink success path in addBoardingPassToSamsungWallet.
     */
    private fun performSamsungWalletClickTracking() {
        compositeDisposable.add(
            walletUseCase.performSamsungWalletClickTracking()
                .subscribeOn(ioScheduler)
                .subscribe()
        )
    }

    fun addBoardingPassToSamsungWallet(pnr: String, lastName: String, flightNumber: String, passengerId: String, isInfant: Boolean) {
        // The same offline guard as the Google flow: clear the flags, send Offline, and skip both
        // the analytics event and the request.
        if (!connectivityUtil.isNetworkAvailable()) {
            _state.value = _state.value.copy(isRefreshing = false, isLoading = false)
            oneShotEvents.send(Events.Offline)
            return
            // Handle the case when it is Offline
        }

        analyticsHelper.event(BOARDING_PASS_SHARE_SAMSUNG_WALLET_CTA_EVENT_ID)?.send()

        compositeDisposable.add(
            walletUseCase.prepareDeeplinkForSamsungWallet(pnr, lastName, flightNumber, passengerId, isInfant)
                .doOnSuccess {
                    // The click is tracked only after the deeplink is prepared, and that happens
                    // before the UI receives it.
                    performSamsungWalletClickTracking()
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnSubscribe {
                    _state.value = _state.value.copy(isLoading = true)
                }
                .subscribe(
                    { samsungPaySuccessModel ->
                        _state.value = _state.value.copy(isRefreshing = false, isLoading = false)
                        // The link is url and walletToken joined with no separator (url "u" and
                        // token "t" give "ut"), so url must already end where the token belongs.
                        oneShotEvents.send(Events.AddToSamsungWallet(samsungPaySuccessModel.url + samsungPaySuccessModel.walletToken))
                    },
                    { exception ->
                        onFailure(exception as Exception)
                    }
                )
        )
    }
}
