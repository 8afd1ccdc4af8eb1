/*
 * Fills a header row's data-bound title with the header text. The cast expects the adapter to send
 * only HeaderItem entries here.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview.viewholders

import com.dalrobex.ek.android.databinding.RowFlightTypeHeaderBinding
import com.dalrobex.mytrips.tripdetail.seatoverview.adapters.SeatOverviewAdapter

class HeaderHolder(private val headerBinding: RowFlightTypeHeaderBinding) : ItemViewHolder(headerBinding) {

    override fun bind(item: SeatOverviewAdapter.SeatOverviewListItem) {
        headerBinding.title = (item as SeatOverviewAdapter.HeaderItem).header
    }
}
