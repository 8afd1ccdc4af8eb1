/*
 * Binds a promotion row by handing the item's promotion entity and the shared click listener to
 * the generated data-binding layout.
 */
package com.dalrobex.skywards.ui.earnspend.partners

import com.dalrobex.ek.android.databinding.SpendListPromotionItemBinding
import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem

class PromotionViewHolder(
    private val spendListPromotionItemBinding: SpendListPromotionItemBinding,
    private val onPromotionClickListener: PartnerListAdapter.OnPromotionClickListener
) : BasePartnerListViewHolder(spendListPromotionItemBinding.root) {
    override fun bind(item: PartnerListItem) {
        // The cast throws if any other item type arrives, so the adapter must route only promotion
        // items here.
        spendListPromotionItemBinding.promotion = (item as PromotionItem).promotionEntity
        spendListPromotionItemBinding.promotionClickListener = onPromotionClickListener
        // Applies the bindings at once, so a recycled row never shows the previous item's data.
        spendListPromotionItemBinding.executePendingBindings()
    }
}
