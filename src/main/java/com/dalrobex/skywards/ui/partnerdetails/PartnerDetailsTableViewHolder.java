/*
 * Binds an extra content table component together with the shared details click listener, so
 * clicks in the table layout reach the adapter's listener.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.ek.android.databinding.SwPartnerDetailsTableItemBinding;

public class PartnerDetailsTableViewHolder extends PartnerDetailsBaseViewHolder {

    private SwPartnerDetailsTableItemBinding viewBinding;
    private final PartnerDetailsClickListener detailsClickListener;

    public PartnerDetailsTableViewHolder(SwPartnerDetailsTableItemBinding viewBinding, PartnerDetailsClickListener detailsClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.detailsClickListener = detailsClickListener;
    }

    @Override
    void bind(PartnerDetailsItem item){
        // Only component rows are bound. Both variables are set before executePendingBindings so
        // the layout applies them in one pass, and other rows leave the view unchanged.
        if(item instanceof PartnerDetailsPartnerComponentItem){
            viewBinding.setComponentObject(((PartnerDetailsPartnerComponentItem) item).getComponentDb());
            viewBinding.setClickListener(detailsClickListener);
            viewBinding.executePendingBindings();
        }
    }

}
