/*
 * Shows the seat selections of one booking as a list, with a progress bar while loading and a
 * blocking error dialog on failure. The activity owns the views and forwards lifecycle calls to
 * SeatOverviewViewModel: onStart asks it to load and onStop drops any request still in flight, so
 * each return to the foreground fetches again. Results arrive through the state LiveData and go to
 * the injected adapter, while failures arrive as one-shot events and open the dialog, whose OK
 * button closes the screen.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.Util
import com.dalrobex.common.ItemSpacerDecoration
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivitySeatOverviewBinding
import com.dalrobex.mytrips.tripdetail.seatoverview.adapters.SeatOverviewAdapter
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection
import com.dalrobex.userinterface.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val SCREEN_NAME_ID = "seat-overview"

@AndroidEntryPoint
class SeatOverviewActivity : Hilt_SeatOverviewActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var adapter: SeatOverviewAdapter

    lateinit var binding: ActivitySeatOverviewBinding

    @Inject
    lateinit var ctaHelper: CtaHelper

    /**
     * Holds the last dialog opened so that showError can skip opening a second one while this one
     * is still on screen.
     */
    private var errorDialog: AlertDialog? = null

    private val viewModel: SeatOverviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat_overview)
        title =
            translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.seat_overview_title")
        setupViews()

        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())

        // Loading shows the spinner, and Success hides it and hands the flight list to the
        // adapter; any other state only hides the spinner.
        viewModel.state.observe(this) { state ->
            when (state) {
                is State.Loading -> showProgress(true)
                is State.Success -> {
                    showProgress(false)
                    showTripsSeatsSelections(state.data)
                }
                else -> {
                    showProgress(false)
                }
            }
        }

        // The ViewModel leaves state at Loading when a request fails, so the spinner is hidden
        // here before the error is shown.
        handleEvents(viewModel.events) { event ->
            showProgress(false)
            when (event) {
                is SeatOverviewViewModel.Event.Error -> showError(event.message)
            }
        }
    }

    private fun isErrorDialogShowing(): Boolean {
        // Copied to a local because a mutable property cannot be smart-cast, which lets the null
        // check cover the isShowing read.
        val localErrorDialog = errorDialog
        return localErrorDialog != null && localErrorDialog.isShowing
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from another screen reloads the list; it is paired
        // with clear in onStop.
        viewModel.load()
    }

    override fun onStop() {
        super.onStop()
        viewModel.clear()
    }

    private fun showTripsSeatsSelections(tripsSeatsSelections: List<FlightSeatsSelection>) {
        adapter.updateView(tripsSeatsSelections)
    }

    private fun showError(errorMsg: String) {
        // Repeated errors that arrive while the dialog is open are dropped rather than stacking
        // dialogs.
        if (isErrorDialogShowing()) {
            return
        }

        // Because the dialog is not cancellable, back and outside touches do not dismiss it, and
        // its only button finishes the activity.
        val dialog = dialogMaker
            .prepare()
            .tridionMessage(errorMsg)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ ->
                finish()
            }.cancellable(false)
            .create()
        dialog.show()
        errorDialog = dialog
    }

    private fun setupViews() {
        setUpToolbar()
        setUpRecyclerView()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        // Non-null here because setSupportActionBar was just given the binding's toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun setUpRecyclerView() {
        binding.seatOverviewRecyclerView.addItemDecoration(
            ItemSpacerDecoration(
                com.dalrobex.userinterface.R.dimen.item_spacing
            )
        )
        binding.seatOverviewRecyclerView.adapter = adapter
    }

    companion object {
        /**
         * Builds the launch intent with the extras keyed "lastName" and "pnr"; the ViewModel's
         * load reads both values from its SavedStateHandle and throws if either is missing.
         */
        fun getStartIntent(context: Context, lastName: String, pnr: String): Intent {
            Util.nonNull(lastName)
            Util.nonNull(pnr)
            val intent = Intent(context, SeatOverviewActivity::class.java)
            intent.putExtra("lastName", lastName)
            intent.putExtra("pnr", pnr)
            return intent
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }
}
