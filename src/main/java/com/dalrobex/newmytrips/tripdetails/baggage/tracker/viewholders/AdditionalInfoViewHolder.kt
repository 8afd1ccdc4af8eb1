/*
 * Renders one additional-info line of text and colors it from a color keyword sent with the data.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerAdditionalInfoBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.AdditionalInfo

class AdditionalInfoViewHolder(
    private val binding: ItemBaggageTrackerAdditionalInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Only these two keywords map to status colors. Matching is exact and case-sensitive, so
         * "Green" gets the default color.
         */
        private const val SUCCESS = "green"
        private const val FAILURE = "red"
    }

    fun bind(additionalInfo: AdditionalInfo) {
        binding.connectionInfo.text = additionalInfo.text
        binding.connectionInfo.setTextColor(
            getColor(binding.connectionInfo.context, additionalInfo.textColor)
        )
    }

    private fun getColor(context: Context, color: String?): Int {
        // A null or unrecognized textColor falls through to the default text color, so the text is
        // always given a color.
        return when(color) {
            SUCCESS -> ContextCompat.getColor(context, R.color.green_success)
            FAILURE -> ContextCompat.getColor(context, R.color.red_failure)
            else -> ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.text_color)
        }
    }
}
