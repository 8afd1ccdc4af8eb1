/*
 * Shows flight status search results, taken either from a result passed in the start intent or
 * from a search for the flight number in the intent's data URI. The view model's state drives the
 * progress bar and supplies the result. That result is handed to a single results parent fragment,
 * tagged with its class name. View model events show an error dialog, and back navigation opens
 * the global navigation screen when this activity is the task's root.
 */
package com.dalrobex.flightstatus.searchresults

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dalrobex.base.common.TierBackgroundProvider
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.FlightStatusSearchResultsActivityBinding
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 *Description : Activity class for flight status search results
 */
@AndroidEntryPoint
class SearchResultsActivity : Hilt_SearchResultsActivity() {

    @Inject
    lateinit var tierBackgroundProvider: TierBackgroundProvider

    @Inject
    lateinit var translationProvider: TranslationProvider

    private val viewModel by viewModels<SearchResultsViewModel>()

    private lateinit var flightStatusSearchResultsActivityBinding: FlightStatusSearchResultsActivityBinding

    companion object {
        private const val FLIGHT_NUMBER = "flightNo"
        private const val SCREEN_NAME_ID = "flight-status-results"

        /**
         * Puts the result under the same extra key that onCreate reads.
         */
        fun startIntent(activity: Activity, searchResult: FlightStatusSearchResult) =
            Intent(activity, SearchResultsActivity::class.java).apply {
                putExtra("EXTRA_SEARCH_RESULTS", searchResult)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnimationViewHelper.entryExitAnimation(this)

        // Collection starts at onStart, after the binding below has been assigned, so showProgress
        // can reach the progress bar. Each state toggles the progress bar and, once a result
        // exists, adds the results fragment if none is shown yet.
        collectStateOnStart(viewModel.state) { flightStatusSearchResultsState ->
            if (flightStatusSearchResultsState.progress) {
                showProgress()
            } else {
                hideProgress()
            }
            // The tag check keeps a later state emission from adding a second results fragment on
            // top of one already present.
            if (supportFragmentManager.findFragmentByTag(FlightStatusSearchResultsParentFragment::class.java.name) == null) {
                flightStatusSearchResultsState.flightStatusSearchResult?.let(::updateView)
            }
        }

        handleEvents(viewModel.events) { errorMessage ->
            showError(errorMessage.message)
        }

        // As task root there is no activity beneath to return to, so global navigation is started
        // instead, and this branch does not finish the activity.
        handleBackPressed(this) {
            if (isTaskRoot) {
                startActivity(
                    GlobalNavigationActivity.getStartIntent(this)
                )
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        with(DataBindingUtil.setContentView<FlightStatusSearchResultsActivityBinding>(this, R.layout.flight_status_search_results_activity)) {
            flightStatusSearchResultsActivityBinding = this
        }

        setBackground(
            tierBackgroundProvider.getBackgroundDrawable(this)
        )

        // Only a fresh start loads results. After recreation, the fragment manager restores the
        // fragment and the view model keeps its state.
        if (savedInstanceState == null) {
            val searchResult: FlightStatusSearchResult? = intent.getParcelableExtra("EXTRA_SEARCH_RESULTS")
            if (searchResult != null) {
                updateView(searchResult)
            } else {
                // Without a passed result, the flight number comes from the intent's data URI, and
                // the view model reports back through state and events.
                viewModel.searchByFlightNumber(getFlightNumber())
            }
        }

        setScreenNameId(SCREEN_NAME_ID)
    }

    /**
     * Calls the same animation helper as onCreate, after finishing.
     */
    override fun finish() {
        super.finish()
        AnimationViewHelper.entryExitAnimation(this)
    }

    /**
     * A non-null result reaches the fragment under the EXTRA_SEARCH_RESULTS key. A null result
     * adds the fragment with no arguments.
     */
    private fun updateView(searchResult: FlightStatusSearchResult?) {
        val fragment: Fragment = FlightStatusSearchResultsParentFragment()
        searchResult?.let {
            val bundle = Bundle().apply {
                putParcelable("EXTRA_SEARCH_RESULTS", it)
            }
            fragment.arguments = bundle
        }
        addFragment(
            fragment,
            fragment.javaClass.name
        )
    }

    /**
     * Throws if the intent has no data URI or the URI lacks the flightNo parameter.
     */
    private fun getFlightNumber(): String = intent.data!!.getQueryParameter(FLIGHT_NUMBER)!!

    private fun showProgress() {
        flightStatusSearchResultsActivityBinding.progressBar.visibility =
            View.VISIBLE
    }

    private fun hideProgress() {
        flightStatusSearchResultsActivityBinding.progressBar.visibility =
            View.GONE
    }

    /**
     * The OK button dismisses the dialog and then calls onBackPressed, so an error leaves the
     * screen the same way as a back press.
     */
    private fun showError(errorMessage: String?) {
        val dialog = CustomDialog(this)
        dialog.showDialogWithDismissButton(
            errorMessage,
            translationProvider.getValueForTridionKey("pushnotification.common.alert.OkButton")
        ) { _, _ ->
            dialog.dismiss()
            onBackPressed()
        }
    }
}
