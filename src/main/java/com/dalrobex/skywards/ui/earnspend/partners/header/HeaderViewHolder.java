/*
 * Binds a partner-list header row: the item is cast to PartnerListHeaderItem and its int title is
 * handed to the data binding, which is then applied at once.
 */
package com.dalrobex.skywards.ui.earnspend.partners.header;

import com.dalrobex.ek.android.databinding.EarnListItemHeaderBinding;
import com.dalrobex.skywards.ui.earnspend.partners.BasePartnerListViewHolder;
import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem;

public class HeaderViewHolder extends BasePartnerListViewHolder {
    private EarnListItemHeaderBinding viewBinding;

    public HeaderViewHolder(EarnListItemHeaderBinding headerBinding) {
        super(headerBinding.getRoot());
        this.viewBinding = headerBinding;
    }

    @Override
    public void bind(PartnerListItem item) {
        // The cast throws ClassCastException for any other PartnerListItem, so only header items
        // may be routed to this holder.
        PartnerListHeaderItem headerItem = (PartnerListHeaderItem) item;
        viewBinding.setEarnSummarySection(headerItem.getTitle());
        // Applies the pending binding now instead of on the next frame, so a recycled row does not
        // briefly show the previous title.
        viewBinding.executePendingBindings();
    }
}
