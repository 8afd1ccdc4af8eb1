/*
 * Hosts the rename form. It builds the toolbar, field label and submit button from translation
 * keys, forwards each edit, submit and close to RenameTripViewModel, and draws whatever
 * RenameTripState the view model emits. The view model replies with one-shot events that close the
 * screen, show an error dialog or hide the keyboard. A successful rename ends the activity with
 * RESULT_OK and puts the new name and the trip reference in the result intent. The companion
 * builds the start intent, and the view model reads its extras back by the same key strings.
 */
package com.dalrobex.newmytrips.rename

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.R
import com.dalrobex.userinterface.common.UiUtils
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val SCREEN_NAME_ID = "trip-rename"

/**
 * Names a trip: the form validates the name as it is typed, and submit sends it through
 * RenameTripViewModel. Opened from the trip list (with the skip action hidden) or after a trip is
 * added (the retrieve-PNR flow, with the skip action shown).
 */
@AndroidEntryPoint
class RenameTripActivity : Hilt_RenameTripActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var uiUiUtils: UiUtils

    private val viewModel: RenameTripViewModel by viewModels()

    private lateinit var toolbar: Toolbar
    private lateinit var nameLayout: TextInputLayout
    private lateinit var tripNameField: EditText
    private lateinit var submitButton: Button
    private lateinit var loader: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rename_trip)
        // Each lookup ends in !!, so the layout must contain all five views or onCreate throws.
        // The loader is found by the platform id android.R.id.progress, not by an id of this
        // module.
        toolbar = findViewById<Toolbar>(R.id.renameTrip_toolbar_view)!!
        nameLayout = findViewById<TextInputLayout>(R.id.renameTrip_layout_name)!!
        tripNameField = findViewById<EditText>(R.id.renameTrip_textView_tripName)!!
        submitButton = findViewById<Button>(R.id.renameTrip_button_submit)!!
        loader = findViewById<View>(android.R.id.progress)!!

        toolbar.title = uiUiUtils.setTypeFaceToolbarTitle(
            this,
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.renameTrip_title")
        )
        toolbar.setNavigationOnClickListener { viewModel.onCloseClicked() }
        nameLayout.hint = translationProvider.getValueForTridionKey("mytripsRewrite.triplist.renameTripNameField_label")
        // Every edit, including clearing the field, is sent untrimmed for validation, while submit
        // below trims the text first. For example, " Rome " is validated as typed but renamed as
        // "Rome".
        tripNameField.doAfterTextChanged { viewModel.onTripNameChanged(it?.toString().orEmpty()) }
        submitButton.setOnClickListener { viewModel.onSubmitClicked(tripNameField.text.toString().trim()) }

        collectStateOnStart(viewModel.state) { state -> render(state) }
        handleEvents(viewModel.events) { event -> onEvent(event) }
        setScreenNameId(SCREEN_NAME_ID)
    }

    private fun render(state: RenameTripViewModel.RenameTripState) {
        // Only a state that asks for it adds the skip action; later states leave the menu as it is.
        if (state.setUpToolbarSkipMenu && toolbar.menu.size() == 0) {
            toolbar.inflateMenu(R.menu.menu_rename_trip)
            toolbar.menu.findItem(R.id.action_skip)?.title =
                translationProvider.getValueForTridionKey("mytripsRewrite.triplist.renameTripNameNavBarSkip_label")
            // Returning true only for the skip item marks that item as handled. Skip then behaves
            // like the navigation arrow and leads to OnClose.
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_skip) viewModel.onCloseClicked()
                item.itemId == R.id.action_skip
            }
        }
        // the view model's message is a translation key, as the validator gives it
        nameLayout.error = state.validationErrorMsg.ifEmpty { null }?.let { translationProvider.getValueForTridionKey(it) }
        submitButton.text = state.submitButtonState.text
        // The enabled flag comes only from the state, so the button stays disabled until the view
        // model reports a valid name.
        submitButton.isEnabled = state.submitButtonState.enabled
        loader.visibility = if (state.showLoader) View.VISIBLE else View.GONE
    }

    /**
     * Handles each view-model event. The error dialog shows the event's message text as received,
     * and only its OK button is translated.
     */
    private fun onEvent(event: RenameTripViewModel.Events) {
        when (event) {
            is RenameTripViewModel.Events.ExitOnRenameSuccess -> {
                // The trip reference is the PNR the view model read from its extras, so the caller
                // gets back the identifier it passed in plus the new name.
                setResult(
                    RESULT_OK,
                    Intent()
                        .putExtra(EXTRA_TRIP_NAME, event.tripName)
                        .putExtra(EXTRA_TRIP_REFERENCE, event.tripReference)
                )
                finish()
            }
            is RenameTripViewModel.Events.ShowErrorDialog ->
                AlertDialog.Builder(this)
                    .setMessage(event.message)
                    .setPositiveButton(translationProvider.getValueForTridionKey("Ok_Button"), null)
                    .show()
            // Hides the keyboard for the name field's window; showLoading sends this event before
            // the rename request starts.
            RenameTripViewModel.Events.HideKeyboard ->
                getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(tripNameField.windowToken, 0)
            // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller gets
            // no name back after a close or a skip.
            RenameTripViewModel.Events.OnClose -> finish()
        }
    }

    companion object {
        /**
         * These key strings must match the ones RenameTripViewModel reads from its
         * SavedStateHandle, which is filled from this activity's intent extras.
         */
        private const val EXTRA_PNR = "pnr"
        private const val EXTRA_LAST_NAME = "lastName"
        private const val EXTRA_RETRIEVE_PNR_FLOW = "EXTRA_RETRIEVE_PNR_FLOW"
        private const val EXTRA_MY_TRIPS_RESPONSE = "EXTRA_MY_TRIPS_RESPONSE"
        /**
         * Public so a caller can read the rename result from the returned intent.
         */
        const val EXTRA_TRIP_NAME = "EXTRA_TRIP_NAME"
        const val EXTRA_TRIP_REFERENCE = "EXTRA_TRIP_REFERENCE"

        /**
         * The flag is read as the retrieve-PNR flow: true after adding a trip, which shows the
         * skip action and the continue title on submit.
         */
        fun getStartIntent(context: Context, pnr: String, lastName: String, openedFromTripList: Boolean): Intent =
            Intent(context, RenameTripActivity::class.java)
                .putExtra(EXTRA_PNR, pnr)
                .putExtra(EXTRA_LAST_NAME, lastName)
                .putExtra(EXTRA_RETRIEVE_PNR_FLOW, openedFromTripList)

        /** As above, carrying the trip's cached trips response along. */
        fun getStartIntent(
            context: Context,
            pnr: String,
            lastName: String,
            getMyTripsResponse: String,
            openedFromTripList: Boolean
        ): Intent? =
            getStartIntent(context, pnr, lastName, openedFromTripList)
                .putExtra(EXTRA_MY_TRIPS_RESPONSE, getMyTripsResponse)
    }
}
