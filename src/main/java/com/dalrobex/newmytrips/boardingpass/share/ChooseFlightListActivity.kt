/*
 * Shows the flights of a booking in a list, driven by a view model that emits state and one-off
 * events. onCreate inflates the layout, sets up the toolbar and list, reads the trip reference and
 * last name from the intent, and then subscribes. Each state update toggles the progress bar and
 * refreshes the adapter. Events either open the email screen or show an error dialog. When the
 * email screen returns RESULT_OK, this activity returns RESULT_OK to its own caller and closes.
 */
package com.dalrobex.newmytrips.boardingpass.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.intent.requireLastName
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.mytrips.R
import com.dalrobex.mytrips.databinding.ActivityBoardingPassShareChooseFlightBinding
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListViewModel.ChooseFlightEvent
import com.dalrobex.newmytrips.boardingpass.share.model.ChooseFlightListModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseFlightListActivity : Hilt_ChooseFlightListActivity() {

    /**
     * Obtained through viewModels, so the same instance outlives configuration changes and keeps
     * feeding the collector set up in onCreate.
     */
    private val viewModel by viewModels<ChooseFlightListViewModel>()

    /**
     * Both are lateinit and assigned in onCreate, so reading them earlier throws.
     */
    private lateinit var pnr: String
    private lateinit var lastName: String

    lateinit var binding: ActivityBoardingPassShareChooseFlightBinding

    @Inject
    lateinit var adapter: ChooseFlightListAdapter

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var dialogMaker: DialogMaker

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity starts. Only RESULT_OK is passed on. Any other result leaves this screen
     * open on the list.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    /**
     * Kept so showError can tell whether a dialog is already up and the Ok callback can dismiss
     * it. It is null while no dialog exists.
     */
    private var errorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_boarding_pass_share_choose_flight
        )
        // The binding must be assigned first, because both setup calls read views from it.
        setupToolbar()
        setupViews()
        pnr = intent.requirePnr()
        lastName = intent.requireLastName()

        setScreenNameId(SCREEN_NAME_ID)

        // A null flights value leaves the adapter's current rows untouched. A non-null value is
        // copied into a mutable list before it is shown.
        collectStateOnCreate(viewModel.state) {
            showProgress(it.enableProgress)
            it.flights?.run {
                showFlights(toMutableList())
            }
        }

        handleEvents(viewModel.events) {
            when (it) {
                is ChooseFlightEvent.NavigateToEmailScreen ->
                    navigateToEmailScreen(it.pnr, it.lastName, it.flightNo)

                is ChooseFlightEvent.ShowError ->
                    showError(it.errorMessage)
            }
        }
    }

    private fun setupToolbar() {
        binding.chooseFlightShareBpToolbar.title =
            translationProvider.getValueForTridionKey("mytrips.OLCI.passbook.chooseFlight")
        setSupportActionBar(binding.chooseFlightShareBpToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun setupViews() {
        binding.bpShareRecyclerView.adapter = adapter

        binding.floatingContinueButton.setOnClickListener {
            viewModel.continueButtonClicked()
        }
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showFlights(flights: MutableList<ChooseFlightListModel.FlightInfo>) {
        // The continue button is enabled only when at least one flight is present. An empty list
        // disables it.
        binding.floatingContinueButton.isEnabled = !flights.isNullOrEmpty()
        adapter.updateFlightsInfo(flights)
    }

    private fun showError(errorMessage: String) {
        // A second error that arrives while the first dialog is visible is dropped instead of
        // stacking another dialog.
        if (isErrorDialogShowing()) return
        val builder = dialogMaker.prepare()
        builder.tridionMessage(errorMessage)
        builder.tridionYes("Ok_Button")
        // The dialog is not cancellable, so Ok is the only way out. Ok dismisses the dialog and
        // closes the activity.
        builder.yesCallback { _, _ ->
            dismissDialog()
            finish()
        }
        builder.cancellable(false)
        errorDialog = builder.create()
        errorDialog!!.show()
    }

    private fun dismissDialog() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun isErrorDialogShowing(): Boolean = errorDialog?.isShowing == true

    private fun navigateToEmailScreen(pnr: String, lastName: String, flightNo: String) {
        // Launched through activityLauncher so that the email screen's result comes back to the
        // callback above.
        activityLauncher.launch(
            EmailBoardingPassActivity.getStartIntent(
                this,
                pnr,
                lastName,
                flightNo,
                true
            )
        )
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val SCREEN_NAME_ID = "olci-printed-boarding-pass-choose-flight"
        const val REQUEST_CODE = 7003

        fun getStartIntent(context: Context, tripReference: String, lastName: String): Intent {
            return prepareIntent(
                Intent(context, ChooseFlightListActivity::class.java),
                tripReference,
                lastName
            )
        }

        /**
         * Writes the trip reference under the key "pnr" and the last name under "lastName" onto
         * any given intent. getStartIntent uses it with an explicit intent for this activity.
         */
        fun prepareIntent(
            intent: Intent,
            tripReference: String,
            lastName: String
        ): Intent {
            intent.putExtra("pnr", tripReference)
            intent.putExtra("lastName", lastName)
            return intent
        }

    }

}
