/*
 * A RecyclerView adapter that shows one row for each BaggageInfo in a list fixed at construction.
 * Every view holder receives the same ctaHelper. When hideInitialDivider is true, the divider of
 * the first row is hidden after that row is bound.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageInfoBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.BaggageInfo
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.BaggageInfoViewHolder

class BaggageTrackerBaggageInfoAdapter(
    private val baggageInfos: List<BaggageInfo>,
    private val ctaHelper: CtaHelper,
    private val hideInitialDivider: Boolean,
) : RecyclerView.Adapter<BaggageInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaggageInfoViewHolder {
        val itemBinding = ItemBaggageTrackerBaggageInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // One CtaHelper instance is shared by every row this adapter creates.
        return BaggageInfoViewHolder(itemBinding, ctaHelper)
    }

    override fun onBindViewHolder(holder: BaggageInfoViewHolder, position: Int) {
        holder.bind(baggageInfos[position])
        // Runs after bind, so hiding the divider is the last change made to the row. Example: with
        // hideInitialDivider true, only position 0 has hideDivider called.
        if (hideInitialDivider && position == 0) {
            holder.hideDivider()
        }
    }

    /**
     * The count equals the size of the list given at construction.
     */
    override fun getItemCount(): Int = baggageInfos.size


}
