package com.dalrobex.book.selectdates

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import java.util.Calendar

/**
 * SelectDateViewModel reads this key from its SavedStateHandle, so both sides must use the same
 * constant.
 */
const val INTENT_EXTRA_PREVIOUSLY_SELECTED_DATE = "previouslySelectedDate"

fun Fragment.startCalendarActivityForResult(
    previouslySelectedDate: Calendar?,
    isFlexibleDateEnabled: Boolean,
    fromAirportCode: String?,
    fromInterline: Boolean?,
    toAirportCode: String?,
    toInterline: Boolean?,
    selectedPassengersAndCabinClass: SelectPassengersAndCabinClassActivity.SelectedPassengers,
    redeemMiles: Boolean,
    appliedPromoCode: AppliedPromoCode?,
    activityResultLauncher: ActivityResultLauncher<Intent>,
) {
    val intent = Intent(requireContext(), SelectDateActivity::class.java)
    // Null arguments are left out, so the reader gets null and falls back to its own defaults.
    previouslySelectedDate?.let { intent.putExtra(INTENT_EXTRA_PREVIOUSLY_SELECTED_DATE, previouslySelectedDate) }
    // This key spelling must match the one SelectDateViewModel reads.
    intent.putExtra("isFlexibleDateFEnabled", isFlexibleDateEnabled)
    fromAirportCode?.let { intent.putExtra("from", it) }
    fromInterline?.let { intent.putExtra("fromInterline", it) }
    toAirportCode?.let { intent.putExtra("to", it) }
    toInterline?.let { intent.putExtra("toInterline", it) }
    intent.putExtra("selectedPassengersAndCabinClass", selectedPassengersAndCabinClass)
    intent.putExtra("redeemMiles", redeemMiles)
    appliedPromoCode?.let { intent.putExtra("appliedPromoCode", it) }
    activityResultLauncher.launch(intent)
}
