/*
 * Holds the footer row's text view, which the adapter fills with the updated label and the date.
 */
package com.dalrobex.flightstatus.search.trackedFlight.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.R

class NewUpdateTimeCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mUpdateDateInfo: TextView = itemView.findViewById(R.id.flight_status_search_result_updated_info)
}
