/*
 * Fills one baggage state card: the title, subtitle and optional info text, a state indicator, an
 * optional way-finder section, optional connection airports and a connector image. The card's
 * isEnabled flag drives both the enabled state of the views and their look. An enabled card gets
 * full opacity and the success color, and a disabled one gets reduced opacity and a light error
 * color. Every optional part is set to visible or gone on each bind, because a recycled holder
 * otherwise keeps whatever the previous card set.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageStateBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStateCard

class BaggageStateViewHolder(
    private val binding: ItemBaggageTrackerBaggageStateBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val EMPTY_STRING = ""
        /**
         * Resource type and entry names used to look up drawables by name at run time.
         */
        private const val DRAWABLE = "drawable"
        private const val GREEN_TICK = "ic_green_tick"
        private const val CONNECTOR_IMAGE = "ic_baggage_connector"

        private const val ALPHA_FULL = 1.0f
        /**
         * Opacity for the title, subtitle and info text of a disabled card.
         */
        private const val ALPHA_HALF = 0.3f
    }

    fun bind(baggageStateCard: BaggageStateCard, showConnector: Boolean) {
        if (showConnector) {
            binding.connectorStateCard.setImageDrawable(
                getImageDrawable(
                    CONNECTOR_IMAGE,
                    binding.connectorStateCard.context
                )
            )
        } else {
            // Passing null clears any connector image left by an earlier bind.
            binding.connectorStateCard.setImageDrawable(null)
        }
        binding.baggageStateCard.isEnabled = baggageStateCard.isEnabled
        val alpha: Float = if (baggageStateCard.isEnabled) {
            ALPHA_FULL
        } else {
            ALPHA_HALF
        }
        val color: Int = if (baggageStateCard.isEnabled) {
            R.color.green_success
        } else {
            com.dalrobex.userinterface.R.color.error_color_light
        }
        binding.basicInfo.stateIndicator.setBackgroundColor(
            ContextCompat.getColor(
                binding.basicInfo.stateIndicator.context,
                color
            )
        )
        binding.basicInfo.root.isEnabled = baggageStateCard.isEnabled
        binding.basicInfo.tvStateTitle.alpha = alpha
        binding.basicInfo.tvStateTitle.text = baggageStateCard.title

        binding.basicInfo.tvStateSubTitle.alpha = alpha
        binding.basicInfo.tvStateSubTitle.text = baggageStateCard.subtitle

        binding.tvStateInfo.alpha = alpha
        binding.tvStateInfo.text = baggageStateCard.info
        // A null or empty info hides the line, so no blank gap is left.
        binding.tvStateInfo.visibility = if (baggageStateCard.info.isNullOrEmpty()) View.GONE else View.VISIBLE

        // With no wayFinder the separator is hidden too, so it appears only above a shown
        // way-finder section.
        baggageStateCard.wayFinder?.let {
            binding.wayFinderSection.setWayFinderTitle(it.title)
            binding.wayFinderSection.setWayFinderSubtitle(it.subTitle)
            binding.wayFinderSection.wayFinderAirportCode = it.airportCode
            binding.wayFinderSection.wayFinderCtaDeepLink = it.cta.actionURI
            binding.separator.visibility = View.VISIBLE
            binding.wayFinderSection.visibility = View.VISIBLE
        } ?: run {
            binding.separator.visibility = View.GONE
            binding.wayFinderSection.visibility = View.GONE
        }

        baggageStateCard.connectionInfo?.let {
            binding.connectionInfo.departureAirport.text = it.departure
            binding.connectionInfo.arrivalAirport.text = it.arrival
            binding.connectionInfo.connectionInfoLayout.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.connectionInfo.connectionInfoLayout.visibility = View.GONE
        }
    }

    private fun getImageDrawable(name: String, context: Context): Drawable? {
        val resId = context.resources.getIdentifier(name, DRAWABLE, context.packageName)
        // getIdentifier returns 0 when no drawable has that name, and the green tick drawable is
        // then used instead.
        return if (resId != 0) {
            ContextCompat.getDrawable(context, resId)
        } else {
            val resIdGreen = context.resources.getIdentifier(GREEN_TICK, DRAWABLE, context.packageName)
            ContextCompat.getDrawable(context, resIdGreen)
        }
    }

}
