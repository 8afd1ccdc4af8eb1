/*
 * Shows a Compose hotel picker and hands the chosen hotel back to the caller as an activity
 * result. The caller builds the launching Intent with getIntent, which stores a preselected hotel
 * id and a module name as extras. onCreate reads them back, sends an analytics view event built
 * from the module name, gives the id to HotelPickerViewModel, and renders HotelPickerScreen from
 * the view model's state. Choosing a hotel stores it in the result Intent with RESULT_OK and
 * finishes. A back press finishes without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package com.dalrobex.picker.hotel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dalrobex.base.analytics.AnalyticsWrapper
import com.dalrobex.base.analytics.boxever.BoxeverUtils
import com.dalrobex.network.services.open.servermodel.ItemListResponse
import com.dalrobex.picker.hotel.compose.HotelPickerScreen
import com.dalrobex.picker.hotel.viewmodel.HotelPickerViewModel
import com.dalrobex.skywards.ui.helpers.AnimationViewHelper
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * This class is handling the UI behavior of showing all the hotels available in select picker
 */
@AndroidEntryPoint
class HotelPickerActivity : Hilt_HotelPickerActivity() {

    /**
     * Hilt injects this field during super.onCreate, which is why logEvent can use it later in
     * onCreate.
     */
    @Inject
    lateinit var boxeverUtils: BoxeverUtils

    private val hotelPickerViewModel: HotelPickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty id, not null.
        val hotelId = intent.getStringExtra("PICKER_CODE_SELECTED").orEmpty()

        logEvent()

        hotelPickerViewModel.onSelectedHotel(hotelId)

        setContent {
            EmiratesTheme {
                Surface {
                    val state by hotelPickerViewModel.state.collectAsState()

                    HotelPickerScreen(
                        hotelPickerState = state,
                        onSearch = hotelPickerViewModel::onSearch,
                        onSelect = ::onSelectHotel,
                        onBackPress = ::onBackPress
                    )
                }
            }
        }
    }

    private fun logEvent() {
        // For module "booking" this gives "/ booking / HotelPickerActivity", with a space on each
        // side of the slashes.
        val pageUrl =
            "/ ${intent.getStringExtra("PICKER_MODULE_NAME").orEmpty()} / $TAG"
        val event = boxeverUtils.createViewEvent(
            boxeverUtils.language, boxeverUtils.currency,
            pageUrl
        )

        AnalyticsWrapper.getInstance().boxeverHelper.sendEvent(event)
    }

    private fun onSelectHotel(hotel: ItemListResponse.ItemListDetails.Item) {
        val intent = Intent()
        // The cast picks the Serializable overload of putExtra, and the caller reads the hotel
        // back under the "selected_hotel" key.
        intent.putExtra("selected_hotel", hotel as Serializable)
        setResult(RESULT_OK, intent)
        finish()
        // Runs after finish to play the slide_down_to_bottom animation; onBackPress repeats the
        // same pair of calls.
        AnimationViewHelper.rtlAnimations(
            this,
            0,
            com.dalrobex.userinterface.R.anim.slide_down_to_bottom
        )
    }

    private fun onBackPress() {
        finish()
        AnimationViewHelper.rtlAnimations(
            this,
            0,
            com.dalrobex.userinterface.R.anim.slide_down_to_bottom
        )
    }

    companion object {

        /**
         * Also forms the last segment of the analytics page URL built in logEvent.
         */
        const val TAG = "HotelPickerActivity"

        /**
         * Creates an Intent to start the Hotel Picker Activity.
         *
         * @param context The current context.
         * @param selectedItem The ID of the selected hotel.
         * @param moduleName The name of the module.
         * @return An Intent to start the Hotel Picker Activity.
         */
        fun getIntent(
            context: Context,
            selectedItem: String,
            moduleName: String
        ): Intent {
            // These extra keys must match the ones read in onCreate and logEvent, or the values
            // come back empty.
            val intent = Intent(context, HotelPickerActivity::class.java)
            intent.putExtra("PICKER_CODE_SELECTED", selectedItem)
            intent.putExtra("PICKER_MODULE_NAME", moduleName)
            return intent
        }
    }
}
