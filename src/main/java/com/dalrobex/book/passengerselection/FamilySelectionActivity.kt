/*
 * Shows a Compose screen for choosing family members. The full list and the preselected list come
 * from the launch Intent. On proceed, the screen hands the chosen list to the view model, which
 * sends back a SetResults event. This activity turns that event into a RESULT_OK result and then
 * finishes.
 */
package com.dalrobex.book.passengerselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class FamilySelectionActivity : Hilt_FamilySelectionActivity() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    /**
     * viewModels() scopes the view model to this activity, so the stored selection survives
     * configuration changes.
     */
    val viewModel: FamilySelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs the extra written by startFamilyListActivityForResult; if that extra is missing,
        // this non-null cast fails.
        val familySelectionData = intent.getSerializableExtra(FAMILY_LIST_DATA) as LaunchFamilySelection

        setContent {
            EmiratesTheme {
                // Back finishes without setting a result, so the caller gets RESULT_CANCELED.
                // Proceed stores the selection before asking for the event, so the event carries
                // this selection and not the previous one.
                PassengerSelectionScreen(
                    onBackPressed = { finish() },
                    passengerList = familySelectionData.familyList,
                    initialPassengers = familySelectionData.selectedFamilyList,
                    onSubmit = {
                        // Lists that are not mutable are passed on as null
                        viewModel.setSelectedFamily(it as? MutableList<Passenger>)
                        viewModel.proceedClicked()
                    },
                    translationProvider = translationProvider,
                    accountType = AccountType.FAMILY,
                    maxSelectable = null,
                    isBrAdmin = false
                )
            }
        }

        // SetResults is the only event, and it always ends the activity through closeWithResult.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is FamilySelectionViewModel.Events.SetResults -> closeWithResult(
                    selectedFamily = event.selectedPassengers,
                )
            }
        }
    }

    private fun closeWithResult(selectedFamily: SelectedFamily) {
        val intent = Intent()
        // The caller reads the chosen family from this key in the returned Intent.
        intent.putExtra("result_intent", selectedFamily)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Both classes are Serializable so they can travel as Intent extras.
     */
    data class SelectedFamily(val selectedFamilyList: List<Passenger>?) : Serializable
    data class LaunchFamilySelection(val familyList: List<Passenger>?, val selectedFamilyList: List<Passenger>?) : Serializable
}
