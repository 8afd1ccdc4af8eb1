/*
 * Binds a header row's string resource id into the item header layout.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.ek.android.databinding.EarnListItemHeaderBinding;

public class PartnerDetailsHeaderViewHolder extends PartnerDetailsBaseViewHolder {

    private EarnListItemHeaderBinding viewBinding;

    public PartnerDetailsHeaderViewHolder(EarnListItemHeaderBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void bind(PartnerDetailsItem item) {

        // Rows of another class are ignored and the view keeps its last values.
        // executePendingBindings applies the title at once instead of on the next frame.
        if(item instanceof PartnerDetailsHeaderItem){
            viewBinding.setEarnSummarySection(((PartnerDetailsHeaderItem) item).getTitle());
            viewBinding.executePendingBindings();
        }
    }
}
