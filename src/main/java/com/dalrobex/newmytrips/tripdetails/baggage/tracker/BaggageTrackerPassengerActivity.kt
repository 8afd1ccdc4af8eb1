/*
 * Shows one flight's baggage tracker details (route, date, flight number, tail fins, additional
 * notes and passenger list) from state a view model publishes. onCreate binds the layout, sets up
 * the toolbar and collects the view model's state, and each emission updates the title and then
 * the view for Loading, Error or Success. onStart asks the view model to load and onStop calls its
 * clear, so every return to the foreground triggers a new load. On success, the section's flight
 * is passed down through showPassengerSection and showFlightInfo, which fills the header and both
 * lists.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityBaggageTrackerPassengerBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.Passenger
import com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.Section
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.AdditionalInfo
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Flight
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerAdditionalInfoAdapter
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerPassengerListAdapter
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BaggageTrackerPassengerActivity : Hilt_BaggageTrackerPassengerActivity() {
    companion object {
        private const val SCREEN_NAME_ID = "baggage-tracker-passenger"
        const val EXTRA_PNR = "pnr"
        const val EXTRA_LAST_NAME = "lastName"
        const val EXTRA_FLIGHT_NUMBER = "flightNo"
    }

    @Inject
    lateinit var dialogMaker: DialogMaker

    @Inject
    lateinit var ctaHelper: CtaHelper

    private lateinit var binding: ActivityBaggageTrackerPassengerBinding
    /**
     * Resolved lazily and scoped to this activity, so the same instance survives configuration
     * changes.
     */
    private val viewModel: BaggageTrackerPassengerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before setUpToolbar or any state callback reads it;
        // otherwise the lateinit access would throw.
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_baggage_tracker_passenger
        )
        setUpToolbar()
        setScreenNameWithPnr(SCREEN_NAME_ID, this.getPnr())
        // The title is applied on every emission, whatever the load state is.
        collectStateOnStart(viewModel.state) { state ->
            title = state.title
            when (state.state) {
                is State.Loading -> showProgress(true)
                is State.Error -> {
                    showProgress(false)
                    // An error with a null message hides the progress bar but shows no dialog.
                    state.state.error.message?.let { error ->
                        showError(error)
                    }
                }
                is State.Success -> {
                    showProgress(false)
                    showPassengerSection(state.state.data.section)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, not just the first, and pairs with clear() in onStop.
        viewModel.loadData()
    }

    override fun onStop() {
        super.onStop()
        viewModel.clear()
    }

    private fun getPnr(): String {
        return intent.requirePnr()
    }

    fun showProgress(visible: Boolean) {
        // Only the progress bar changes here; content visibility is handled separately by
        // showContent.
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showError(errorMsg: String) {
        super.showError(dialogMaker, errorMsg)
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun showPassengerSection(section: Section) {
        // The scroll view becomes visible only on success; before that, its visibility is whatever
        // the layout sets.
        showContent()
        showFlightInfo(section.flight)
    }

    private fun showContent() {
        binding.baggageTrackerPassengerScrollview.visibility = View.VISIBLE
    }

    private fun showFlightInfo(flight: Flight) {
        binding.passengerChooseCard.tripInfoLayout.tripFromToInfo.text = flight.description
        binding.passengerChooseCard.tripInfoLayout.tripDepartDate.text = flight.date
        // A null flight number hides the view with GONE, so it takes no space; a non-null one is
        // shown.
        flight.number?.let { flightNumber ->
            binding.passengerChooseCard.tripInfoLayout.tripFlightNumber.visibility =
                    View.VISIBLE
            binding.passengerChooseCard.tripInfoLayout.tripFlightNumber.text = flightNumber
        } ?: run {
            binding.passengerChooseCard.tripInfoLayout.tripFlightNumber.visibility =
                    View.GONE
        }
        // Tail fins follow the same rule: they are drawn only when present, and otherwise the view
        // is removed from layout.
        flight.fins?.let { fins ->
            binding.passengerChooseCard.tripInfoLayout.tailFinView.visibility = View.VISIBLE
            binding.passengerChooseCard.tripInfoLayout.tailFinView.setTailFins(fins)
        } ?: run {
            binding.passengerChooseCard.tripInfoLayout.tailFinView.visibility = View.GONE
        }
        showAdditionalInfo(flight.additionalInfos)
        showPassengerList(flight.passengers)
    }

    private fun showPassengerList(passengers: List<Passenger>?) {
        // Unlike showAdditionalInfo, a null list changes nothing, so any adapter and visibility
        // set earlier stay in place.
        passengers?.let {
            // A new adapter is built on every success, replacing the previous one rather than
            // updating it.
            binding.passengerChooseCard.passengerRecyclerView.adapter =
                BaggageTrackerPassengerListAdapter(it, ctaHelper)
        }
    }

    private fun showAdditionalInfo(additionalInfoList: List<AdditionalInfo>?) {
        additionalInfoList?.let {
            binding.passengerChooseCard.additionalInfoRecyclerView.visibility =
                    View.VISIBLE
            binding.passengerChooseCard.additionalInfoRecyclerView.adapter =
                BaggageTrackerAdditionalInfoAdapter(it)
        } ?: run {
            // Visibility is set on both branches; a null list hides the view.
            binding.passengerChooseCard.additionalInfoRecyclerView.visibility =
                    View.GONE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button, and returning true marks
        // the event as handled.
        onBackPressed()
        return true
    }
}
