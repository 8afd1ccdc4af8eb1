/*
 * Shows tracked flights in a list, switching between the list, an empty view and an error view.
 * The view model drives the screen. onActivityCreated and onResume ask it to load, and onStart
 * collects its state, with each state showing exactly one of the three views. List rows report
 * taps through a NewTrackedFlightActionsListener. It forwards tracking to the view model and opens
 * the alert or detail screen for the tapped flight.
 */
package com.dalrobex.flightstatus.search.trackedFlight

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.BaseAsianDateFormatter
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.NewTrackedFlightFragmentSearchResultBinding
import com.dalrobex.flightstatus.alert.FlightStatusAlertActivity
import com.dalrobex.flightstatus.detailscreen.FlightStatusDetailsActivity
import com.dalrobex.flightstatus.search.trackedFlight.adapter.NewSearchResultAdapter
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class NewTrackedFlightFragment : Hilt_NewTrackedFlightFragment() {

    /*
     * This variable tells whether we need to retrieve the tracked flights again from storage or not.
     * In case we do the operation once, without clicking anything on the screen, those should be saved.
     */
    private var refreshNeeded: Boolean = true

    private lateinit var recyclerView: RecyclerView

    private val newTrackedFlightViewModel by viewModels<NewTrackedFlightViewModel>()

    /**
     * Assigned in onCreateView; every show method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binder: NewTrackedFlightFragmentSearchResultBinding

    /**
     * Replaced with a new instance on every TrackedFlights state, so it holds only the latest
     * list.
     */
    private lateinit var adapter: NewSearchResultAdapter

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var asianDateFormatter: BaseAsianDateFormatter

    @Inject
    lateinit var tridionTripsUtils: TridionTripsUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binder = DataBindingUtil.inflate(inflater, R.layout.new_tracked_flight_fragment_search_result, container, false)
        recyclerView = binder.searchResultsView
        return binder.root
    }

    /**
     * Runs after onCreateView, which guarantees that recyclerView is already initialised here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Turning off nested scrolling means an enclosing scrolling parent handles the scrolling
        // instead of the list.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // The first load passes true; clearing the flag right after means the onResume call that
        // follows, and every later one, passes false.
        newTrackedFlightViewModel.loadTrackedFlights(refreshNeeded)
        refreshNeeded = false

        setScreenNameId("flight-status-tracking")
    }

    override fun onStart() {
        super.onStart()
        // Each emitted state shows exactly one view; for example, Error hides both the list and
        // the empty view.
        collectStateOnStart(newTrackedFlightViewModel.state) { state ->
            when (state) {
                is TrackedFlightState.DefaultState -> {
                    showEmptyList()
                }
                is TrackedFlightState.TrackedFlights -> {
                    showTrackedFlights(state.trackedFlightsList)
                }
                is TrackedFlightState.Error -> {
                    showError()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The view event is sent only when that tracking is enabled, and on every resume,
        // including returns from the detail or alert screens.
        if (isBoxeverViewEnabled()) {
            sendBoxeverViewEvent()
        }
        // Runs on every resume; refreshNeeded is already false here because onActivityCreated
        // precedes onResume.
        newTrackedFlightViewModel.loadTrackedFlights(refreshNeeded)
    }

    private fun showTrackedFlights(trackedFlightsList: List<FlightStatus>) {
        // Tracking taps go to the view model, subscribe opens the alert screen by flightId alone,
        // and a row tap opens details with the whole FlightStatus.
        adapter = NewSearchResultAdapter(trackedFlightsList, object: NewTrackedFlightActionsListener {
            override fun onTrackButtonClick(flightStatus: FlightStatus) {
                newTrackedFlightViewModel.onTrackButtonClick(flightStatus)
            }

            override fun onSubscribeButtonClick(flightStatus: FlightStatus) {
                Timber.d("Click on ${flightStatus.flightId}")
                navigateToFlightAlertScreen(flightStatus)
            }

            override fun onListItemClick(flightStatus: FlightStatus) {
                Timber.d("Click on $flightStatus")
                navigateToFlightStatusDetailScreen(flightStatus)
            }

        }, translationProvider, asianDateFormatter)
        recyclerView.adapter = adapter
        // Hides the empty and error views left over from a previous state.
        binder.emptyView.emptyView.visibility = View.GONE
        binder.searchResultsView.visibility = View.VISIBLE
        binder.errorView.visibility = View.GONE
    }

    private fun showEmptyList() {
        binder.emptyView.emptyView.visibility = View.VISIBLE
        binder.searchResultsView.visibility = View.GONE
        binder.errorView.visibility = View.GONE
    }

    private fun showError() {
        binder.emptyView.emptyView.visibility = View.GONE
        binder.searchResultsView.visibility = View.GONE
        binder.errorView.visibility = View.VISIBLE
    }

    private fun navigateToFlightStatusDetailScreen(flightStatus: FlightStatus) {
        startActivity(FlightStatusDetailsActivity.getStartIntent(requireContext(), flightStatus))
    }

    private fun navigateToFlightAlertScreen(flightStatus: FlightStatus) {
        val intent = FlightStatusAlertActivity.getStartIntent(requireContext(), flightStatus.flightId)
        // Assigning replaces any flags getStartIntent set. CLEAR_TOP reuses an alert activity
        // already in the task and finishes the ones above it, instead of stacking a duplicate.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Returns the fixed tracked-flights page name from the companion constants.
     */
    override fun getBoxeverPageName(): String {
        return BOXEVER_NAME_TRACKED_FLIGHT_PAGE
    }

    companion object {
        private const val SCREEN_NAME_ID = "flight-status-tracking"
        private const val BOXEVER_NAME_TRACKED_FLIGHT_PAGE = "Tracked Flights"
    }

}
