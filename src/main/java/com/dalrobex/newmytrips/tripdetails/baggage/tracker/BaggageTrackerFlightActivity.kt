/*
 * Shows the flights of one booking for baggage tracking, with the booking found by the last name
 * and pnr on the launching intent. onCreate inflates the data-binding layout and sets up the
 * toolbar and the list. It then collects the view model's state to drive the progress bar, the
 * title, the info card and the flight sections. One-shot error events from the view model open a
 * dialog through dialogMaker.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.intent.requireLastName
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityBaggageTrackerFlightBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Header
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Section
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters.BaggageTrackerFlightAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BaggageTrackerFlightActivity : Hilt_BaggageTrackerFlightActivity() {

    @Inject
    lateinit var adapter: BaggageTrackerFlightAdapter

    private lateinit var binding: ActivityBaggageTrackerFlightBinding
    private val viewModel: BaggageTrackerFlightViewModel by viewModels()

    /**
     * Both values are lazy and are first read in onCreate, where they are put back on the intent.
     */
    private val lastName: String by lazy { intent.requireLastName() }
    private val pnr: String by lazy { intent.requirePnr() }

    private val SCREEN_NAME_ID = "baggage-tracker-choose-flight"

    @Inject
    lateinit var dialogMaker: DialogMaker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baggage_tracker_flight)
        // These writes happen before viewModel is first touched in collectStateOnCreate, so the
        // intent extras under these keys are set by then.
        intent.putExtra("lastName", lastName)
        intent.putExtra("pnr", pnr)
        setUpViews()
        setScreenNameWithPnr(SCREEN_NAME_ID, pnr)

        // A null header hides the card, but a null sectionList leaves the adapter's current list
        // unchanged.
        collectStateOnCreate(viewModel.state) { state ->
            showProgress(state.enableProgress)
            showTitle(state.toolbarTitle)
            val header = state.header
            if (header != null)
                showHeader(header)
            else
                hideHeader()
            state.sectionList?.let { list ->
                showFlightList(list)
            }
        }

        handleEvents(viewModel.events) {
            when (it) {
                is BaggageTrackerFlightViewModel.Events.ShowError -> {
                    showError(it.errorMsg)
                }
            }
        }
    }

    private fun showProgress(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showHeader(header: Header) {
        // The card is only hidden when there is neither a title nor a description
        if (header.title.isEmpty() && header.description.isNullOrEmpty()) {
            hideHeader()
            return
        }
        // The description may be null here, since only an empty title together with a null or
        // empty description hides the card.
        binding.infoCard.informationCardTitleText = header.title
        binding.infoCard.informationCardSubtitleText = header.description

        binding.infoCard.visibility = View.VISIBLE
    }

    private fun hideHeader() {
        binding.infoCard.visibility = View.GONE
    }

    private fun showError(errorMsg: String?) {
        super.showError(dialogMaker, errorMsg)
    }

    private fun showTitle(title: String?) {
        setTitle(title)
    }

    private fun setUpViews() {
        setUpToolbar()
        setUpRecyclerView()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        // The non-null assertion depends on setSupportActionBar on the line above having installed
        // the toolbar as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun setUpRecyclerView() {
        binding.baggageTrackerSectionRecyclerView.adapter = adapter
    }

    private fun showFlightList(sectionList: List<Section>) {
        adapter.showFlightListView(sectionList)
    }

    /**
     * The toolbar's up arrow acts as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * The keys match the ones onCreate writes, so an intent built here carries the extras that
         * requireLastName and requirePnr read.
         */
        fun getStartIntent(context: Context, lastName: String, pnr: String): Intent {
            requireNotNull(lastName)
            requireNotNull(pnr)
            return Intent(context, BaggageTrackerFlightActivity::class.java).apply {
                putExtra("lastName", lastName)
                putExtra("pnr", pnr)
            }
        }
    }
}
