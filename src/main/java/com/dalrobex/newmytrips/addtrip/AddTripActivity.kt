/*
 * Hosts the form for adding a trip by last name and pnr, forwarding every keystroke and clear to
 * AddTripViewModel and drawing its state back onto the views. onCreate sets up all views before it
 * starts collecting viewModel.state. That state sets four things: the loading flag shows the
 * spinner and locks the inputs, the two validation messages set the field errors, and the enable
 * flag gates the continue button. A submit comes from the button or the keyboard's done action.
 * The view model replies with a one-off event that either leaves for the new trip or shows a modal
 * error dialog.
 */
package com.dalrobex.newmytrips.addtrip

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.navigation.MyTripsNavigation
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.mytrips.databinding.ActivityAddTripBinding
import com.dalrobex.newmytrips.rename.RenameTripActivity
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Passed to setScreenNameId in onCreate.
 */
private const val SCREEN_NAME_ID = "add-booking"

@AndroidEntryPoint
class AddTripActivity : Hilt_AddTripActivity() {

    companion object {
        fun getStartIntent(context: Context): Intent =
            Intent(context, AddTripActivity::class.java)
    }

    private lateinit var binding: ActivityAddTripBinding
    /**
     * Kept so the dialog's own Ok callback can dismiss it; null whenever no error dialog is
     * showing.
     */
    private var errorDialog: Dialog? = null

    @Inject
    lateinit var dialogMaker: DialogMaker

    val viewModel: AddTripViewModel by viewModels()

    @Inject
    lateinit var myTripsNavigation: MyTripsNavigation

    @Inject
    lateinit var translationProvider: TranslationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any setup method below, since they all read views from it.
        binding = DataBindingUtil.setContentView(this, com.dalrobex.mytrips.R.layout.activity_add_trip, null)
        setupToolbar()
        setupLastNameLayout()
        setupPnrLayout()
        setupContinueButton()
        analyticFacade.trackPushRelatedEvent("my-trips-trips-list-add-booking-accessed")
        setScreenNameId(SCREEN_NAME_ID)

        // Each state emission redraws every bound property, so the views always reflect the latest
        // state as a whole.
        collectStateOnCreate(viewModel.state) {
            showProgress(it.isLoading)
            blockUi(it.isLoading)
            showPnrError(it.pnrValidationMessage)
            showLastNameError(it.lastNameValidationMessage)
            enableSubmit(it.isSubmitButtonEnabled)
        }
        // Events are one-off outcomes of a submit, handled apart from the state that is redrawn on
        // each emission.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is AddTripViewModel.AddTripEvent.TripAdded ->
                    navigateToRenameTrip(event.lastName, event.pnr)
                is AddTripViewModel.AddTripEvent.Error ->
                    showAddingPnrError(event.message)
            }
        }
    }

    private fun setupContinueButton() {
        binding.continueButton.text =
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.addtripBookingSubmit_button")
        binding.continueButton.setOnClickListener {
            viewModel.submit()
        }
    }

    private fun setupLastNameLayout() {
        // AllCaps upper-cases typed and pasted text before the watcher sees it, so the view model
        // gets, for example, "SMITH" for "smith".
        binding.lastName.filters = arrayOf(InputFilter.AllCaps())
        binding.lastNameLayout.hint =
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.addtripLastNameField_label")
        binding.lastName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Every edit sends the full current text, not the change, so the view model
                    // always holds the whole field value.
                    viewModel.onLastNameEntered(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
        // setText(null) empties the field, which also fires onTextChanged with "", so
        // onLastNameEntered("") runs before onLastNameCleared.
        binding.lastNameLayout.setEndIconOnClickListener {
            binding.lastName.setText(null)
            viewModel.onLastNameCleared()
        }
    }

    private fun setupPnrLayout() {
        binding.pnr.filters = arrayOf(InputFilter.AllCaps())
        binding.pnr.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // Checking isEnabled stops the keyboard from submitting while the state has
                    // disabled the button, such as during loading or with invalid input.
                    if (actionId == EditorInfo.IME_ACTION_DONE && binding.continueButton.isEnabled) {
                        viewModel.submit()
                        return true
                    }
                    // Returning false leaves other editor actions to the default handling.
                    return false
                }
            }
        )
        binding.pnrLayout.hint =
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.addtripBookingReferenceField_label")
        binding.pnr.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    viewModel.onPnrEntered(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
        binding.pnrLayout.setEndIconOnClickListener {
            // As with the last name, clearing the text first sends onPnrEntered("") before
            // onPnrCleared.
            binding.pnr.setText(null)
            viewModel.onPnrCleared()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar on the line above makes supportActionBar non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        title = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.addtrip_title")
    }

    private fun showLastNameError(error: String?) {
        // A null message clears the field's error; a non-null one is passed through
        // getTridionErrorMessage first.
        binding.lastNameLayout.error =
            error?.let(MyTripsTranslationProvider::getTridionErrorMessage)
    }

    private fun showPnrError(error: String?) {
        binding.pnrLayout.error =
            error?.let(MyTripsTranslationProvider::getTridionErrorMessage)
    }

    private fun showProgress(progress: Boolean) {
        binding.progress.visibility = if (progress) View.VISIBLE else View.GONE
    }

    private fun enableSubmit(enable: Boolean) {
        binding.continueButton.isEnabled = enable
    }

    private fun blockUi(block: Boolean) {
        // Dims the form and disables all four inputs while loading, so the values cannot change
        // during a submit.
        binding.content.alpha = if (block) 0.5f else 1f
        listOf<View>(binding.lastNameLayout, binding.lastName, binding.pnrLayout, binding.pnr)
            .forEach { it.isEnabled = !block }
    }

    private fun showAddingPnrError(error: String) {
        // Not cancellable, so only the Ok button closes the dialog, which also clears the stored
        // reference.
        errorDialog = dialogMaker.prepare()
            .tridionMessage(error)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ ->
                errorDialog?.dismiss()
                errorDialog = null
            }
            .cancellable(false)
            .create()
            .also(Dialog::show)
    }

    private fun navigateToRenameTrip(lastName: String, pnr: String) {
        // The trip details are requested first and the rename screen started next, so rename opens
        // on top; the final true is passed through to the rename screen.
        myTripsNavigation.openTripDetails(this, lastName, pnr)
        startActivity(RenameTripActivity.getStartIntent(this, pnr, lastName, true))
        // Finishing removes this form, so going back does not return to an already added trip.
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The close icon in the toolbar acts like back; returning true marks the up action as
        // handled.
        onBackPressed()
        return true
    }
}
