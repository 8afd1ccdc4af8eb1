/*
 * Holds the binding for an alert row in the partner details list; bind ignores the item and only
 * flushes pending data-binding updates.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import com.dalrobex.ek.android.databinding.SwPartnerDetailsAlertItemBinding;

/**
 * Partner Details Alert View Holder
 */
public class PartnerDetailsAlertViewHolder extends PartnerDetailsBaseViewHolder {

    private SwPartnerDetailsAlertItemBinding mBinding;

    public PartnerDetailsAlertViewHolder(SwPartnerDetailsAlertItemBinding itemBinding) {
        super(itemBinding.getRoot());
        mBinding = itemBinding;
    }

    @Override
    void bind(PartnerDetailsItem item) {
        mBinding.executePendingBindings();
    }
}
