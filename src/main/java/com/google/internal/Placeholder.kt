/*
 * Feeds a RecyclerView with one flat list of section headers, station rows and an optional footer
 * row, built from the public sections and footer fields. Callers set those fields and then call
 * rebuildItems, which flattens them into the private items list and refreshes the whole list.
 * Nothing set on those fields shows until that call. Each row kind has a view-type code, 0, 1 or
 * 2, that getItemViewType and onCreateViewHolder must agree on. Station rows get styled text built
 * from spans, and events reported through the AdapterListener methods are passed on unchanged to
 * the StationListener given to the constructor.
 */
package com.google.internal

import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.network.PrefixIconType
import com.dalrobex.book.network.SectionType
import com.dalrobex.book.network.StationType
import java.util.Locale

class Placeholder(
    private val listener: StationListener,
    private val provider: StringProvider,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterListener {

    /**
     * Marker for list rows; getItemViewType throws for any implementation other than the three
     * declared here.
     */
    interface Item

    data class SectionHeader(
        val sectionType: SectionType,
        val sectionName: String,
        val isPoweredByGoogle: Boolean,
    ) : Item

    data class SectionItem(
        val airport: StationUiModel,
    ) : Item

    /**
     * A single object, so there is at most one footer row; rebuildItems puts it right after a
     * nearby-airports header at the top.
     */
    object Footer : Item

    /**
     * Rows in display order; only rebuildItems replaces this list, and always as a whole.
     */
    private var items: List<Item> = listOf()
    /**
     * Input for rebuildItems only; assigning it without calling rebuildItems leaves the displayed
     * rows unchanged.
     */
    @JvmField
    var sections: List<SectionGroup> = listOf()
    /**
     * When non-null, rebuildItems adds a nearby-airports header followed by this footer before all
     * sections.
     */
    @JvmField
    var footer: Footer? = null

    override fun getItemCount() = items.size

    /**
     * These codes must match the branches of onCreateViewHolder, or creation throws for an unknown
     * type.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SectionHeader -> 0
        is SectionItem -> 1
        is Footer -> 2
        else -> throw RuntimeException("wrong view type")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // The adapter passes itself as the listener, so header and station holders report events
        // back through the AdapterListener methods below.
        0 -> SectionHeaderViewHolder(
            binding = SectionHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            adapterListener = this
        )
        1 -> StationViewHolder(
            binding = StationItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {
                // The string provider is attached once when the binding is created, so recycled
                // holders keep it across binds.
                setTranslationProvider(provider)
            },
            adapterListener = this
        )
        // The footer holder takes no listener; its action is attached each time it is bound.
        2 -> FooterViewHolder(
            binding = FooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
        else -> throw RuntimeException("wrong view type")
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each branch casts items[position] to the row type it expects, which holds because the
        // holder was created from getItemViewType for that position.
        when (holder) {
            is StationViewHolder -> {
                // No divider after the last item or before a section header
                val showDivider = items.size - 1 != position && items[position + 1] !is SectionHeader
                val station = (items[position] as SectionItem).airport

                holder.binding.divider.visibility = if (showDivider) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Place rows hide the code text, but codeText is still assigned below.
                if (station.stationType == StationType.PLACES) {
                    holder.binding.codeText.visibility = View.GONE
                } else {
                    holder.binding.codeText.visibility = View.VISIBLE
                }

                if (station.prefixIconType == PrefixIconType.PLACE) {
                    holder.binding.typeIcon.visibility = View.VISIBLE
                    holder.binding.typeIcon.setImageResource(R.drawable.ic_place)
                } else {
                    holder.binding.typeIcon.visibility = View.GONE
                }

                // First match wins: bus, then train, then the operated flag. So an operated bus
                // station shows the bus icon.
                if (station.stationType == StationType.BUS) {
                    holder.binding.transportIcon.setImageResource(R.drawable.ic_bus)
                    holder.binding.transportIcon.visibility = View.VISIBLE
                } else if (station.stationType == StationType.TRAIN) {
                    holder.binding.transportIcon.setImageResource(R.drawable.ic_train)
                    holder.binding.transportIcon.visibility = View.VISIBLE
                } else if (station.emiratesOperated) {
                    holder.binding.transportIcon.setImageResource(R.drawable.icn_tail_ek)
                    holder.binding.transportIcon.visibility = View.VISIBLE
                } else {
                    holder.binding.transportIcon.visibility = View.GONE
                }

                holder.binding.codeText.text = station.airportCode

                if (station.stationLongName != null) {
                    holder.binding.longNameText.visibility = View.VISIBLE
                    holder.binding.longNameText.text = station.stationLongName
                } else {
                    holder.binding.longNameText.visibility = View.GONE
                }

                val stationName = SpannableStringBuilder()
                if (station.prefixIconType == PrefixIconType.GPS) {
                    stationName.append("X")
                    stationName.setSpan(
                        ImageSpan(holder.binding.detailsText.context, R.drawable.icon_gps_location_padding, DynamicDrawableSpan.ALIGN_CENTER),
                        stationName.length - 1,
                        stationName.length,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }

                // start is taken before the two spaces, so the bold span covers the spaces and the
                // city. With a GPS prefix, "X" sits at 0, start is 1, the spaces fill 1 to 2 and
                // the city starts at 3.
                val start = stationName.length
                if (station.prefixIconType == PrefixIconType.GPS) {
                    stationName.append("  ")
                }
                stationName.append(station.city)

                // Arabic as the default language picks a different bold font. The locale is read
                // on every bind, so a change applies to the next rows bound.
                val boldFont = if (Locale.getDefault().language == "ar")
                    Typeface.create(
                        ResourcesCompat.getFont(holder.binding.locationText.context, R.font.emirates_bold),
                        Typeface.NORMAL
                    )
                else
                    Typeface.create(
                        ResourcesCompat.getFont(holder.binding.locationText.context, R.font.roboto_bold),
                        Typeface.NORMAL
                    )

                val regularFont = if (Locale.getDefault().language == "ar")
                    Typeface.create(
                        ResourcesCompat.getFont(holder.binding.locationText.context, R.font.emirates_light),
                        Typeface.NORMAL
                    )
                else
                    Typeface.create(
                        ResourcesCompat.getFont(holder.binding.locationText.context, R.font.roboto_light),
                        Typeface.NORMAL
                    )

                // Exclusive-exclusive bounds keep text appended after the city, such as the
                // separator, from taking the bold span.
                stationName.setSpan(
                    StationViewHolder.CustomTypefaceSpan(boldFont),
                    start,
                    stationName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The separator sits between the two spans and gets neither font.
                stationName.append(", ")

                val startRegularFont = stationName.length
                stationName.append(station.country)
                stationName.setSpan(
                    StationViewHolder.CustomTypefaceSpan(regularFont),
                    startRegularFont,
                    stationName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                holder.binding.locationText.text = stationName

                holder.binding.nearestBadge.visibility = if (station.isNearest) View.VISIBLE else View.GONE

                // Details are built as an optional distance part and then an optional duration
                // part, each led by an icon.
                val detailsString = SpannableStringBuilder()
                if (station.distance != null) {
                    holder.binding.detailsText.visibility = View.VISIBLE
                    detailsString.append("X")
                    detailsString.setSpan(
                        ImageSpan(holder.binding.detailsText.context, if (station.isNearest) R.drawable.ic_distance_nearest else R.drawable.ic_distance, DynamicDrawableSpan.ALIGN_BASELINE),
                        detailsString.length - 1,
                        detailsString.length,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    detailsString.append("  ").append(station.distance)
                    if (station.isNearest)
                        // The color covers only the distance text. For distance "12 km" appended
                        // after "X  ", the length is 8, so the span runs from 3 to 8.
                        detailsString.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(holder.binding.detailsText.context, R.color.nearest)),
                            detailsString.length - station.distance.length,
                            detailsString.length,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    // These four spaces separate the distance from the duration icon. Their
                    // presence also means detailsString is never empty when the duration part
                    // follows a distance.
                    detailsString.append("    ")
                }

                if (station.duration != null) {
                    holder.binding.detailsText.visibility = View.VISIBLE
                    if (detailsString.isEmpty()) detailsString.append("X")
                    detailsString.setSpan(
                        ImageSpan(holder.binding.detailsText.context, R.drawable.ic_duration,
                            DynamicDrawableSpan.ALIGN_BOTTOM
                        ),
                        detailsString.length - 1,
                        detailsString.length,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    detailsString.append("  ").append(station.duration)
                }

                // Text is cleared to null when there are no details, so a recycled holder does not
                // keep the previous station's details.
                if (detailsString.isNotEmpty()) {
                    holder.binding.detailsText.visibility = View.VISIBLE
                    holder.binding.detailsText.text = detailsString
                } else {
                    holder.binding.detailsText.visibility = View.GONE
                    holder.binding.detailsText.text = null
                }

                // The click action carries this station, and the holder, rather than the adapter,
                // is given as the action's listener.
                bind(
                    holder.itemView,
                    StationClickAction(station = station, listener = holder)
                )
            }
            is SectionHeaderViewHolder -> {
                val item = items[position] as SectionHeader
                holder.apply {
                    // Every header except the one in the first row gets a divider above it.
                    binding.divider.visibility = if (position != 0) View.VISIBLE else View.GONE
                    binding.titleText.text = item.sectionName
                    // This fires on every bind of a recent-airports header, so scrolling the
                    // header back into view fires it again; the powered-by callback below behaves
                    // the same.
                    if (item.sectionType == SectionType.RECENT_AIRPORTS) {
                        adapterListener.onRecentAirportsHeader()
                    }
                    if (item.isPoweredByGoogle) {
                        binding.poweredByGoogle.visibility = View.VISIBLE
                        adapterListener.onPoweredByGoogleShown()
                    } else {
                        binding.poweredByGoogle.visibility = View.GONE
                    }
                }
            }
            is FooterViewHolder -> {
                // Each bind of the footer passes a new action that calls the constructor's
                // listener directly rather than going through the adapter's own listener methods.
                bind(holder.binding.footerView, object : Action {
                    override fun invoke() {
                        listener.onFooterBound()
                    }
                })
            }
        }
    }

    /**
     * Rebuilds all rows from footer and sections. Call it after changing either field.
     */
    fun rebuildItems() {
        val result = mutableListOf<Item>()
        // The footer and its fixed nearby-airports header always come before any section.
        footer?.let {
            result.add(
                SectionHeader(
                    sectionType = SectionType.AIRPORTS,
                    sectionName = provider.getString("label.nearbyairports"),
                    isPoweredByGoogle = false
                )
            )
            result.add(it)
        }
        // Sections with no stations are dropped together with their header. With three sections
        // where the middle one is empty, only two headers appear.
        sections.filter { it.stations.isNotEmpty() }.forEach {
            result.add(
                SectionHeader(
                    sectionType = it.sectionType,
                    sectionName = it.sectionName,
                    isPoweredByGoogle = it.isPoweredByGoogle
                )
            )
            it.stations.forEach { station ->
                result.add(SectionItem(airport = station))
            }
        }
        items = result
        // A full refresh with no item animations, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * This method and the three after it forward events from the view holders to the
     * StationListener with the same arguments.
     */
    override fun onStationClick(station: StationUiModel) {
        listener.onStationClick(station = station)
    }

    override fun onStationLongClick(station: StationUiModel) {
        listener.onStationLongClick(station = station)
    }

    override fun onPoweredByGoogleShown() {
        listener.onPoweredByGoogleShown()
    }

    override fun onRecentAirportsHeader() {
        listener.onRecentAirportsHeader()
    }
}
