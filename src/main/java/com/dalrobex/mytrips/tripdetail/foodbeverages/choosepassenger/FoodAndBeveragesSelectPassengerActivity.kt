/*
 * Shows a Compose screen that lists a trip's passengers for food and beverage choice and turns the
 * view model's events into dialogs or deep-link navigation. The activity collects the view model's
 * state into a Scaffold, handing it to PassengerTopBar and PassengerContent along with itself and
 * an image slot for the top banner. Taps on enabled passenger rows go to the view model, which
 * answers with events: open the passenger's call-to-action URI, show an error that closes the
 * screen, or show an alert that must be confirmed before navigating. retrievePassengerList is
 * called on every onStart, so the list is requested again whenever the screen becomes visible,
 * including on return from meal selection.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.choosepassenger

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dalrobex.base.intent.requirePnr
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.userinterface.compose.ext.enabled
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class FoodAndBeveragesSelectPassengerActivity : Hilt_FoodAndBeveragesSelectPassengerActivity() {

    /**
     * Hilt injects these fields during super.onCreate, so they can be used only after that call.
     */
    @Inject
    lateinit var dialogMaker: DialogMaker

    @Inject
    lateinit var translationProvider: TranslationProvider

    /**
     * viewModels scopes the view model to this activity, so its state and event stream outlive
     * configuration changes.
     */
    private val viewModel by viewModels<FoodAndBeveragesSelectPassengerViewModel>()

    companion object {
        // Sent together with the PNR to setScreenNameWithPnr to tag this screen.
        private const val SCREEN_NAME_ID = "food-and-beverages-choose-passenger"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tags the screen with the PNR taken from the launching intent before any content is set.
        setScreenNameWithPnr(SCREEN_NAME_ID, intent.requirePnr())
        setContent {
            // Every new state emission recomposes the top bar and body below.
            val state by viewModel.state.collectAsState()
            EmiratesTheme {
                // In the image slot, aspectRatio(3f) makes the banner one third as tall as it is
                // wide (360dp wide gives 120dp tall), and Crop fills that box.
                Scaffold(
                    topBar = {
                        PassengerTopBar(
                            state = state,
                            onBackPressed = this@FoodAndBeveragesSelectPassengerActivity::onBackPressed,
                        )
                    },
                    backgroundColor = colorResource(id = com.dalrobex.userinterface.R.color.new_page_background),
                    content = { paddings ->
                        PassengerContent(paddings, state, this@FoodAndBeveragesSelectPassengerActivity) { content ->
                            Image(
                                painter = rememberAsyncImagePainter(model = content.topImageUri),
                                contentDescription = null,
                                modifier = Modifier.fillMaxWidth().aspectRatio(3f),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                )
            }
        }
        // Subscribes once per onCreate, so a recreated activity subscribes again to the retained
        // view model's events.
        processEvents()
    }

    @Composable
    internal fun PassengerListCardView(content: FoodAndBeveragesSelectPassengerContract.Content) {
        // grayShadow adds a visible shadow only in dark theme.
        Card(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).grayShadow()) {
            Column {
                // A passenger with a non-null meal gets the two-line row; a null meal makes let
                // return null, so the elvis falls back to the name-only row.
                content.passengerList.forEachIndexed { index, passenger ->
                    passenger.meal?.let { meal -> PassengerWithMealView(index, passenger, meal) }
                        ?: PassengerWithoutMealView(index, passenger)

                    // Dividers go only between rows: three passengers give two dividers, one
                    // passenger gives none, and an empty list draws an empty card.
                    if (index != content.passengerList.size - 1) {
                        Divider()
                    }
                }
            }
        }
    }

    @Composable
    internal fun PassengerWithoutMealView(index: Int, passenger: FoodAndBeveragesSelectPassengerContract.Passenger) {
        Text(
            text = passenger.name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = passenger.isEnabled) { viewModel.onPassengerClicked(passenger) }
                .padding(24.dp)
                .enabled(passenger.isEnabled)
                .semantics(mergeDescendants = false) {
                    // The index-based description (passenger_0, passenger_1, ...) labels each row
                    // by its position in the list.
                    contentDescription = "passenger_$index"
                },
            color = colorResource(id = com.dalrobex.ek.android.R.color.text_content_section),
            fontSize = 16.sp,
        )
    }

    @Composable
    internal fun PassengerWithMealView(index: Int, passenger: FoodAndBeveragesSelectPassengerContract.Passenger, meal: String) {
        // clickable comes before padding, so the whole padded area takes taps; a disabled
        // passenger is neither clickable nor styled as enabled.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = passenger.isEnabled) { viewModel.onPassengerClicked(passenger) }
                .padding(24.dp)
                .enabled(passenger.isEnabled)
                .semantics(mergeDescendants = false) {
                    // The row carries card_index while its two texts keep their own descriptions,
                    // since mergeDescendants is false.
                    contentDescription = "card_$index"
                },
        ) {
            Text(
                text = passenger.name,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        contentDescription = "passenger_$index"
                    },
                color = colorResource(id = com.dalrobex.ek.android.R.color.text_content_section),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = meal,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // Shows the meal text in the success color below the passenger's name.
                        contentDescription = "meal_status_$index"
                    },
                color = colorResource(id = com.dalrobex.userinterface.R.color.SuccessfulState),
                fontSize = 13.sp,
            )
        }
    }

    private fun processEvents() {
        // Each event type maps to exactly one handler; the explore-menu handler has an empty body.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is FoodAndBeveragesSelectPassengerContract.Event.NavigateToMealSelectionForPassenger -> navigateToMealSelectionForPassenger(event.passenger)
                is FoodAndBeveragesSelectPassengerContract.Event.ShowError -> showError(event.message)
                is FoodAndBeveragesSelectPassengerContract.Event.ShowAlert -> showAlert(event.passenger)
                is FoodAndBeveragesSelectPassengerContract.Event.NavigateToExploreTheOnboardMenu -> navigateToExploreTheOnboardMenu()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the list is requested again after returning
        // from another screen.
        viewModel.retrievePassengerList()
    }

    private fun navigateToExploreTheOnboardMenu() {
    }

    private fun navigateToMealSelectionForPassenger(passenger: FoodAndBeveragesSelectPassengerContract.Passenger) {
        // ACTION_VIEW leaves resolving actionURI to the system; if no activity can handle it,
        // startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(passenger.cta.actionURI)
        startActivity(intent)
    }

    private fun showError(errorMessage: String) {
        // The dialog cannot be dismissed by back or outside taps, so its only way out is OK, which
        // finishes this activity.
        dialogMaker
            .prepare()
            .tridionMessage(errorMessage)
            .tridionYes("Ok_Button")
            .yesCallback { _, _ -> finish() }
            .cancellable(false)
            .create()
            .show()
    }

    private fun showAlert(passenger: FoodAndBeveragesSelectPassengerContract.Passenger) {
        // Title and message are null when the passenger has no alert; Cancel has no callback, so
        // only OK leads to navigation.
        dialogMaker
            .prepare()
            .title(passenger.alert?.title)
            .message(passenger.alert?.subtitle)
            .tridionYes("Ok_Button")
            .tridionNo("Cancel_Button")
            .yesCallback { _, _ ->
                viewModel.onTrackEvent(passenger)
                // The tracking call runs before navigating, so the event is recorded even if the
                // user never returns.
                navigateToMealSelectionForPassenger(passenger)
            }
            .cancellable(false)
            .create()
            .show()
    }
}

// Applies a gray shadow only in dark theme.
private fun Modifier.grayShadow(): Modifier = composed {
    // composed is needed because isSystemInDarkTheme is only readable during composition, and it
    // gives each use of the modifier its own theme check.
    if (isSystemInDarkTheme()) {
        this.shadow(
            elevation = 4.dp,
            ambientColor = Color(0xFF888888),
            spotColor = Color(0xFF888888),
        )
    } else {
        this
    }
}
