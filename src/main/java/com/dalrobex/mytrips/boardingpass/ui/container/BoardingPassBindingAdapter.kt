/*
 * Binding adapter for the errorCode attribute that shows a time-error drawable for
 * BP_TIME_RESTRICTION and the airport check-in drawable otherwise.
 */
package com.dalrobex.mytrips.boardingpass.ui.container

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dalrobex.userinterface.R

@BindingAdapter("errorCode")
fun ImageView.bindErrorCode(errorCode: String) {
    val resId = if (errorCode == "BP_TIME_RESTRICTION") {
        R.drawable.ic_time_error
    } else {
        R.drawable.ic_airport_check_in
    }
    this.setImageResource(resId)
}
