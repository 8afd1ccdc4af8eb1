/*
 * Binds one calculator row of the miles list by handing the whole item and the shared click
 * listener to its data-binding layout.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles

import com.dalrobex.ek.android.databinding.SwMilesCalculatorItemBinding

class SkywardsMilesCalculator(
    val viewBinding: SwMilesCalculatorItemBinding,
    val milesClickListener: SkywardsMilesAdapter.MilesClickListener
) : SkywardsMilesBaseViewHolder(viewBinding.root) {

    override fun bind(item: MilesTabItem) {
        viewBinding.also {
            it.item = item
            it.itemClickListener = milesClickListener
            // Applies the new variables now instead of on the next frame, so a recycled row does
            // not briefly show the old item.
            it.executePendingBindings()
        }
    }

}
