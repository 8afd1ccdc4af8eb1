/*
 * Binds one passenger row: name, an optional PIR number and a divider. A tap on the row opens the
 * passenger's CTA URI through CtaHelper. A null passenger leaves the views unchanged.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerPassengerBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.Passenger

class PassengerViewHolder(val binding: ItemBaggageTrackerPassengerBinding,
                          val ctaHelper: CtaHelper) : RecyclerView.ViewHolder(binding.root) {

    fun bind(passenger: Passenger?, showDivider: Boolean) {
        passenger?.let {
            binding.passengerName.text = it.name

            // Inside this let, it is the PIR string, not the passenger. The view is hidden when
            // the value is null, so a recycled row does not keep an older number.
            it.pirNo?.let {
                binding.passengerPirNo.visibility = View.VISIBLE
                binding.passengerPirNo.text = it
            } ?: kotlin.run {
                binding.passengerPirNo.visibility = View.GONE
            }

            // The click parameter is named _, so it here still refers to the passenger from the
            // outer let.
            binding.passengerInfoLayout.setOnClickListener { _ ->
                ctaHelper.startUri(it.cta.actionURI)
            }
            binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        }
    }
}
