/*
 * Lists POIs as rows, where each row shows an icon when its queue subtype has a drawable and shows
 * the subtype's text otherwise. Rows come from the inherited dataItems. Tapping a row passes that
 * row's POI to the controller's handleSelectDifferentPOI.
 */
package com.dorvomex.sdk.llprivate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvomex.sdk.R

/**
 * The controller supplies both the selection callback and the theme used for image backgrounds.
 */
internal class OtherSecurityLanesAdapter(private val poiOtherSecurityLanesViewController: POIOtherSecurityLanesViewController) :
    LLFaultTolerantRecyclerViewAdapter<OtherSecurityLanesAdapter.OtherSecurityLaneViewHolder, POI>() {

    override fun llFaultTolerantOnCreateViewHolder(parent: ViewGroup, viewType: Int): OtherSecurityLaneViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ll_poi_view_other_security_lanes_item, parent, false)
        return OtherSecurityLaneViewHolder(view)
    }

    override fun llFaultTolerantOnBindViewHolder(holder: OtherSecurityLaneViewHolder, position: Int) {

        // When debug is true, every row binds the first item, so dataItems must not be empty.
        val anOtherSecurityLane = dataItems[if (debug) 0 else position]

        // Each bind sets a new listener, which replaces the one from the holder's earlier row, so
        // a tap always selects this row's POI.
        holder.itemView.setOnClickListener(LLFaultTolerantClickListener {
            poiOtherSecurityLanesViewController.handleSelectDifferentPOI(anOtherSecurityLane)
        })

        holder.onBind(anOtherSecurityLane)
    }

    override fun llFaultTolerantGetItemCount(): Int {
        // With debug on, ten rows are shown whatever the data size.
        return if (debug) 10 else dataItems.size
    }

    var debug = false
        private set

    inner class OtherSecurityLaneViewHolder(otherSecurityLaneView: View) : RecyclerView.ViewHolder(otherSecurityLaneView){

        /**
         * These views are looked up once per holder and reused on every rebind.
         */
        private var otherSecurityImage : ImageView
        private var otherSecurityText : TextView
        private var otherSecurityPOI : POI? = null

        init {
            otherSecurityImage = itemView.findViewById(R.id.llPOIOtherSecurityLaneImageView)
            otherSecurityText = itemView.findViewById(R.id.llPOIOtherSecurityLaneTextView)
        }

        fun onBind(otherSecurityLane: POI) {

            // Only the second component is used. The !! throws NullPointerException for a POI with
            // no queueSubtypeForQueueType.
            val (_, queueSubtype) = otherSecurityLane.queueSubtypeForQueueType!!

            otherSecurityPOI = otherSecurityLane

            val imgResId = QueueSubtype.getDrawableIdIfAvailable(queueSubtype)

            // Both branches set both visibilities because recycled holders may still hold the
            // other layout.
            imgResId?.let {
                otherSecurityText.visibility = View.GONE
                otherSecurityImage.visibility = View.VISIBLE
                otherSecurityImage.setImageResource(it)

                // Only the image branch gets the theme background.
                applyLLUIThemeToImageViewBackground(poiOtherSecurityLanesViewController.llUITheme.globalBackground, otherSecurityImage)
            } ?: run {
                otherSecurityText.visibility = View.VISIBLE
                otherSecurityImage.visibility = View.GONE

                // This is the fallback when no drawable exists for the subtype.
                otherSecurityText.text = queueSubtype.displayText
            }
        }

    }
}
