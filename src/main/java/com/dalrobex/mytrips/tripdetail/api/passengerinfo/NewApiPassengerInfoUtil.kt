/*
 * Styles a passenger-information status label so each state reads at a glance: complete and
 * incomplete are bold with different colors, while optional reverts to plain text.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalrobex.ek.android.R
import com.dalrobex.network.services.mytrips.servermodel.InformationStatus

fun formatTextForStatus(textView: TextView, informationStatus: InformationStatus) {
    when (informationStatus) {
        InformationStatus.COMPLETE -> {
            // Keeps the view's current font family and only adds bold weight.
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.trip_details_confirmed_text_color))
        }
        InformationStatus.INCOMPLETE -> {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            textView.setTextColor(ContextCompat.getColor(textView.context, com.dalrobex.userinterface.R.color.emirates_red_color))
        }
        InformationStatus.OPTIONAL -> {
            // A null typeface resets to the default family, so bold set earlier by another branch
            // does not carry over.
            textView.setTypeface(null, Typeface.NORMAL)
            textView.setTextColor(ContextCompat.getColor(textView.context, com.dalrobex.userinterface.R.color.text_color))
        }
    }
}
