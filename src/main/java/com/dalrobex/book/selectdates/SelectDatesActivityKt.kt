/*
 * Builds the Intent that opens SelectDatesActivity from a Fragment and starts it through a result
 * launcher that the caller registered. Optional inputs become extras only when they are non-null,
 * so the screen that opens sees a missing key for each absent value. The flexible-date flag, the
 * passenger selection and the miles flag are put every time.
 */
package com.dalrobex.book.selectdates

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity

import java.util.Calendar

const val INTENT_EXTRA_SELECTED_START_DATE = "selectedStartDate"
const val INTENT_EXTRA_SELECTED_END_DATE = "selectedEndDate"

const val RESULTS_EXTRA_SELECTED_START_DATE = "SELECTED_START_DATE"
const val RESULTS_EXTRA_SELECTED_END_DATE = "SELECTED_END_DATE"
const val RESULTS_EXTRA_FLEXIBLE_DATE_ENABLED = "FLEXIBLE_DATE_ENABLED"

fun Fragment.startSelectDatesActivityForResult(
    selectedStartDate: Calendar?,
    selectedEndDate: Calendar?,
    isFlexibleDateEnabled: Boolean,
    fromAirportCode: String?,
    fromInterline: Boolean?,
    toAirportCode: String?,
    toInterline: Boolean?,
    selectedPassengersAndCabinClass: SelectPassengersAndCabinClassActivity.SelectedPassengers,
    redeemMiles: Boolean,
    appliedPromoCode: AppliedPromoCode?,
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    // requireContext throws if the fragment is not attached, so this must be called while it is
    // attached.
    val intent = Intent(requireContext(), SelectDatesActivity::class.java)

    if (selectedStartDate != null) {
        intent.putExtra(INTENT_EXTRA_SELECTED_START_DATE, selectedStartDate)
    }
    if (selectedEndDate != null) {
        intent.putExtra(INTENT_EXTRA_SELECTED_END_DATE, selectedEndDate)
    }
    // This extra is put every time, so the receiver always finds a value under this key.
    intent.putExtra(
        "isFlexibleDateFEnabled",
        isFlexibleDateEnabled,
    )
    if (fromAirportCode != null) {
        intent.putExtra("from", fromAirportCode)
    }
    if (fromInterline != null) {
        intent.putExtra("fromInterline", fromInterline)
    }
    if (toAirportCode != null) {
        intent.putExtra("to", toAirportCode)
    }
    if (toInterline != null) {
        intent.putExtra("toInterline", toInterline)
    }
    intent.putExtra(
        "selectedPassengersAndCabinClass",
        selectedPassengersAndCabinClass
    )
    intent.putExtra("redeemMiles", redeemMiles)
    if (appliedPromoCode != null) {
        intent.putExtra("appliedPromoCode", appliedPromoCode)
    }
    // The result is delivered to the callback that was registered with this launcher, not returned
    // here.
    activityResultLauncher.launch(intent)
}
