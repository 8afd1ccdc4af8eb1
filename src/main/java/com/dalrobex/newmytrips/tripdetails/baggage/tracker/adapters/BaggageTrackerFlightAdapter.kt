/*
 * Flattens a list of flight sections into rows for a RecyclerView, inserting a translated
 * direction header before each run of sections with the same leg direction. There are two row
 * kinds, DirectionItem and SectionItem, which map to two view types and two view-holder classes.
 * The rows stay null until showFlightListView is called, and the count is 0 until then; each later
 * call replaces all rows.
 */
package com.dalrobex.newmytrips.tripdetails.baggage.tracker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.databinding.ItemBaggageTrackerSectionBinding
import com.dalrobex.ek.android.databinding.RowFlightTypeHeaderBinding
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Flight
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Section
import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Section.Direction
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.DirectionViewHolder
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.ItemViewHolder
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.SectionViewHolder

/**
 * View-type ids returned by getItemViewType and matched again in onCreateViewHolder.
 */
private const val TYPE_DIRECTION = 0
private const val TYPE_SECTION = 1

class BaggageTrackerFlightAdapter(
    private val translationProvider: TranslationProvider,
    private val ctaHelper: CtaHelper
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Null until showFlightListView runs. getItemCount then returns 0, so the `!!` lookups below
     * are not reached while the list is empty.
     */
    private var sectionListItems: List<SectionListItem>? = null

    /**
     * Chooses the binding by view type. Only section rows receive ctaHelper.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_DIRECTION -> DirectionViewHolder(RowFlightTypeHeaderBinding.inflate(inflater, parent, false))
            TYPE_SECTION -> SectionViewHolder(ItemBaggageTrackerSectionBinding.inflate(inflater, parent, false), ctaHelper)
            else -> throw IllegalStateException("Wrong type, should never happen")
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The `!!` relies on showFlightListView having set the list, because the count is 0 before
        // that.
        val sectionListItem = sectionListItems!![position]
        holder.bind(sectionListItem)
    }

    override fun getItemCount(): Int {
        return sectionListItems?.size ?: 0
    }

    /**
     * Maps each row class to its view type. Only DirectionItem and SectionItem are created, in
     * showFlightListView.
     */
    override fun getItemViewType(position: Int): Int {
        val item = sectionListItems!![position]
        return when (item) {
            is DirectionItem -> TYPE_DIRECTION
            is SectionItem -> TYPE_SECTION
            else -> throw IllegalStateException("Wrong type, should never happen")
        }
    }

    /**
     * Rebuilds the whole row list from the given sections, then redraws every row through
     * notifyDataSetChanged.
     */
    fun showFlightListView(sectionList: List<Section>) {
        val sectionListItems = ArrayList<SectionListItem>()
        // Starts at NOT_SPECIFIED, so the first section with a real direction gets a header.
        // Example: OUTBOUND, OUTBOUND, INBOUND gives an outbound header, two section rows, an
        // inbound header, and one section row. A NOT_SPECIFIED section that follows another
        // direction reaches translateLegDirection, which throws.
        var direction = Direction.NOT_SPECIFIED
        // A direction header is added whenever the leg direction changes
        for (section in sectionList) {
            if (section.direction != direction) {
                direction = section.direction
                sectionListItems.add(DirectionItem(translateLegDirection(direction)))
            }
            sectionListItems.add(SectionItem(section.flights))
        }
        this.sectionListItems = sectionListItems
        notifyDataSetChanged()
    }

    /**
     * Returns the translated label for an outbound or inbound leg. NOT_SPECIFIED throws instead.
     */
    private fun translateLegDirection(legDirection: Direction): String {
        return when (legDirection) {
            Direction.OUTBOUND -> translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.outbound")
            Direction.INBOUND -> translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.itinerary.inbound")
            Direction.NOT_SPECIFIED -> throw IllegalStateException("Wrong leg direction, should never happen!")
        }
    }

    /**
     * Each section becomes one row holding its whole list of flights.
     */
    class SectionItem(val flights: List<Flight>) : SectionListItem()
    /**
     * A header row holding the translated direction text.
     */
    class DirectionItem(val direction: String) : SectionListItem()
    /**
     * The common row type for the adapter. Only the two classes above extend it here.
     */
    abstract class SectionListItem

}
