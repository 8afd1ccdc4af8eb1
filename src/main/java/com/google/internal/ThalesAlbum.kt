/*
 * RecyclerView adapter over a fixed item list that shows ExtrasCard items as cards (type 0) and
 * ExtrasBanner items as banners (type 1). getItemViewType picks the code, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts both the holder and the item to match
 * that code. Binding a card loads its main image through Glide at the card's dimension size and
 * loads the partner logo. It also makes the holder the click listener and binds the item. A click
 * then reads the item back from the binding and passes it to clickListener.
 */
package com.google.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ThalesAlbum(private val items: List<Item>, private val clickListener: ItemClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // 0 is a card, 1 a banner; unknown types are logged and shown as a card
        return when  (viewType) {
            0 -> CardViewHolder(CardItemBinding.inflate(layoutInflater, parent), clickListener)
            1 -> BannerViewHolder(BannerItemBinding.inflate(layoutInflater, parent))
            else -> {
                Logger.e("Unknown viewType in TripExtrasCardAdapter")
                CardViewHolder(CardItemBinding.inflate(layoutInflater, parent), clickListener)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType was set by RecyclerView from getItemViewType, so the item cast in each
        // branch matches the holder type.
        when (holder.itemViewType) {
            0 -> with (holder as CardViewHolder) {
                val item = items.get(position) as ExtrasCard

                with(binding.itemView.findViewById<ImageView>(R.id.image)) {
                    val imageUrl = item.image.getUrl()
                    // Overriding the size makes Glide load the image at the card's width and
                    // height in pixels.
                    val width = context.resources.getDimensionPixelSize(R.dimen.trip_extras_card_width)
                    val height = context.resources.getDimensionPixelSize(R.dimen.trip_extras_card_height)

                    Glide.with(context)
                        .load(imageUrl)
                        .apply(RequestOptions().override(width, height))
                        .into(this)
                }

                with (binding.itemView.findViewById<ImageView>(R.id.partner_logo)) {
                    val imageUrl = item.partnerLogo.getUrl()

                    // The logo has no size override, so Glide sizes it from the ImageView itself.
                    Glide.with(context)
                        .load(imageUrl)
                        .into(this)
                }

                // The holder itself is the click listener; onClick reads binding.item and throws
                // if it is still null when a click arrives.
                ViewClickHelper.setOnClickListener(binding.itemView, this)

                binding.bind(item)
            }
            1 -> with (holder as BannerViewHolder) {
                val item = items.get(position) as ExtrasBanner
                banner.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither type throws, so the list may hold only ExtrasCard or
        // ExtrasBanner.
        return when (items.get(position)) {
            is ExtrasCard -> 0
            is ExtrasBanner -> 1
            else -> throw IllegalStateException("Unknown Extras CardType code")
        }
    }

    /**
     * This is an inner class, so each holder keeps a reference to the adapter, and it takes its
     * own copy of the click listener.
     */
    inner class CardViewHolder(val binding: CardItemBinding, private val clickListener: ItemClickListener)
        : RecyclerView.ViewHolder(binding.itemView), View.OnClickListener {

        override fun onClick(v: View) {
            val item = binding.item!!
            clickListener.onItemClick(item)
        }
    }

    inner class BannerViewHolder(val banner: BannerItemBinding): RecyclerView.ViewHolder(banner.itemView)

    interface ItemClickListener {
        fun onItemClick(item: ExtrasCard)
    }
}
