package com.dalrobex.book.selectdatesmulticity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import java.util.ArrayList
import java.util.Calendar

const val EXTRA_ALREADY_SELECTED_DATES = "extra_already_selected_dates"

/**
 * Calendar Return Result
 */
const val EXTRA_RESULT_DATES = "extra_result_dates"
private const val EXTRA_SELECTING_INDEX = "extra_selecting_index"

fun Fragment.startSelectDateMultiCityActivityForResult(
    alreadySelectedDays: ArrayList<Calendar?>,
    selectingIndex: Int,
    fromAirportCode: String?,
    toAirportCode: String?,
    selectingFromAirportCode: String?,
    selectingToAirportCode: String?,
    appliedPromoCode: AppliedPromoCode?,
    activityResultLauncher: ActivityResultLauncher<Intent?>
) {
    val intent = Intent(requireContext(), com.dalrobex.book.selectdatesmulticity.SelectDateMultiCityActivity::class.java)
    // The list itself may contain null entries.
    intent.putExtra(EXTRA_ALREADY_SELECTED_DATES, alreadySelectedDays)
    intent.putExtra(EXTRA_SELECTING_INDEX, selectingIndex)
    // Optional values are added only when non-null, so the receiver finds the key absent rather
    // than holding null.
    appliedPromoCode?.let { intent.putExtra("appliedPromoCode", it) }
    fromAirportCode?.let { intent.putExtra("fromAirportCode", fromAirportCode) }
    toAirportCode?.let { intent.putExtra("toAirportCode", toAirportCode) }
    selectingFromAirportCode?.let { intent.putExtra("selectingFromAirportCode", selectingFromAirportCode) }
    selectingToAirportCode?.let { intent.putExtra("selectingToAirportCode", selectingToAirportCode) }
    activityResultLauncher.launch(intent)
}

fun View.offsetDayView(bottomViewHeight: Int): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    windowManager.defaultDisplay.getSize(size)

    val screenHeight = size.y
    val xy = IntArray(2)
    getLocationOnScreen(xy)

    // Pixels by which the view's bottom edge reaches past the screen area above bottomViewHeight;
    // positive means overlap. Example: top 1500, height 200, screen 1920, bottom view 400 gives
    // 1700 - 1520 = 180.
    return (xy[1] + this.height) - (screenHeight - bottomViewHeight)
}
