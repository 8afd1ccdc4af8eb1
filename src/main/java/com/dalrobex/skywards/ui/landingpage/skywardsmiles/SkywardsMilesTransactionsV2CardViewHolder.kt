/*
 * Binds one MilesComponent card. Its image, title and subtitle are keys resolved through the
 * translation provider, and a tap reports the item to the MoreWithMiles listener.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.databinding.SwMilesTabTransactionsCardItemBinding
import com.dalrobex.network.skywards.models.tiertab.MilesComponent
import com.dalrobex.userinterface.R

class SkywardsMilesTransactionsV2CardViewHolder(
    private val viewBinding: SwMilesTabTransactionsCardItemBinding,
    private val moreWithMilesClickListener: SkywardsMilesAdapter.MoreWithMilesListener,
    private val translationProvider: TranslationProvider,
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(item: MilesComponent) {
        // Set on every bind so that a recycled card reports the item it now shows, not an earlier
        // one.
        viewBinding.root.setOnClickListener {
            moreWithMilesClickListener.onMoreWithMilesClicked(item)
        }

        // The image key is first resolved to a value Glide can load; if loading fails, the
        // fallback destination drawable is shown instead.
        Glide
            .with(viewBinding.root.context)
            .load(translationProvider
                .getValueForTridionKey(item.image))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.bg_dest_fallback)
            .into(viewBinding.mainImage)

        viewBinding.title.text = translationProvider.getValueForTridionKey(item.title)
        viewBinding.subtitle.text = translationProvider.getValueForTridionKey(item.subtitle)

        viewBinding.executePendingBindings()
    }

}
