/*
 * Shows a mixed list of trip overview items in a RecyclerView, where each item class gets its own
 * view type and holder. setItems replaces the backing list and redraws everything. getItemViewType
 * maps each item to a TYPE constant, and onCreateViewHolder uses that constant to build either a
 * data-binding layout or a ComposeView. onBindViewHolder looks one item ahead to decide the
 * simple-card shadow, then sends the work to a bind helper that casts the item and calls the
 * holder's bind. Card taps go to onCardClickListener and cardEventHandler, and alert taps go
 * through the alert layout to listener.
 */
package com.dalrobex.newmytrips.tripdetails.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalrobex.ek.android.databinding.TripAlertItemBinding
import com.dalrobex.ek.android.databinding.TripCardItemBinding
import com.dalrobex.ek.android.databinding.TripCardSectionHeaderItemBinding
import com.dalrobex.ek.android.databinding.TripImageCardItemBinding
import com.dalrobex.newmytrips.tripdetails.OnAlertClickedListener
import com.dalrobex.newmytrips.tripdetails.model.AlertItem
import com.dalrobex.newmytrips.tripdetails.model.BaseListItem
import com.dalrobex.newmytrips.tripdetails.model.DisclaimerItem
import com.dalrobex.newmytrips.tripdetails.model.SectionHeaderListItem
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.AncillaryCardUiModel
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.Image
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.ImageCardUiModel
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.SimpleCardUiModel
import com.dalrobex.newmytrips.tripdetails.overview.uimodel.TrackableCard
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.ExpandableText
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.widget.TravelInsuranceItemCard
import timber.log.Timber

class TripOverviewCardAdapter(
        private val onCardClickListener: TripOverviewContract.OnCardClickListener,
        private val listener: OnAlertClickedListener,
        private val cardEventHandler: TripOverviewContract.CardEventHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by getItemViewType, by every bind helper and by SimpleCardHolder.bind, which counts the
     * simple cards in it to find the last one.
     */
    private var items: List<BaseListItem> = emptyList()

    /**
     * Keeps the caller's list reference and rebinds every row with no diffing, so a list changed
     * in place after this call is not shown until setItems or another notify runs.
     */
    fun setItems(items: List<BaseListItem>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    /**
     * Every TYPE constant gets its own holder class, and both Compose types get a fresh
     * ComposeView built from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CARD -> {
                val binding = TripCardItemBinding.inflate(layoutInflater, parent, false)
                SimpleCardHolder(binding, onCardClickListener)
            }

            TYPE_IMAGE_CARD -> {
                val binding = TripImageCardItemBinding.inflate(layoutInflater, parent, false)
                ImageCardHolder(binding, onCardClickListener)
            }

            TYPE_SUBTITLE -> {
                val binding = TripCardSectionHeaderItemBinding.inflate(layoutInflater, parent, false)
                SubtitleHolder(binding)
            }

            TYPE_AUXILIARY_MESSAGE -> {
                val binding = TripAlertItemBinding.inflate(layoutInflater, parent, false)
                AlertHolder(binding)
            }

            TYPE_DISCLAIMER -> {
                DisclaimerHolder(ComposeView(parent.context))
            }

            TYPE_ANCILLARY_CARD ->{
                AncillaryCardHolder(ComposeView(parent.context))
            }

            else -> {
                // An unrecognised viewType is logged and falls back to a plain simple-card holder
                // instead of throwing.
                Timber.e("Unknown viewType in TripOverviewCardAdapter")
                val binding = TripCardItemBinding.inflate(layoutInflater, parent, false)
                SimpleCardHolder(binding, onCardClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looks ahead one row; on the last row there is no next item, so nextItemType stays null.
        val nextItemType = if (position < itemCount - 1) {
            getItemViewType(position + 1)
        } else {
            null
        }
        // For example, a simple card followed by an ancillary card gets false, while a simple card
        // that is the last row or is followed by a header gets true.
        val showSimpleCardBottomShadow = nextItemType == null || nextItemType != TYPE_ANCILLARY_CARD
        // The casts hold because each holder was built in onCreateViewHolder for this same view
        // type; a type with no branch here is left unbound.
        when (holder.itemViewType) {
            TYPE_CARD -> bindSimpleCard(holder as SimpleCardHolder, position, showSimpleCardBottomShadow)
            TYPE_IMAGE_CARD -> bindImageCard(holder as ImageCardHolder, position)
            TYPE_SUBTITLE -> bindSubtitle(holder as SubtitleHolder, position)
            TYPE_AUXILIARY_MESSAGE -> bindAuxiliaryMessage(holder as AlertHolder, position)
            TYPE_DISCLAIMER -> bindDisclaimer(holder as DisclaimerHolder, position)
            TYPE_ANCILLARY_CARD -> bindAncillaryCard(holder as AncillaryCardHolder, position)
        }
    }

    /**
     * Any BaseListItem subclass not listed here throws IllegalStateException while RecyclerView
     * lays out the list.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.items[position]
        return when (item) {
            is SectionHeaderListItem -> TYPE_SUBTITLE
            is SimpleCardUiModel -> TYPE_CARD
            is ImageCardUiModel -> TYPE_IMAGE_CARD
            is AlertItem -> TYPE_AUXILIARY_MESSAGE
            is DisclaimerItem -> TYPE_DISCLAIMER
            is AncillaryCardUiModel -> TYPE_ANCILLARY_CARD
            else -> {
                throw IllegalStateException("Unknown Baggage code")
            }
        }
    }

    /**
     * Shows an image card and sends its call to action to onCardClickListener when the card is
     * tapped.
     */
    private inner class ImageCardHolder(val binding: TripImageCardItemBinding, val onCardClickListener: TripOverviewContract.OnCardClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(imageCardUiModel: ImageCardUiModel) {
            val imageView = binding.root.findViewById<ImageView>(com.dalrobex.ek.android.R.id.image)
            displayImage(imageCardUiModel.image, imageView)
            binding.item = imageCardUiModel
            // The listener is set again on every bind; onClick reads binding.item when the tap
            // happens, so a recycled holder reports the model it was bound to most recently.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // If nothing has been bound yet, item is null and the tap is ignored.
            binding.item?.let { onCardClickListener.onClicked(it.cta) }
        }
    }

    inner class AncillaryCardHolder(val composeView: ComposeView) :
            RecyclerView.ViewHolder(composeView) {

        fun bind(ancillaryCardUiModel: AncillaryCardUiModel) {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches, so a recycled ComposeView keeps its composition and the
            // setContent call on each bind replaces the content.
            composeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                EmiratesTheme {
                    // Uppercasing lets "green" or "Green" match as well; a null or any other value
                    // uses the check-in-available colour.
                    val color = when (ancillaryCardUiModel.subtitleColor?.uppercase()) {
                        "GREEN" -> colorResource(
                                id = com.dalrobex.mytrips.R.color.trip_overview_action_card_subtitle_color_action_completed
                        )

                        else -> colorResource(
                                id = com.dalrobex.ek.android.R.color.trip_overview_action_card_subtitle_color_checkin_available
                        )
                    }
                    TravelInsuranceItemCard(
                            iconUrl = ancillaryCardUiModel.icon.url,
                            title = ancillaryCardUiModel.title,
                            subtitle = ancillaryCardUiModel.subtitle,
                            subtitleColor =color ,
                            price = ancillaryCardUiModel.purchasedStatus,
                            isLoading = ancillaryCardUiModel.displayProgress,
                            modifier = Modifier.clickable {
                                // The card event always fires, and navigation happens only when
                                // the model carries a non-null cta.
                                cardEventHandler.onCardClicked(ancillaryCardUiModel)
                                if (ancillaryCardUiModel.cta != null) {
                                    onCardClickListener.onClicked(ancillaryCardUiModel.cta)
                                }
                            }
                    )
                }
            }
        }
    }


    inner class DisclaimerHolder(val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {

        /**
         * Shows the disclaimer's title and description as expandable text inside the theme; it
         * uses the same disposal strategy as the ancillary card.
         */
        fun bind(disclaimerItem: DisclaimerItem) {
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            composeView.setContent {
                EmiratesTheme {
                    ExpandableText(
                        title = disclaimerItem.title,
                        description = disclaimerItem.description
                    )
                }
            }

        }
    }

    private inner class SimpleCardHolder(val binding: TripCardItemBinding, val onCardClickListener: TripOverviewContract.OnCardClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Position 1 is treated as the first simple card, and a position equal to the number of
         * SimpleCardUiModel items is treated as the last. For items [header, card, card, card,
         * ancillary], the card count is 3. Position 1 gets top corners, position 2 gets a plain
         * background with elevation, and position 3 gets a flat background with zero elevation
         * because an ancillary card follows it. If a single simple card sits at position 1, the
         * top-corner branch is the one that applies.
         */
        fun bind(simpleCardUiModel: SimpleCardUiModel, position: Int, showSimpleCardBottomShadow: Boolean) {
            binding.item = simpleCardUiModel
            val imageView = binding.root.findViewById<ImageView>(com.dalrobex.ek.android.R.id.tripOverview_action_image)
            displayImage(simpleCardUiModel.icon, imageView)
            binding.root.setOnClickListener(this)
            val elevationSize = binding.root.resources.getDimension(R.dimen.card_elevation)
            if (position == 1) {
                // Add rounded corners to top
                binding.card.setBackgroundResource(com.dalrobex.ek.android.R.drawable.background_card_top_corners)
                binding.card.cardElevation = elevationSize
                binding.card.maxCardElevation = elevationSize
            } else {
                // The list is filtered again on every bind, so this costs time in proportion to
                // the list size for each simple card.
                val simpleCardItems = items.filterIsInstance<SimpleCardUiModel>()
                if (position == simpleCardItems.size) {
                    if (showSimpleCardBottomShadow) {
                        // Add rounded corners to bottom
                        binding.card.setBackgroundResource(com.dalrobex.ek.android.R.drawable.background_card_bottom_corners)
                        binding.card.cardElevation = elevationSize
                        binding.card.maxCardElevation = elevationSize
                    } else {
                        // Remove rounded corners
                        binding.card.setBackgroundResource(com.dalrobex.ek.android.R.drawable.background_card)
                        binding.card.cardElevation = 0f
                        binding.card.maxCardElevation = 0f
                    }

                } else {
                    // Remove rounded corners
                    binding.card.setBackgroundResource(com.dalrobex.ek.android.R.drawable.background_card)
                    // Middle cards keep their elevation but get square corners, so the stacked
                    // cards read as one block.
                    binding.card.cardElevation = elevationSize
                    binding.card.maxCardElevation = elevationSize
                }
            }
        }

        override fun onClick(view: View?) {
            // bind sets item before it sets the click listener, so item is present by the time a
            // tap arrives. Here navigation runs before the tracking event, the reverse of the
            // ancillary card's order.
            onCardClickListener.onClicked(binding.item!!.cta)
            cardEventHandler.onCardClicked(binding.item as TrackableCard)
        }
    }

    private inner class AlertHolder(val binding: TripAlertItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: AlertItem) {
            // The alert layout wires the click itself through the listener handed to it here.
            binding.alert = model.alert
            binding.onAlertClickedListener = listener
        }
    }

    private inner class SubtitleHolder(val binding: TripCardSectionHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SectionHeaderListItem) {
            binding.sectionHeader = model
        }
    }

    /**
     * Each helper casts the item at the position it is given; the cast matches because that item's
     * view type decided which holder was created.
     */
    private fun bindSimpleCard(simpleCardViewHolder: SimpleCardHolder, position: Int, showSimpleCardBottomShadow: Boolean) {
        val simpleCard = this.items[position] as SimpleCardUiModel
        simpleCardViewHolder.bind(simpleCard, position, showSimpleCardBottomShadow)
    }

    private fun bindImageCard(imageCardViewHolder: ImageCardHolder, position: Int) {
        val imageCard = this.items[position] as ImageCardUiModel
        imageCardViewHolder.bind(imageCard)
    }

    private fun bindSubtitle(subtitleHolderViewHolder: SubtitleHolder, insertedPosition: Int) {
        val sectionHeader = this.items[insertedPosition] as SectionHeaderListItem
        subtitleHolderViewHolder.bind(sectionHeader)
    }

    private fun bindAuxiliaryMessage(subtitleHolderViewHolder: AlertHolder, insertedPosition: Int) {
        val alert = this.items[insertedPosition] as AlertItem
        subtitleHolderViewHolder.bind(alert)
    }

    private fun bindDisclaimer(disclaimerHolder: DisclaimerHolder, insertedPosition: Int) {
        val disclaimer = this.items[insertedPosition] as DisclaimerItem
        disclaimerHolder.bind(disclaimer)
    }

    private fun bindAncillaryCard(ancillaryCardHolder: AncillaryCardHolder, insertedPosition: Int) {
        val ancillaryCard = this.items[insertedPosition] as AncillaryCardUiModel
        ancillaryCardHolder.bind(ancillaryCard)
    }

    private fun displayImage(image: Image, imageView: ImageView) {
        displayFlippableImage(image.url, image.flippable, imageView)
    }

    /**
     * scaleX comes from an integer resource when the image is flippable. It is reset to 1f
     * otherwise because holders are reused, and a view that once showed a flippable image would
     * stay mirrored.
     */
    private fun displayFlippableImage(url: String, flippable: Boolean, imageView: ImageView) {
        if (flippable) {
            imageView.scaleX = imageView.resources.getInteger(R.integer.local_mirror_scale_x).toFloat()
        } else {
            imageView.scaleX = 1f
        }
        // Glide loads the URL as a bitmap into the view, scoped to the view's context.
        Glide.with(imageView.context).asBitmap().load(url).into(imageView)
    }

    /**
     * These values are the view-type ids RecyclerView uses to pool holders, so each one must stay
     * distinct.
     */
    companion object {
        const val TYPE_CARD = 0

        const val TYPE_IMAGE_CARD = 1

        const val TYPE_SUBTITLE = 2

        const val TYPE_AUXILIARY_MESSAGE = 3

        const val TYPE_DISCLAIMER = 4

        const val TYPE_ANCILLARY_CARD =5
    }
}
