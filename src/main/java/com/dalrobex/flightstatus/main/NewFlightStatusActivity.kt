/*
 * Hosts the flight status screen: a toolbar, a three-tab ViewPager2 and a progress view, all
 * driven by NewFlightStatusViewModel. onCreate builds the layout, toolbar and tabs, asks the view
 * model to load data, then collects its state so each emission toggles the progress view and moves
 * the pager to the chosen tab. Page selections go back to the view model as the last seen
 * position, and any paging movement hides the soft keyboard. As a NewFlightStatusCallback, the
 * activity opens SearchResultsActivity for a result and shows errors in a dialog.
 */
package com.dalrobex.flightstatus.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.dalrobex.base.extension.handleBackPressed
import com.dalrobex.base.mvvm.collectStateOnCreate
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.CustomDialog
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ActivityNewFlightStatusBinding
import com.dalrobex.flightstatus.searchresults.FlightStatusSearchResult
import com.dalrobex.flightstatus.searchresults.SearchResultsActivity
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewFlightStatusActivity : Hilt_NewFlightStatusActivity(), NewFlightStatusCallback {
    private lateinit var binding: ActivityNewFlightStatusBinding
    private lateinit var customDialog: CustomDialog

    @Inject
    internal lateinit var translationProvider: TranslationProvider

    private val viewModel: NewFlightStatusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnimationViewHelper.entryExitAnimation(this)
        // Back closes the whole screen rather than stepping back through the tabs.
        handleBackPressed(this) {
            finish()
        }

        // The binding must be set before setupToolbar and createTabAdapter, since both read it and
        // a lateinit read before assignment throws.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_flight_status)
        setupToolbar()
        createTabAdapter()
        viewModel.loadData()
        // showError relies on this dialog, so a callback error arriving before this line would hit
        // an uninitialised lateinit.
        customDialog = CustomDialog(this)
        // Each state sets both the progress visibility and the current tab, so the view model
        // decides which tab is shown, e.g. showScreenId 1 opens the route tab.
        collectStateOnCreate(viewModel.newFlightStatusState) { flightStatusScreenState ->
            showLoadingScreen(flightStatusScreenState.progressVisible)
            showScreen(flightStatusScreenState.showScreenId)
        }
    }

    //region noncompose_setup
    @VisibleForTesting
    internal fun setupToolbar() {
        // The title text comes from the translation provider rather than string resources.
        binding.toolbar.title =
            translationProvider.getValueForTridionKey("global_nav_panel2d_title")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun navigateToSearchResultsScreen(result: FlightStatusSearchResult) {
        val intent = SearchResultsActivity.startIntent(this, result)
        startActivity(intent)
    }

    override fun showError(errorCode: String?) {
        // A null code falls back to the generic unavailable message; a non-null code is itself
        // used as the translation key.
        val errorMessage = errorCode?.let { translationProvider.getValueForTridionKey(it) }
            ?: translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.unavaliable")
        customDialog.showDialogWithDimissButton(
            errorMessage,
            translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.ctaOK")
        )
    }

    private fun createTabAdapter() {
        // Title order must match the adapter's positions: 0 flight number, 1 route, 2 tracked.
        val tabTitles = arrayOf(
            translationProvider.getValueForTridionKey("flightstatusRewrite.tab.flightNum"),
            translationProvider.getValueForTridionKey("flightstatusRewrite.tab.route"),
            translationProvider.getValueForTridionKey("flightstatusRewrite.tab.trackedTab")
        )
        binding.pager.adapter = NewFlightStatusFragmentStateAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Recording the selected page lets the view model return to this tab through
                // showScreenId.
                viewModel.saveLastSeenScreenPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Hiding the keyboard on scroll state changes and on every scroll frame keeps it
                // from staying open over a tab that is sliding away.
                hideKeyboard()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                hideKeyboard()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through the back handler, which finishes the activity.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
    //endregion noncompose_setup

    private fun hideKeyboard() {
        val view = currentFocus
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as
                    InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun showScreen(id: Int) {
        // The id is used directly as a pager index, so it must be 0, 1 or 2.
        binding.pager.currentItem = id
    }

    private fun showLoadingScreen(showIt: Boolean) {
        binding.progress.visibility = if (showIt) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    companion object {
        /**
         * The intent carries no extras; the screen loads its own data.
         */
        fun createStartIntent(context: Context): Intent {
            return Intent(context, NewFlightStatusActivity::class.java)
        }
    }
}
