/*
 * Shows a list of saved passports passed in through the start intent and lets the user pick one to
 * save. getStartIntent packs the booking fields and the PassportDetail array into extras. onCreate
 * builds the list, then mirrors the view model's state (toolbar, progress, save button, selected
 * row) and reacts to its error and navigate-back events. Selection is held in two places that must
 * stay in step: selectedIndex here and the selected flags inside the adapter's array, both changed
 * together through updateSelectedIndex.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.ek.android.databinding.SavedPassportsViewBinding
import com.dalrobex.mytrips.tripdetail.savedpassports.ButtonState
import com.dalrobex.mytrips.tripdetail.savedpassports.SavedPassportEvent
import com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel.SavedPassportsViewModel
import com.dalrobex.network.services.common.servermodel.PassportDetail
import com.dalrobex.userinterface.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SavedPassportsActivity : Hilt_SavedPassportsActivity() {

    private lateinit var binding: SavedPassportsViewBinding
    private lateinit var savedPassportsAdapter: SavedPassportsAdapter
    /**
     * Row currently marked as selected, or -1 before any choice. It is passed to
     * updateSelectedIndex as the row to unmark, so it must be reassigned right after each such
     * call.
     */
    private var selectedIndex: Int = -1
    /**
     * Last error dialog shown, kept so dismissDialog can close it and optionally finish the
     * screen.
     */
    private var errorDialog: AlertDialog? = null

    @Inject
    lateinit var dialogMaker: DialogMaker

    @Inject
    lateinit var uiUtils: UiUtils

    private val viewModel: SavedPassportsViewModel by viewModels()

    companion object SavedPassports {

        const val EXTRA_BOOKING_REF = "extra_booking_ref"
        const val EXTRA_LAST_NAME = "extra_last_name"
        const val EXTRA_PASSENGER_ID = "extra_passenger_id"
        const val EXTRA_DOB = "extra_dob"
        const val EXTRA_PASSPORT_DETAILS = "extra_passport_details"
        const val EXTRA_GENDER = "extra_gender"

        fun getStartIntent(
            context: Context,
            pnr: String,
            lastName: String,
            passengerId: String,
            dateOfBirth: String?,
            passportDetails: Array<PassportDetail>,
            gender: String?
        ): Intent {
            val intent = Intent(context, SavedPassportsActivity::class.java)
            intent.putExtra(EXTRA_BOOKING_REF, pnr)
            intent.putExtra(EXTRA_LAST_NAME, lastName)
            intent.putExtra(EXTRA_PASSENGER_ID, passengerId)
            intent.putExtra(EXTRA_DOB, dateOfBirth)
            intent.putExtra(EXTRA_GENDER, gender)
            // The cast makes Kotlin pick the Serializable overload of putExtra; getPassportDetails
            // casts the extra back to Array<PassportDetail>.
            intent.putExtra(EXTRA_PASSPORT_DETAILS, passportDetails as Serializable)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, which happens in
        // initViews below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        initViews()

        collectStateOnStart(viewModel.state) { state ->
            setUpToolbar(state.toolbarTitle)
            showProgress(state.showProgress)
            setButtonState(state.buttonState)
            // Flipping is relative, so a state carrying the same index again (say 2 when
            // selectedIndex is already 2) flips row 2 twice and leaves it as it was.
            if (state.selectedPassportIndex > -1) {
                savedPassportsAdapter.updateSelectedIndex(selectedIndex, state.selectedPassportIndex)
                selectedIndex = state.selectedPassportIndex
            }
        }
        handleEvents(viewModel.events) { event ->
            when (event) {
                is SavedPassportEvent.ErrorEvent ->
                    showError(event.errorMessage, event.closeAfter)
                is SavedPassportEvent.OpenLinkEvent -> {
                    // Links are not handled on this screen
                }
                // Closes with RESULT_OK, whereas the toolbar back arrow closes with
                // RESULT_CANCELED.
                SavedPassportEvent.NavigateBackEvent -> onToolbarNavigationClicked(Activity.RESULT_OK)
            }
        }
    }

    private fun initViews() {
        binding = DataBindingUtil.setContentView(this, com.dalrobex.ek.android.R.layout.view_saved_passports)
        // Result code 1 equals Activity.RESULT_FIRST_USER, so the caller can tell this choice
        // apart from RESULT_OK (-1) and RESULT_CANCELED (0).
        binding.useDifferentPassportText.setOnClickListener { onToolbarNavigationClicked(1) }
        binding.saveButton.setOnClickListener {
            // selectedIndex must be 0 or more here, because with -1 the array access would throw.
            viewModel.onButtonClicked(getPassportDetails()[selectedIndex])
        }
        savedPassportsAdapter = SavedPassportsAdapter(getPassportDetails(), object : SavedPassportsAdapter.ItemClickListener {
            // isSelected is the row's flag before the flip below, so the save button is enabled
            // when the tapped row was not yet selected. Example: with selectedIndex 0, tapping row
            // 2 unmarks row 0, marks row 2, enables the button and sets selectedIndex to 2.
            override fun onItemClick(position: Int, isSelected: Boolean) {
                savedPassportsAdapter.updateSelectedIndex(selectedIndex, position)
                binding.saveButton.isEnabled = !isSelected
                selectedIndex = position
            }
        })
        binding.savedPassportsList.adapter = savedPassportsAdapter
    }

    /**
     * Runs on every state emission, so the title is refreshed and the navigation listener is set
     * again each time.
     */
    private fun setUpToolbar(title: String?) {
        binding.savedPassportToolbar.olciToolbarId.title = uiUtils.setTypeFaceToolbarTitle(this, title)
        binding.savedPassportToolbar.olciToolbarId.setNavigationContentDescription(com.dalrobex.base.R.string.action_close)
        binding.savedPassportToolbar.olciToolbarId.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red)
        binding.savedPassportToolbar.olciToolbarId.setNavigationOnClickListener { onToolbarNavigationClicked(Activity.RESULT_CANCELED) }
    }

    private fun onToolbarNavigationClicked(result: Int) {
        // The result is set before onBackPressed so that it is in place when the activity
        // finishes.
        setResult(result)
        onBackPressed()
    }

    private fun showProgress(progress: Boolean) {
        binding.progress.visibility = if (progress) { View.VISIBLE } else { View.GONE }
    }

    private fun showError(errorMessage: String, closeAfter: Boolean) {
        // The dialog is not cancellable, so it closes only through its yes button, which goes
        // through dismissDialog.
        val dialog = dialogMaker
            .prepare()
            .tridionMessage(errorMessage)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ ->
                dismissDialog(closeAfter)
            }
            .cancellable(false)
            .create()
        dialog.show()
        errorDialog = dialog
    }

    private fun setButtonState(buttonState: ButtonState) {
        binding.saveButton.text = buttonState.text
        binding.saveButton.isEnabled = buttonState.isEnabled
    }

    private fun getPassportDetails(): Array<PassportDetail> {
        // Reads the array put in by getStartIntent; the cast is unchecked and assumes the extra
        // was set there.
        return intent.getSerializableExtra(EXTRA_PASSPORT_DETAILS) as Array<PassportDetail>
    }

    private fun dismissDialog(closeAfter: Boolean) {
        // Does nothing when no dialog is tracked, and the field is cleared afterwards so a second
        // call does nothing.
        errorDialog?.let {
            it.dismiss()
            if (closeAfter) {
                finish()
            }
            errorDialog = null
        }
    }
}
