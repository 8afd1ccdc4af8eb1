/*
 * Hosts the Compose screen that lists airports with maps and opens a deep link when one is tapped.
 * onCreate collects the view model's state into ScreenContent, which puts a toolbar and
 * WayFinderAirportSelectionScreen in a Scaffold; that screen shows a spinner while loading and a
 * divided list once airports arrive. Events from the view model open a non-cancelable error dialog
 * whose OK button leaves the screen. Row taps pass the airport's actionURI to navigationHelper.
 */
package com.dalrobex.more.wayfinderairportselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalrobex.base.model.AirportUIModel
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.ek.android.R
import com.dalrobex.skywards.ui.helpers.NavigationHelper
import com.dalrobex.userinterface.common.UiUtils
import com.dalrobex.userinterface.compose.CircularProgressBar
import com.dalrobex.userinterface.compose.Previews
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults
import com.dalrobex.userinterface.compose.material3.AppToolbar
import com.dalrobex.userinterface.compose.material3.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.material3.theme.text
import com.dalrobex.userinterface.compose.theme.body1Style
import com.dalrobex.userinterface.compose.theme.subtitle1Style
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen name passed to setScreenNameId on each resume.
 */
private const val SCREEN_NAME_ID = "airport-map-list"

@AndroidEntryPoint
class WayFinderAirportSelectionActivity : Hilt_WayFinderAirportSelectionActivity() {

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var uiUtils: UiUtils

    /**
     * Scoped to this activity by viewModels(), so the fetch started in the view model's init runs
     * once and survives configuration changes.
     */
    private val viewModel: WayFinderAirportSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EmiratesTheme {
                // collectAsState recomposes this content on each new state, such as the switch
                // from Loading to Success.
                val state by viewModel.state.collectAsState()
                // The title follows state.screenTitle, so it is set in both Loading and Success;
                // the result is converted to a String for AppToolbar.
                val title = uiUtils.setTypeFaceToolbarTitle(this, state.screenTitle).toString()
                ScreenContent(
                    title = title,
                    state = state
                )
            }
        }
        // Every event from the view model is shown as a service error
        handleEvents(viewModel.events) { showError() }
    }

    override fun onResume() {
        super.onResume()
        setScreenNameId(SCREEN_NAME_ID)
    }

    @Composable
    private fun ScreenContent(
        title: String,
        state: WayFinderState
    ) {
        // The toolbar's navigation button finishes the activity directly; the content receives the
        // Scaffold's padding so it is not drawn under the top bar.
        Scaffold(
            topBar = {
                AppToolbar(
                    title = title,
                    onNavigationClick = { finish() }
                )
            }
        ) { paddingValues ->
            WayFinderAirportSelectionScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                state = state,
                onRowSelect = {
                    navigationHelper.openDeepLink(it)
                }
            )
        }
    }

    @Composable
    private fun WayFinderAirportSelectionScreen(
        modifier: Modifier = Modifier,
        state: WayFinderState,
        onRowSelect: (deeplink: String) -> Unit
    ) {
        // WayFinderState has only Loading and Success, so the else branch is Loading; after a
        // failed fetch the state stays Loading, so the spinner remains behind the error dialog.
        when (state) {
            is WayFinderState.Success -> {
                LazyColumn(modifier = modifier.padding(all = SpacerDefaults.Component.xLarge)) {
                    // A divider is drawn above every row except the first: with two airports,
                    // index 0 gets none and index 1 gets one, so dividers sit only between rows.
                    itemsIndexed(state.airports) { index, item ->
                        if (index > 0) {
                            HorizontalDivider()
                        }
                        WayFinderAirportItem(model = item, onRowSelection = { onRowSelect(it) })
                    }
                }
            }

            else -> {
                CircularProgressBar()
            }
        }
    }

    /**
     * Builds the error dialog with dialogMaker, using the error title, default service error
     * message and OK label from string resources.
     */
    private fun showError() {
        dialogMaker.prepare()
            .tridionTitle(getString(R.string.sw_dialog_error_title))
            .tridionMessage(getString(R.string.sw_default_service_error_message))
            .tridionYes(getString(R.string.sw_button_ok))
            .yesCallback { dialog, _ ->
                dialog.dismiss()
                // After dismissing, OK triggers back navigation, so the user leaves a screen that
                // has no data to show.
                onBackPressedDispatcher.onBackPressed()
            }
            .create()
            .apply {
                // Not cancelable, so back or an outside tap cannot dismiss it and OK is the only
                // way out.
                setCancelable(false)
            }
            .show()
    }

    @Composable
    private fun WayFinderAirportItem(
        model: AirportUIModel,
        onRowSelection: (deeplink: String) -> Unit,
    ) {
        // The whole row is clickable and lays out the airport name followed by its code, with
        // medium start padding before the code.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacerDefaults.Component.xLarge)
                .clickable { onRowSelection(model.actionURI) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = model.name,
                color = MaterialTheme.colorScheme.text,
                style = body1Style
            )
            Text(
                modifier = Modifier.padding(
                    start = SpacerDefaults.Component.medium
                ),
                text = model.code,
                color = MaterialTheme.colorScheme.text,
                style = subtitle1Style
            )
        }
    }

    /**
     * Preview with a Success state of two sample airports, so the list and divider layout can be
     * seen without the view model.
     */
    @Previews
    @Composable
    private fun PreviewScreenContent() {
        EmiratesTheme {
            ScreenContent(
                title = "title",
                state = WayFinderState.Success(
                    screenTitle = "title",
                    airports = listOf(
                        AirportUIModel(
                            code = "DXB",
                            name = "Dubai International",
                            actionURI = "actionURI"
                        ),
                        AirportUIModel(
                            code = "LHR",
                            name = "London Heathrow",
                            actionURI = "actionURI"
                        )
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; the screen needs no arguments because it
         * always loads the full airport list.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, WayFinderAirportSelectionActivity::class.java)
        }
    }

}
