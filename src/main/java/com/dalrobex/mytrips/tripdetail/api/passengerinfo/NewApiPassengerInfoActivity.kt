/*
 * Shows one passenger's trip information: a header with the name, status text and avatar, plus a
 * list of information rows that each open a link. On every start the activity asks the view model
 * to load the data. It then renders each emitted state and reacts to one-off events. Tapping a row
 * opens its link through the link helper. For passport rows, when passport enrichment is enabled,
 * it instead asks the view model for saved passports, and the resulting event opens the saved
 * passports screen, whose result may still open the tapped row's link. An error event shows a
 * dialog that cannot be cancelled and closes the screen once confirmed.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo

import android.net.Uri
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityNewPassengerInformationBinding
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoEvent
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoModel
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoModel.Information
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel.NewApiPassengerInfoViewModel
import com.dalrobex.network.services.common.servermodel.PassportDetail
import com.dalrobex.network.services.mytrips.servermodel.InformationStatus
import com.dalrobex.userinterface.common.LineSeparatorDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Name of the query parameter that carries the passenger id in a row's link; it is read back in
 * showSavedPassports.
 */
const val QUERY_PASSENGER_ID = "passengerId"

private const val SCREEN_NAME_ID = "myb-passenger-information"

@AndroidEntryPoint
class NewApiPassengerInfoActivity :
    Hilt_NewApiPassengerInfoActivity(),
    NewApiPassengerInfoAdapter.OnItemClickListener {

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var ctaHelper: CtaHelper

    @Inject
    lateinit var dialogMaker: DialogMaker

    @Inject
    lateinit var configurationsRepository: ConfigurationsRepository

    private val newApiPassengerInfoAdapter = NewApiPassengerInfoAdapter(this)
    private val viewModel: NewApiPassengerInfoViewModel by viewModels()
    lateinit var binding: ActivityNewPassengerInformationBinding
    /**
     * Kept so dismissDialog can close it; it is null when no error dialog is showing.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * Row whose link is opened after the saved passports screen returns. It is cleared on every
     * tap and set only just before that screen is launched.
     */
    private var selectedItem: Information? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_passenger_information)
        setupToolbar()
        setupInformationList()
        val pnr = intent.requirePnr()
        setScreenNameWithPnr(SCREEN_NAME_ID, pnr)
        analyticFacade.trackPushRelatedEvent("my-trips-trip-passengers-accessed")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from a linked screen reloads the data.
        viewModel.loadPassengerInfo()
        collectStateOnStart(viewModel.state) { state ->
            showProgress(state.showProgress)
            state.newApiPassengerInfoModel?.let { showData(it) }
        }
        handleEvents(viewModel.events) { event ->
            when (event) {
                is NewApiPassengerInfoEvent.ShowAddPassportInfo -> showAddPassportInformation(event.item)
                is NewApiPassengerInfoEvent.ShowSavedPassports -> showSavedPassports(event.item, event.passportDetails)
                is NewApiPassengerInfoEvent.Error -> {
                    showError(event.message)
                }
            }
        }
    }

    private fun showProgress(isShown: Boolean) {
        // The content group and the progress indicator are never visible at the same time.
        binding.contentGroup.visibility = if (isShown) GONE else VISIBLE
        binding.progress.visibility = if (isShown) VISIBLE else GONE
    }

    private fun showData(data: NewApiPassengerInfoModel) {
        val passenger = data.passenger
        if (passenger.informationStatus == InformationStatus.COMPLETE) {
            binding.informationComplete.visibility = VISIBLE
        } else {
            binding.informationComplete.visibility = GONE
        }

        binding.name.text = passenger.name
        binding.description.text = passenger.information
        binding.avatar.setPassengerImage(passenger.passengerImage)
        formatTextForStatus(binding.description, passenger.informationStatus)
        // setData only swaps the list reference, so the full refresh on the next line is what
        // redraws the rows.
        newApiPassengerInfoAdapter.setData(data.informationList)
        newApiPassengerInfoAdapter.notifyDataSetChanged()
    }

    private fun showError(messageTridionKey: String) {
        errorDialog = dialogMaker
            .prepare()
            .tridionMessage(messageTridionKey)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ -> dismissDialog() }
            .cancellable(false)
            .create()
        errorDialog?.show()
    }

    private fun dismissDialog() {
        if (errorDialog != null) {
            errorDialog?.dismiss()
            // Confirming the error also closes this screen, after which the reference is cleared
            // so the dialog is not dismissed twice.
            finish()
            errorDialog = null
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.title = translationProvider.getValueForTridionKey("olciRewrite.passenger.single_pax_title")
    }

    private fun setupInformationList() {
        binding.informationList.adapter = newApiPassengerInfoAdapter

        binding.informationList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.informationList.addItemDecoration(LineSeparatorDecoration(this))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.title = translationProvider.getValueForTridionKey("olciRewrite.passenger.single_pax_title")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onClick(item: Information) {
        // Cleared so that only a row passed on to showSavedPassports can be reopened by the
        // launcher callback.
        selectedItem = null
        // Passport rows are recognised by the passport_information string appearing in the link.
        // With the flag off, or for any other link, the row opens directly.
        if (configurationsRepository.isPassportEnrichmentEnabled &&
            item.uri.contains(getString(R.string.passport_information))
        ) {
            viewModel.getSavedPassports(item)
        } else {
            ctaHelper.startUri(item.uri)
        }
    }

    private fun showSavedPassports(item: Information, passportDetails: List<PassportDetail>) {
        val uri = Uri.parse(item.uri)
        // All three query parameters must be present in the link, or the !! throws. For a link
        // with pnr, lastName and passengerId values, all three are passed to the saved passports
        // screen with no date of birth.
        val pnr = uri.getQueryParameter("pnr")!!
        val lastName = uri.getQueryParameter("lastName")!!
        val passengerId = uri.getQueryParameter(QUERY_PASSENGER_ID)!!
        selectedItem = item
        activityLauncher.launch(
            SavedPassportsActivityInput(
                pnr, lastName,
                passengerId,
                dateOfBirth = null,
                passportDetails, null,
            )
        )
    }

    private fun showAddPassportInformation(item: Information) {
        ctaHelper.startUri(item.uri)
    }

    // Result code 1 continues with the link of the item that opened the saved passports screen
    private val activityLauncher = registerForActivityResult(SavedPassportsActivityResultContract()) {
        if (it.resultCode == 1) {
            selectedItem?.let {
                ctaHelper.startUri(it.uri)
            }
        }
    }
}
