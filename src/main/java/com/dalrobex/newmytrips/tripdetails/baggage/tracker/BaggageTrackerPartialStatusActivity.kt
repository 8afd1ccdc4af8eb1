/*
 * Shows the baggage status of one flight in a booking. On every start it asks the view model to
 * load data, then renders whatever State the view model's flow emits: a progress bar while
 * loading, an error dialog on failure, or the section on success. Rendering moves from the header
 * card into the flight card, then into its additional-info and passenger lists, each bound through
 * its own adapter. Stopping the screen clears the view model's pending requests, so the next start
 * loads again.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityBaggageTrackerPartialStatusBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus.Flight
import com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus.Passengers
import com.dalrobex.network.services.mytrips.servermodel.baggage.partialstatus.Section
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.AdditionalInfo
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Header
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerAdditionalInfoAdapter
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerPartialStatusListAdapter
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Translation key whose value becomes the toolbar title in onCreate.
 */
private const val TRIDION_KEY_SCREEN_TITLE = "baggagetracker.mybaggagestatus.header"

@AndroidEntryPoint
class BaggageTrackerPartialStatusActivity : Hilt_BaggageTrackerPartialStatusActivity() {

    /**
     * The view model reads the flight number and passenger id back from its SavedStateHandle under
     * these same extra names, so renaming a key here breaks loading.
     */
    companion object {
        const val EXTRA_PNR = "pnr"
        const val EXTRA_LAST_NAME = "lastName"
        const val EXTRA_FLIGHT_NUMBER = "flightNo"
        const val EXTRA_PAX_ID = "paxId"

        /**
         * Passed to setScreenNameWithPnr together with the PNR from the intent when the screen is
         * created.
         */
        private const val SCREEN_NAME_ID = "baggage-tracker-partial-status"
    }

    private lateinit var binding: ActivityBaggageTrackerPartialStatusBinding

    private val viewModel: BaggageTrackerPartialStatusViewModel by viewModels()

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var ctaHelper: CtaHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baggage_tracker_partial_status)
        setUpToolbar()
        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())

        setTitle(translationProvider.getValueForTridionKey(TRIDION_KEY_SCREEN_TITLE))

        // Each emitted State replaces what is shown. An Error whose message is null hides the
        // progress bar but shows no dialog.
        collectStateOnCreate(viewModel.state) { state ->
            when (state) {
                State.Loading -> showProgress(true)
                is State.Error -> {
                    showProgress(false)
                    state.error.message?.let { showError(it) }
                }
                is State.Success -> {
                    showProgress(false)
                    showSection(state.data.section)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading runs on every onStart, not only on creation, so returning to the screen fetches
        // the status again and first flips the state back to Loading.
        viewModel.loadData()
    }

    override fun onStop() {
        super.onStop()
        // CompositeDisposable.clear disposes pending subscriptions but keeps the container usable,
        // so the loadData call in the next onStart can still add to it.
        viewModel.clear()
    }

    private fun showProgress(isShow: Boolean) {
        binding.progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showError(errorMsg: String) {
        super.showError(dialogMaker, errorMsg)
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar on the previous line is what makes supportActionBar non-null here,
        // so these calls must stay after it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves like the back button rather than opening a parent screen;
        // returning true marks the event as handled.
        onBackPressed()
        return true
    }

    private fun showSection(section: Section) {

        showContent()

        showHeader(section.header)

        // let only passes the flight on; it performs no null check.
        section.flight.let { showFlightInfo(it) }
    }

    private fun showContent() {
        binding.baggageTrackerPartialStatusScrollview.visibility = View.VISIBLE
    }

    private fun showHeader(header: Header) {
        // The card is hidden only when both texts are absent. For example, title "" with
        // description null gives GONE, while title "" with a description still shows the card.
        if (header.title.isEmpty() && header.description.isNullOrEmpty()) {
            binding.infoCard.visibility = View.GONE
            return
        }
        binding.infoCard.informationCardTitleText = header.title
        // A null description leaves the card's subtitle untouched.
        header.description?.let { binding.infoCard.informationCardSubtitleText = it }
    }

    private fun showFlightInfo(flight: Flight) {
        binding.baggageChooseCard.tripInfoLayout.tripFromToInfo.text = flight.description
        binding.baggageChooseCard.tripInfoLayout.tripDepartDate.text = flight.date
        // The flight number and the tail fins are each shown only when present; otherwise the else
        // branch hides that view.
        flight.number?.let {
            binding.baggageChooseCard.tripInfoLayout.tripFlightNumber.visibility = View.VISIBLE
            binding.baggageChooseCard.tripInfoLayout.tripFlightNumber.text = it
        } ?: run {
            binding.baggageChooseCard.tripInfoLayout.tripFlightNumber.visibility = View.GONE
        }
        flight.fins?.let {
            binding.baggageChooseCard.tripInfoLayout.tailFinView.visibility = View.VISIBLE
            binding.baggageChooseCard.tripInfoLayout.tailFinView.setTailFins(it)
        } ?: run {
            binding.baggageChooseCard.tripInfoLayout.tailFinView.visibility = View.GONE
        }
        showAdditionalInfos(flight.additionalInfos)
        showPassengerList(flight.passengers)
    }

    private fun showAdditionalInfos(additionalInfo: List<AdditionalInfo>?) {
        // Only null hides the list. An empty but non-null list still makes the recycler visible,
        // with an adapter that has no items.
        additionalInfo?.let {
            binding.baggageChooseCard.additionalInfoRecyclerView.visibility = View.VISIBLE
            binding.baggageChooseCard.additionalInfoRecyclerView.adapter =
                BaggageTrackerAdditionalInfoAdapter(additionalInfo)
        } ?: run {
            binding.baggageChooseCard.additionalInfoRecyclerView.visibility = View.GONE
        }
    }

    private fun showPassengerList(passengers: List<Passengers>?) {
        // With a null list no adapter is set, so the recycler keeps whatever adapter it already
        // had. The injected ctaHelper is handed to each new adapter.
        passengers?.let {
            binding.baggageChooseCard.passengerRecyclerView.adapter =
                BaggageTrackerPartialStatusListAdapter(passengers, ctaHelper)
        }
    }
}
