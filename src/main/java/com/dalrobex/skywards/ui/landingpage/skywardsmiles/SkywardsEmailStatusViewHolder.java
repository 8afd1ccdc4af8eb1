/*
 * Holder for the email-status row. bind gives the data binding both the item and the verify click
 * listener, then runs pending bindings at once, so a recycled row shows its new item before it is
 * drawn and not on a later frame.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.ek.android.databinding.SwEmailStatusItemBinding;

public class SkywardsEmailStatusViewHolder extends SkywardsMilesBaseViewHolder {
    private final SwEmailStatusItemBinding viewBinding;
    private final SkywardsMilesAdapter.EmailStatusVerifyClickListener emailStatusVerifyClickListener;


    public SkywardsEmailStatusViewHolder(SwEmailStatusItemBinding viewBinding, SkywardsMilesAdapter.EmailStatusVerifyClickListener emailStatusVerifyClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.emailStatusVerifyClickListener = emailStatusVerifyClickListener;
    }

    @Override
    void bind(MilesTabItem mMilesTabItem) {
        viewBinding.setItem(mMilesTabItem);
        // The same listener instance, fixed at construction, is set again on each bind; the
        // binding passes the tapped item to it.
        viewBinding.setEmailVerifyClickListener(emailStatusVerifyClickListener);
        viewBinding.executePendingBindings();
    }
}
