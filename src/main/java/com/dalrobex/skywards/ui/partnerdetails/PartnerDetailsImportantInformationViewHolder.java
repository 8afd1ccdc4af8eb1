/*
 * Shows an important information component by handing its stored component object and the shared
 * details click listener to the layout binding. Clicks wired in that layout therefore reach the
 * listener the adapter was given.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.ek.android.databinding.SwPartnerDetailsImportantInformationItemBinding;

public class PartnerDetailsImportantInformationViewHolder extends PartnerDetailsBaseViewHolder {

    private SwPartnerDetailsImportantInformationItemBinding viewBinding;
    private final PartnerDetailsClickListener detailsClickListener;

    public PartnerDetailsImportantInformationViewHolder(SwPartnerDetailsImportantInformationItemBinding viewBinding, PartnerDetailsClickListener detailsClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.detailsClickListener = detailsClickListener;
    }

    @Override
    void bind(PartnerDetailsItem item) {
        // Only component rows are bound, and other kinds leave the view unchanged. Both variables
        // are set before executePendingBindings, so the layout applies them together before it is
        // drawn.
        if(item instanceof PartnerDetailsPartnerComponentItem){
            viewBinding.setComponentObject(((PartnerDetailsPartnerComponentItem) item).getComponentDb());
            viewBinding.setClickListener(detailsClickListener);
            viewBinding.executePendingBindings();
        }
    }

}
