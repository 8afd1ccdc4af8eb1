/*
 * Shows a trip's miles breakdown screen driven by TripMilesBreakDownViewModel. onCreate binds the
 * views and toolbar, then renders each state: Loading shows the progress view, Loaded fills the
 * list and disclaimer, and Failed shows a dialog whose button closes the screen. onStart and
 * onStop start and cancel the view model's fetch, so each return to the started state reloads.
 */
package com.dalrobex.presentation.mytrips.skywardmiles

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.ek.android.R
import com.dalrobex.presentation.mytrips.skywardmiles.model.MilesBreakdown
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val SCREEN_NAME_ID = "trip-skyward-miles"
private const val TRIDION_KEY_MILES_BRKSWN_MILES = "mytrips.tripDetails.milesBreakDownScreenTitle"

@AndroidEntryPoint
class TripMilesBreakdownActivity : Hilt_TripMilesBreakdownActivity() {
    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var dialogMaker: DialogMaker

    private val viewModel: TripMilesBreakDownViewModel by viewModels()
    /**
     * Created on first access, by either hideErrorDialog or showErrorDialog.
     */
    private val customDialog: CustomDialog by lazy { CustomDialog(this) }
    private lateinit var detailsView: TripMilesBreakDownView
    private lateinit var progress: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_trips_miles_breakdown)
        detailsView = findViewById(R.id.content)
        progress = findViewById(R.id.progress)
        detailsView.initialize(translationProvider)
        detailsView.toolbar.setupToolbar()

        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())

        collectStateOnCreate(viewModel.state) {
            when (it) {
                is TripMilesBreakdownContract.State.Loaded -> {
                    // Loaded dismisses any error dialog left from an earlier Failed state before
                    // showing the data.
                    progress.visibility = View.GONE
                    hideErrorDialog()
                    showData(it.milesBreakdown)
                }
                is TripMilesBreakdownContract.State.Failed -> {
                    // Failed leaves any earlier data in place; the dialog covers it and its button
                    // finishes the Activity.
                    progress.visibility = View.GONE
                    showErrorDialog(it.errorMessage)
                }
                TripMilesBreakdownContract.State.Loading -> {
                    progress.visibility = View.VISIBLE
                    // Loading dismisses the dialog so a restart after Failed does not leave it
                    // over the progress view.
                    hideErrorDialog()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the fetch runs only while the Activity is started.
        viewModel.onViewStarted()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onViewStopped()
    }

    private fun Toolbar.setupToolbar() {
        setSupportActionBar(this)
        // supportActionBar is non-null here because setSupportActionBar was just called with this
        // toolbar.
        with(supportActionBar!!) {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Inside this Toolbar extension, title resolves to the toolbar's title, not the
        // Activity's.
        title = translationProvider.getValueForTridionKey(TRIDION_KEY_MILES_BRKSWN_MILES)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun showData(milesBreakdown: MilesBreakdown) {
        detailsView.updateMilesBreakDownList(milesBreakdown.rows)
        detailsView.setDisclaimer(milesBreakdown.disclaimer)
    }

    private fun hideErrorDialog() {
        // Guarded so dismiss is called only on a dialog that is showing.
        if (customDialog.isShowing) {
            customDialog.dismiss()
        }
    }
    private fun showErrorDialog(errorMessage: String) {
        // Title and button text come from translation keys; the button callback finishes the
        // Activity, so acknowledging the error closes the screen.
        customDialog.showDialogWithDismissButtonWithTitle(
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.mytrips_errorbox_title"),
            errorMessage,
            translationProvider.getValueForTridionKey("mytripsRewrite.triplist.delete_trip_alert_cancelbutton")
        ) { _, _ ->
            finish()
        }
    }
}
