/*
 * Shows a Compose passenger picker that is launched for a result and returns the chosen passengers
 * to the caller. A fragment starts it through startPassengerListActivityForResult, which packs the
 * launch data and any passengers already counted elsewhere into intent extras. On submit the
 * screen hands its list to the view model, which emits a SetResults event. The activity consumes
 * that event and finishes with the list as its result.
 */
package com.dalrobex.book.passengerselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * These keys are shared by the launcher extension and by onCreate and getMaxSelectablePassengers,
 * so both sides must use the same constants.
 */
internal const val PASSENGER_LIST_DATA = "passenger_list_data"
internal const val ADDITIONAL_PASSENGERS_DATA = "additional_passengers_data"

/**
 * Both extras travel as Serializable. additionalPassengers may be null, in which case the cap
 * treats every passenger category as zero.
 */
fun Fragment.startPassengerListActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>, passengerSelectionData: PassengerSelectionActivity.LaunchPassengerSelection, additionalPassengers: SelectPassengersAndCabinClassActivity.SelectedPassengers?) {
    val intent = Intent(requireContext(), PassengerSelectionActivity::class.java).apply {
        putExtra(PASSENGER_LIST_DATA, passengerSelectionData)
        putExtra(ADDITIONAL_PASSENGERS_DATA, additionalPassengers)
    }
    activityResultLauncher.launch(intent)
}

@AndroidEntryPoint
class PassengerSelectionActivity : Hilt_PassengerSelectionActivity() {

    data class SelectedPassengers(
        val selectedPassengerList: List<Passenger>?,
    ) : Serializable

    data class LaunchPassengerSelection(
        val passengerList: List<Passenger>?,
        val selectedPassengerList: List<Passenger>?,
        val accountType: AccountType?,
        val isBusinessRewardsBooking: Boolean?,
        val isBrAdmin: Boolean?
    ) : Serializable

    val viewModel: PassengerSelectionViewModel by viewModels()

    @Inject
    lateinit var translationProvider: TranslationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This cast is non-null, so the activity must be started with this extra set, as the
        // extension above does, or onCreate throws.
        val requestedData =
            intent.getSerializableExtra(PASSENGER_LIST_DATA) as LaunchPassengerSelection

        // Only business accounts log the maximum-passenger info message, and it runs on every
        // onCreate, so it also runs after the activity is recreated.
        requestedData.accountType?.let { accountType ->
            if (accountType.isBusiness()) {
                viewModel.trackBusinessRewardsBookMaximumPassengerInfoMessage()
            }
        }

        setContent {
            EmiratesTheme {
                // The list is stored before proceedClicked because the result event is built from
                // whatever list the view model holds at that moment. isBrAdmin is true only when
                // both flags are exactly true, and null counts as false. Back press finishes
                // without setting a result.
                PassengerSelectionScreen(
                    onBackPressed = {
                        finish()
                    },
                    passengerList = requestedData.passengerList,
                    initialPassengers = requestedData.selectedPassengerList,
                    onSubmit = {
                        // A list that is not mutable is passed on as null
                        viewModel.setSelectedPassengers(it as? MutableList<Passenger>)
                        viewModel.proceedClicked()
                        viewModel.trackBusinessRewardsPassengerAddPassengerConfirmCTAClick(requestedData.accountType)
                    },
                    translationProvider = translationProvider,
                    accountType = requestedData.accountType,
                    maxSelectable = getMaxSelectablePassengers(requestedData.accountType),
                    isBrAdmin = requestedData.isBusinessRewardsBooking == true && requestedData.isBrAdmin == true
                )
            }
        }

        // The SetResults event is the only path by which this activity finishes with RESULT_OK.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is PassengerSelectionViewModel.Events.SetResults -> {
                    closeWithResult(event.selectedPassengers)
                }
            }
        }
    }


    /**
     * A safe cast reads the optional extra, so a missing or mismatched value reaches the view
     * model as null.
     */
    private fun getMaxSelectablePassengers(accountType: AccountType?): Int? {
        val requestedData =
            intent.getSerializableExtra(ADDITIONAL_PASSENGERS_DATA) as? SelectPassengersAndCabinClassActivity.SelectedPassengers
        return viewModel.getMaxSelectablePassengers(accountType, requestedData)
    }

    /**
     * The caller reads the SelectedPassengers wrapper from the key result_intent, and the list
     * inside it may be null.
     */
    private fun closeWithResult(selectedPassengers: SelectedPassengers) {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "result_intent",
            selectedPassengers
        )
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
