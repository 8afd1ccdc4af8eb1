/*
 * Wraps a promotion entity as a partner list row whose view type is the fixed value 3.
 */
package com.dalrobex.skywards.ui.earnspend.partners

import com.dalrobex.internal.data.skywards.entity.PromotionEntity
import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem

data class PromotionItem(val promotionEntity: PromotionEntity) : PartnerListItem {
    override fun getType(): Int = 3
}
