/*
 * Shows one baggage item's description, colored by its BaggageStatus, and opens the item's CTA
 * link through CtaHelper when the description is tapped.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageInfoBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.BaggageInfo
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStatus

class BaggageInfoViewHolder(private val binding: ItemBaggageTrackerBaggageInfoBinding,
                            private val ctaHelper: CtaHelper): RecyclerView.ViewHolder(binding.root) {

    fun bind(baggageInfo: BaggageInfo) {
        binding.description.text = baggageInfo.description
        binding.description.setTextColor(
            ContextCompat.getColor(
                binding.description.context,
                getBaggageStatusColor(baggageInfo.status)
            ))

        // The listener captures this baggageInfo and a later bind replaces it, so a recycled
        // holder opens the link of the item it currently shows.
        binding.description.setOnClickListener {
            ctaHelper.startUri(baggageInfo.cta.actionURI)
        }
    }

    fun hideDivider() {
        binding.divider.visibility = View.GONE
    }

    /**
     * Returns a color resource id, not a color, and bind resolves it. The when has no else, so
     * adding a BaggageStatus value stops compilation until it is mapped here.
     */
    private fun getBaggageStatusColor(status: BaggageStatus): Int {
        return when(status) {
            BaggageStatus.CHECKEDIN,
            BaggageStatus.LOADED,
            BaggageStatus.ONBELT,
            BaggageStatus.ARRIVED,
            BaggageStatus.CONNECTING -> R.color.green_success

            BaggageStatus.NOTLOADED -> R.color.red_failure
        }
    }
}
