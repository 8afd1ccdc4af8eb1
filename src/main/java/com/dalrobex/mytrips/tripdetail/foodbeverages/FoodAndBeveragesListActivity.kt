/*
 * Shows the food and beverage list for one booking leg, with the booking identifiers taken from
 * the launch intent. On creation it records the screen name, copies the pnr, last name, leg id and
 * flight number back into the intent extras, and then renders Compose content driven by the view
 * model's state flow. One-shot events from the view model become a blocking error dialog, a deep
 * link opened with ACTION_VIEW, or the offline panel. saveState must run before anything first
 * touches the lazily created view model, because the view model's init reads those extras with
 * non-null assertions.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.dalrobex.base.intent.requireFlightNumber
import com.dalrobex.base.intent.requireLastName
import com.dalrobex.base.intent.requireLegId
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FoodAndBeveragesListActivity : Hilt_FoodAndBeveragesListActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider
    internal val viewModel: FoodAndBeveragesListViewModel by viewModels()

    /**
     * These getters read the intent again on each access and keep no cached copy.
     */
    private val pnr: String get() = intent.requirePnr()
    private val lastName: String get() = intent.requireLastName()
    private val legId: String get() = intent.requireLegId()
    private val flightNumber: String get() = intent.requireFlightNumber()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenNameWithPnr(SCREEN_NAME_ID, pnr)
        // This call comes before the first use of viewModel (in handleEvents below), so the extras
        // exist when the view model is built and reads them.
        saveState()
        setContent {
            val state = viewModel.state.collectAsState()
            EmiratesTheme {
                FoodAndBeveragesListContent(activity = this, state = state)
            }
        }
        handleEvents(viewModel.events) {
            when (it) {
                is FoodAndBeverageListContract.Event.ShowError -> showError(it.message)
                is FoodAndBeverageListContract.Event.OpenDeepLink -> openDeepLink(it.url)
                // Offline is a singleton event, so it is matched by equality rather than with an
                // is check.
                FoodAndBeverageListContract.Event.Offline -> showOfflineInfoPanelOrShake()
            }
        }
    }

    // Writes the booking details back into the intent extras, where the view model's SavedStateHandle reads them.
    private fun saveState() {
        intent.putExtra("pnr", pnr)
        intent.putExtra("lastName", lastName)
        intent.putExtra("legId", legId)
        intent.putExtra("flightNumber", flightNumber)
    }

    private fun openDeepLink(deepLink: String) {
        // The string is parsed into a URI and handed to whichever app claims ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(deepLink) })
    }

    private fun showError(errorMessage: String) {
        // The dialog can't be cancelled, so its only button is the way out, and that button
        // finishes the activity; any load error therefore closes the screen.
        dialogMaker.prepare()
            .tridionMessage(errorMessage)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ ->
                finish()
            }
            .cancellable(false)
            .create()
            .show()
    }

    companion object {
        private const val SCREEN_NAME_ID = "food-and-beverages"
    }

}
