package com.dalrobex.skywards.ui.earnspend

import com.dalrobex.internal.data.skywards.entity.CategoryDbModel
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel

/**
 * categoryDbModel is nullable, so implementers must handle a missing category.
 */
interface PartnerDetailsLauncher {
    /**
     * Called to initiate navigation to a specific [item].
     */
    fun navigateToPartnerDetails(
        item: PartnerDbModel,
        categoryDbModel: CategoryDbModel?
    )
}
