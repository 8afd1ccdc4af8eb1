/*
 * Binds one trip row of a RecyclerView: setTrip puts the Trip into the data-binding layout,
 * chooses the top banner's colour, texts and icon from the trip's notification type, and then
 * starts the background image load through Glide. setRatio is called on its own and changes the
 * image's aspect ratio through its ConstraintLayout params. The interaction listener is handed to
 * the binding once, at construction. A per-holder list of trip references is updated by the Glide
 * listeners, which add a reference when its load fails and remove it when a later load succeeds.
 */
package com.dalrobex.newmytrips.tripslist.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalrobex.mytrips.databinding.NewTripItemBinding
import com.dalrobex.newmytrips.tripslist.model.Trip

internal class NewTripViewHolder(
    private val binding: NewTripItemBinding,
    newTripViewHolderInteractionListener: NewTripViewHolderInteractionListener?
) : RecyclerView.ViewHolder(binding.root) {

    internal enum class Ratio { Ratio_3_1, Ratio_21_12 }
    internal interface NewTripViewHolderInteractionListener {
        fun onTripClicked(trip: Trip)
        fun onContextualMenuClicked(trip: Trip)
    }

    // Trip references whose image failed to load at least once
    private val glideFlagList = ArrayList<String>()

    init {
        this.binding.interactionListener = newTripViewHolderInteractionListener
    }

    fun setTrip(trip: Trip) {
        binding.trip = trip
        // The icon is reset to GONE on every bind and only the on-hold branch turns it back on, so
        // an icon left visible by a previously bound trip does not carry over.
        binding.rightNotificationIcon.visibility = View.GONE
        // 0: check-in open, 1: fare lock booking, 2: hold booking, 3: no notification
        when (trip.notificationType) {
            0 -> {
                binding.upperNotification.visibility = View.VISIBLE
                binding.upperNotification.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.upperNotification.context, com.dalrobex.mytrips.R.color.trips_status_bar_checkin_open
                    )
                )
                binding.leftNotificationText.text = trip.notificationText
                binding.rightNotificationText.visibility = View.GONE
            }
            // Fare lock and hold bookings share the on-hold colour and show the expiry text on the
            // right. The use case sets isOnHold for exactly these two types.
            1, 2 -> {
                binding.upperNotification.visibility = View.VISIBLE
                binding.upperNotification.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.upperNotification.context, com.dalrobex.mytrips.R.color.trips_status_bar_on_hold
                    )
                )
                binding.leftNotificationText.text = trip.notificationText
                binding.rightNotificationText.text = trip.bookingExpiryRemainingTime
                binding.rightNotificationText.visibility = View.VISIBLE
                if (trip.isOnHold)
                    binding.rightNotificationIcon.visibility = View.VISIBLE
            }
            // Only the banner is hidden; its texts keep their old values but are not shown.
            3 -> binding.upperNotification.visibility = View.GONE
        }
        setBackgroundImageForCityInTripList(trip.tripImageUrl, binding.tripImage, trip.tripReferenceText)
    }

    fun setRatio(ratio: Ratio){
        // The cast needs the image's parent to be a ConstraintLayout; with any other parent it
        // throws ClassCastException.
        val layoutParams = binding.tripImage.layoutParams as ConstraintLayout.LayoutParams
        when(ratio){
            // In "H,3:1" the H means the height is derived from the width: an image 900 px wide
            // gets a height of 300 px.
            Ratio.Ratio_3_1 -> layoutParams.dimensionRatio = "H,3:1"
            Ratio.Ratio_21_12 -> layoutParams.dimensionRatio = "H,21:8"
        }
        // Assigning the params back is what makes the view lay out again with the new ratio.
        binding.tripImage.layoutParams = layoutParams
    }

    private fun setBackgroundImageForCityInTripList(url: String, imageView: ImageView, tripReference: String) {
        // With an empty URL, Glide is skipped. Any pending load for the view is cleared so it
        // cannot later overwrite the fallback drawable set below.
        if (url.isNotEmpty()) {
            // Both branches send the same request with the fallback as placeholder. They differ
            // only in which listener event updates glideFlagList.
            if (!glideFlagList.contains(tripReference)) {
                Glide.with(imageView.context)
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions.placeholderOf(com.dalrobex.userinterface.R.drawable.bg_dest_fallback))
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            glideFlagList.add(tripReference)
                            // Returning false lets Glide go on with its default failure handling
                            // of the target.
                            return false
                        }

                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    }).into(imageView)
            } else {
                Glide.with(imageView.context)
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions.placeholderOf(com.dalrobex.userinterface.R.drawable.bg_dest_fallback))
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // A success after an earlier failure drops the reference, so the next
                            // bind of this trip takes the first branch again.
                            glideFlagList.remove(tripReference)
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    }).into(imageView)
            }
        } else {
            Glide.with(imageView.context).clear(imageView)
            imageView.setImageResource(com.dalrobex.userinterface.R.drawable.bg_dest_fallback)

        }
    }
}
