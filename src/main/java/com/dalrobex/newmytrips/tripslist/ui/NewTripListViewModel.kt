/*
 * Holds the trip-list screen state for the UI. It loads trips through LoadTripListUseCase on the
 * io scheduler and delivers the results on the main thread into a StateFlow that carries a
 * progress flag and the list. It also sends one-time UI events such as menus, dialogs and
 * translated errors. Loads and the delete-then-reload chain share one CompositeDisposable, so each
 * new request cancels the one before it. A separate UpdatePublisher subscription reloads on
 * certain app-wide keys, and a counter stops a reload for the trip-list update that onNewPnrAdded
 * publishes itself.
 */
package com.dalrobex.newmytrips.tripslist.ui

import androidx.lifecycle.ViewModel
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.dialogs.bottomsheet.consent.ConsentUseCase
import com.dalrobex.newmytrips.tripslist.model.Trip
import com.dalrobex.newmytrips.tripslist.usecase.DeleteTripUseCase
import com.dalrobex.newmytrips.tripslist.usecase.LoadTripListUseCase
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NewTripListViewModel @Inject constructor(
    private val loadTripListUseCase: LoadTripListUseCase,
    private val deleteTripUseCase: DeleteTripUseCase,
    private val translationProvider: TranslationProvider,
    @Named("ioScheduler") val ioScheduler: Scheduler,
    @Named("mainThreadScheduler") val mainThreadScheduler: Scheduler,
    private val updatePublisher: UpdatePublisher,
    private val connectivityUtil: ConnectivityUtil,
    private val analyticFacade: AnalyticFacade,
    private val consentUseCase: ConsentUseCase
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val updateObserverDisposable = CompositeDisposable()
    /**
     * Counts TRIP_LIST_MODIFIED publishes made by onNewPnrAdded that the observer has not yet
     * seen. Each one seen lowers the count instead of starting another load. For example, the
     * count is 1 after onNewPnrAdded and back to 0 when that key arrives.
     */
    private var pendingOwnTripListUpdates = 0

    /**
     * renderList stays null until the first load delivers, so the UI can tell a list that is not
     * loaded yet from an empty one.
     */
    private val _mutableNewTripListState = MutableStateFlow(NewTripListState(enableProgress = false, renderList = null))
    val newTripListState: StateFlow<NewTripListState> = _mutableNewTripListState.asStateFlow()

    data class NewTripListState(val enableProgress: Boolean, val renderList: List<Trip>?)

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    init {
        // The first load starts before the update observer subscribes.
        loadTrips()
        registerUpdateObserver()
    }

    fun onNewPnrAdded() {
        loadWithStrategy(1)
        // Raised before notifyUpdate publishes, so the observer finds the count ready and skips
        // the reload that the load above already covers.
        pendingOwnTripListUpdates++
        notifyUpdate()
    }
    fun onRefresh() {
        // With no network nothing happens: there is no load and no progress change.
        if (connectivityUtil.isNetworkAvailable()){
            loadWithStrategy(0)
        }
    }
    private fun loadTrips() {
        loadWithStrategy(4)
    }

    private fun loadWithStrategy(eventStrategy: Int) {
        // Clearing drops any running load or delete chain, so only the latest request can write
        // state. The container stays usable for the add below.
        compositeDisposable.clear()

        _mutableNewTripListState.update { it.copy(enableProgress = true) }
        // An empty stream becomes an IllegalStateException with no message, so handleFailedLoading
        // falls back to the 001.detail key. Every emitted list replaces the shown list, not only
        // the first.
        val loadOneWaySubscription = loadTripListUseCase.load(eventStrategy)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .switchIfEmpty(Flowable.error(IllegalStateException()))
            .subscribe({ trips -> handleLoadedTrips(trips) }, { error -> handleFailedLoading(error) })

        compositeDisposable.add(loadOneWaySubscription)
    }

    fun onMenuClicked(trip: Trip) {
        oneShotEvents.send(Events.ShowContextualMenuForTrip(trip))
    }

    fun onTripClicked(trip: Trip) {
        oneShotEvents.send(Events.ShowTripDetails(trip))
    }

    fun onTripDelete(tripToDelete: Trip) {
        oneShotEvents.send(Events.ShowDeleteTripDialog(tripToDelete))
        // The menu hide is sent after the dialog event, in the same order as for rename below.
        oneShotEvents.send(Events.HideContextualMenuForTrip)
    }

    fun onTripRename(tripToRename: Trip) {
        oneShotEvents.send(Events.ShowRenameTripScreen(tripToRename))
        oneShotEvents.send(Events.HideContextualMenuForTrip)
    }

    fun onTripDeleteConfirmed(trip: Trip) {
        compositeDisposable.clear()
        // Progress is not switched on here. The reload with strategy 3 runs only after the delete
        // completes, and an error from either step goes to handleFailedLoading.
        val deleteSubscription = deleteTripUseCase.deleteTrip(trip.bookingReferenceNumber, trip.bookingLastName)
            .andThen(loadTripListUseCase.load(3))
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ trips ->
                handleLoadedTrips(trips)
                // Published only after the new list is in state.
                notifyUpdate()
            }, { error -> handleFailedLoading(error) })

        compositeDisposable.add(deleteSubscription)
    }

    sealed class Events {
        data class ShowContextualMenuForTrip(val trip: Trip) : Events()
        data object HideContextualMenuForTrip : Events()
        data class ShowTripDetails(val trip: Trip) : Events()
        data class ShowDeleteTripDialog(val tripToDelete: Trip) : Events()
        data class ShowRenameTripScreen(val tripToRename: Trip) : Events()
        data class ShowError(val translatedMessage: String) : Events()
    }

    fun onViewDestroyed() {
        // Unlike clear, dispose makes the container dispose anything added later at once, so no
        // load or delete started after this call can deliver results.
        compositeDisposable.dispose()
        // Dispose the update observer when the view is destroyed.
        updateObserverDisposable.dispose()
    }

    private fun registerUpdateObserver() {
        val updatePublisherSubscription = updatePublisher.updates
            .observeOn(mainThreadScheduler)
            .subscribe {
                // Any other update key is ignored; these four each reload with strategy 0, except a
                // trip-list update published by onNewPnrAdded, which already started its own load.
                when (it) {
                    "SKYWARDS_USER_LOGGED_IN" -> loadWithStrategy(0)
                    "TRIP_LIST_MODIFIED" -> if (pendingOwnTripListUpdates > 0) pendingOwnTripListUpdates-- else loadWithStrategy(0)
                    "APP_LANGUAGE_CHANGED" -> loadWithStrategy(0)
                    "GUEST_LOGGED_IN" -> loadWithStrategy(0)
                }
            }
        updateObserverDisposable.add(updatePublisherSubscription)
    }

    private fun handleLoadedTrips(upcomingTrips: List<Trip>) {
        // Progress ends on each emission and on the first one. The two branches below set the same
        // list and differ only in which analytics event they track.
        _mutableNewTripListState.update {it.copy(enableProgress = false) }
        if (upcomingTrips.isEmpty()) {
            _mutableNewTripListState.update {
                it.copy(renderList = upcomingTrips)
            }
            analyticFacade.trackPushRelatedEvent("my-trips-trips-list-empty-list-displayed")
        } else {
            _mutableNewTripListState.update {
                it.copy(renderList = upcomingTrips)
            }
            analyticFacade.trackPushRelatedEvent("my-trips-trips-list-displayed")
        }
    }

    private fun handleFailedLoading(throwable: Throwable) {
        _mutableNewTripListState.update {
            it.copy(enableProgress = false)
        }
        // The error's message is used as the translation key, with 001.detail when the message is
        // null.
        oneShotEvents.send(Events.ShowError(translationProvider.getValueForTridionKey(
            throwable.message ?: "001.detail")))
    }

    private fun notifyUpdate() {
        updatePublisher.update("TRIP_LIST_MODIFIED")
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
