/*
 * Feeds the trip list to a RecyclerView as trip rows followed by one trailing footer row that
 * triggers add-booking. setTrips swaps in the list and the card ratio and refreshes everything.
 * Trip rows get the path formatter at creation and their trip and ratio at bind time, while the
 * footer is never bound.
 */
package com.dalrobex.newmytrips.tripslist.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.common.ITripPathFormatter
import com.dalrobex.mytrips.R
import com.dalrobex.mytrips.databinding.FooterTripsListBinding
import com.dalrobex.mytrips.databinding.NewTripItemBinding
import com.dalrobex.newmytrips.tripslist.model.Trip

internal class NewTripListAdapter(private val newTripViewHolderInteractionListener: NewTripViewHolder.NewTripViewHolderInteractionListener,
                         private val tripPathFormatter: ITripPathFormatter,
                         private var addBookingListener: FooterViewHolder.AddBookingListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type of the footer. Trip rows use the default super.getItemViewType, which returns 0,
     * so the two never collide.
     */
    private val footer: Int = 1
    private var trips: List<Trip> = listOf()
    /**
     * Assigned only in setTrips, and read when a trip row is bound, so setTrips must run before
     * any trip is shown. An empty list yields only the footer, which never reads it.
     */
    private lateinit var ratio: NewTripViewHolder.Ratio

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footer) {
            val binding: FooterTripsListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.footer_trips_list, parent, false)
            FooterViewHolder(binding, addBookingListener)
        } else {
            val binding = NewTripItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.tripPathFormatter = tripPathFormatter
            NewTripViewHolder(binding, newTripViewHolderInteractionListener)
        }
    }

    /**
     * Footer holders need no binding; only trip rows receive their trip and the current ratio.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewTripViewHolder) {
            holder.setTrip(trips[position])
            holder.setRatio(ratio)
        }
    }

    /**
     * The extra slot is the footer, so the count is 1 even with no trips.
     */
    override fun getItemCount(): Int {
        return trips.size + 1
    }

    /**
     * The position just past the trips is the footer. With 3 trips, positions 0 to 2 are trips and
     * position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == trips.size) {
            footer
        } else
            super.getItemViewType(position)
    }

    /**
     * notifyDataSetChanged rebinds every row, so a changed ratio reaches rows that are already
     * visible.
     */
    fun setTrips(trips: List<Trip>, ratio: NewTripViewHolder.Ratio) {
        this.trips = trips
        this.ratio = ratio
        notifyDataSetChanged()
    }

    class FooterViewHolder(itemView: FooterTripsListBinding, listener: AddBookingListener) : RecyclerView.ViewHolder(itemView.root) {

        init {
            itemView.root.setOnClickListener {
                listener.onAddBookingClicked()
            }
        }

        interface AddBookingListener {
            fun onAddBookingClicked()
        }
    }
}
