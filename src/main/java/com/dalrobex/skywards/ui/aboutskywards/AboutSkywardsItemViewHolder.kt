/*
 * Binds one card item into a RecyclerView row through a generated data-binding object.
 */
package com.dalrobex.skywards.ui.aboutskywards

import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.ek.android.databinding.AboutSkywardsSlideItemBinding

class AboutSkywardsItemViewHolder(private val binding: AboutSkywardsSlideItemBinding) : RecyclerView.ViewHolder(binding.root){

    fun setItem(aboutSkywardsItem: AboutSkywardsCardItem) {
        binding.item = aboutSkywardsItem
        // Applies the binding now, so a reused row shows the new item before layout rather than on
        // a later frame.
        binding.executePendingBindings()
    }
}
