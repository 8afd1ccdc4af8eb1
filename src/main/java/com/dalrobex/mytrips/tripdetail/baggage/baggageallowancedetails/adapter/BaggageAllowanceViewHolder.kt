/*
 * Binds one BaggageAllowanceItem into a list row through data binding. It hands the item to the
 * layout, passes its tail fins to the tail fin view, sends excess-baggage card taps to an optional
 * listener, and fills a nested breakdown list.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.databinding.ItemBaggageAllowanceBinding
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceItem

class BaggageAllowanceViewHolder(private val itemBaggageAllowanceBinding: ItemBaggageAllowanceBinding) : RecyclerView.ViewHolder(itemBaggageAllowanceBinding.root) {
    fun bind(baggageAllowanceItem: BaggageAllowanceItem, excessBaggageClickListener: BaggageAllowanceDetailsAdapter.ExcessBaggageClickListener?) {
        itemBaggageAllowanceBinding.baggageAllowance = baggageAllowanceItem
        itemBaggageAllowanceBinding.tailFinView.setTailFins(baggageAllowanceItem.tailFins)
        // A null listener makes taps do nothing. The action URI and web view payload come from the
        // item's excess-baggage CTA.
        itemBaggageAllowanceBinding.excessBaggageCard.setOnClickListener {
            excessBaggageClickListener?.onExcessBaggageClick(baggageAllowanceItem.excessBaggage.cta.actionURI, baggageAllowanceItem.excessBaggage.cta.webViewPayload)
        }
        if (baggageAllowanceItem.isBreakdownAvailable) {
            itemBaggageAllowanceBinding.breakdownRecyclerView.adapter = BaggageAllowanceBreakdownDetailsAdapter(baggageAllowanceItem.baggageBreakdownItems)
        }

        // Applies the bindings at once, so the row shows this item before RecyclerView lays it
        // out.
        itemBaggageAllowanceBinding.executePendingBindings()
    }
}
