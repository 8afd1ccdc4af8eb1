/*
 * Binds one Location into a list row, colors the part of its name that matches the search keyword,
 * and forwards taps to the listener.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.databinding.ItemStartJourneyLocationBinding
import com.dalrobex.internal.data.repository.doortodoor.Location
import com.dalrobex.userinterface.R
import java.util.Locale

class LocationViewHolder(
    private val itemBinding: ItemStartJourneyLocationBinding,
    private val context: Context,
    private val locationClickListener: LocationClickListener,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(
        location: Location,
        keyword: String
    ) {
        itemBinding.location = location

        // Highlight the first case-insensitive match of the keyword in the location name
        val spannableStringBuilder = SpannableString(location.name)
        val color = ForegroundColorSpan(context.getColor(R.color.emirates_red_color))
        // Both strings are uppercased with the default locale before searching. Example: name
        // "Dubai Mall" with keyword "mall" gives index 6, so characters 6 to 9 are colored.
        val startIndexOfLink: Int = spannableStringBuilder.toString().uppercase(Locale.getDefault())
            .indexOf(keyword.uppercase(Locale.getDefault()), 0, false)
        // A missing match gives -1 and sets no span; the end check stops a span from running past
        // the name's length.
        if (startIndexOfLink >= 0 && startIndexOfLink + keyword.length <= spannableStringBuilder.length) {
            spannableStringBuilder.setSpan(
                color,
                startIndexOfLink,
                startIndexOfLink + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        itemBinding.name.text = spannableStringBuilder

        // Applies the pending location binding now, in the same pass as the name text set above.
        itemBinding.executePendingBindings()

        // Each bind replaces the previous listener, so a recycled row reports the location it
        // currently shows.
        itemBinding.root.setOnClickListener {
            locationClickListener.onLocationClicked(location)
        }
    }

}
