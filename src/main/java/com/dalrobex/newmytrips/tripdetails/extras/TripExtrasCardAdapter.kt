/*
 * Shows a trip's extras as a RecyclerView list with two kinds of row: section headers and partner
 * extra cards. getItemViewType maps each item's class to TYPE_SUBTITLE or TYPE_EXTRA_CARD.
 * onCreateViewHolder inflates the binding for that type code, and onBindViewHolder uses the same
 * code to cast the holder and the item back. Card rows load their picture and partner logo through
 * Glide and pass taps to the OnExtraCardClickListener given at construction. The item list is
 * fixed for the adapter's life, and the fragment shows new data by setting a new adapter.
 */
package com.dalrobex.newmytrips.tripdetails.extras

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dynatrace.android.callback.Callback
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.TripCardSectionHeaderItemBinding
import com.dalrobex.ek.android.databinding.TripExtrasCardItemBinding
import com.dalrobex.newmytrips.tripdetails.model.BaseListItem
import com.dalrobex.newmytrips.tripdetails.model.ExtrasCardListItem
import com.dalrobex.newmytrips.tripdetails.model.SectionHeaderListItem

import timber.log.Timber

class TripExtrasCardAdapter(
    private val items: List<BaseListItem>,
    private val onExtraCardClickListener: OnExtraCardClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_EXTRA_CARD -> {
                ExtrasCardHolder(
                    binding = TripExtrasCardItemBinding.inflate(inflater, parent, false),
                    onExtraCardClickListener = onExtraCardClickListener
                )
            }
            TYPE_SUBTITLE -> {
                SubtitleHolder(
                    TripCardSectionHeaderItemBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                // An unknown type code is logged but still gets a card holder, so holder creation
                // never fails, though getItemViewType only returns the two known codes.
                Timber.e("Unknown viewType in TripExtrasCardAdapter")
                ExtrasCardHolder(
                    binding = TripExtrasCardItemBinding.inflate(inflater, parent, false),
                    onExtraCardClickListener = onExtraCardClickListener
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's type rather than checking the item again, so the casts in the
        // bind helpers depend on getItemViewType and onCreateViewHolder agreeing for the same
        // position.
        when (holder.itemViewType) {
            TYPE_EXTRA_CARD -> bindExtrasCard(holder as ExtrasCardHolder, position)
            TYPE_SUBTITLE -> bindSubtitle(holder as SubtitleHolder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither a header nor a card throws here, before a holder is created for
        // it.
        return when (items[position]) {
            is SectionHeaderListItem -> TYPE_SUBTITLE
            is ExtrasCardListItem -> TYPE_EXTRA_CARD
            else -> throw IllegalStateException("Unknown Extras CardType code")
        }
    }

    private fun bindExtrasCard(extrasCardViewHolder: ExtrasCardHolder, position: Int) {
        (items[position] as ExtrasCardListItem).let {
            extrasCardViewHolder.bind(it)
        }
    }

    private fun bindSubtitle(subtitleHolderViewHolder: SubtitleHolder, position: Int) {
        (items[position] as SectionHeaderListItem).let { subtitleHolderViewHolder.bind(it) }
    }

    private fun displayLogoImage(imageUrl: String, imageView: ImageView) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .into(imageView)
    }

    private fun displayExtrasImage(imageUrl: String, imageView: ImageView) {
        // Sizes the request to the card dimensions from resources, so Glide decodes the image at
        // card size instead of taking it from the view's measured size.
        val width = imageView.context.resources.getDimensionPixelSize(R.dimen.trip_extras_card_width)
        val height = imageView.context.resources.getDimensionPixelSize(R.dimen.trip_extras_card_height)
        Glide.with(imageView.context)
            .load(imageUrl)
            .apply(RequestOptions.overrideOf(width, height))
            .into(imageView)
    }

    private inner class SubtitleHolder(
        val binding: TripCardSectionHeaderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SectionHeaderListItem) {
            binding.sectionHeader = item
        }
    }

    private inner class ExtrasCardHolder(
        val binding: TripExtrasCardItemBinding,
        val onExtraCardClickListener: OnExtraCardClickListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(item: ExtrasCardListItem) {
            // Both images are found by id on the root view rather than through binding fields. The
            // item is set on the binding last, and onClick reads it back from there.
            val extrasImage = binding.root.findViewById<ImageView>(R.id.image)
            val logoImage = binding.root.findViewById<ImageView>(R.id.partner_logo)
            displayExtrasImage(item.image.url, extrasImage)
            displayLogoImage(item.logo.url, logoImage)
            binding.root.setOnClickListener(this)
            binding.item = item
        }

        override fun onClick(v: View) {
            Callback.onClick_enter(v)
            try {
                // Needs bind to have run first, because binding.item is only set there. The
                // finally block makes onClick_exit run even when the listener throws.
                onExtraCardClickListener.onClicked(binding.item!!)
            } finally {
                Callback.onClick_exit()
            }
        }
    }

    interface OnExtraCardClickListener {
        fun onClicked(extraCardListItem: ExtrasCardListItem)
    }

    companion object {
        const val TYPE_EXTRA_CARD = 0
        const val TYPE_SUBTITLE = 1
    }
}
