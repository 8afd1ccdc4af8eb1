/*
 * Holder for an earn or spend row. bind gives the binding the item and the miles click listener,
 * which the layout uses for taps, then runs pending bindings at once so a recycled holder shows
 * the new item before it is drawn.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.ek.android.databinding.SwMilesEarnSpendItemBinding;

public class SkywardsMilesEarnSpendViewHolder extends SkywardsMilesBaseViewHolder {

    private SwMilesEarnSpendItemBinding viewBinding;
    private SkywardsMilesAdapter.MilesClickListener milesClickListener;

    public SkywardsMilesEarnSpendViewHolder(SwMilesEarnSpendItemBinding viewBinding, SkywardsMilesAdapter.MilesClickListener milesClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.milesClickListener = milesClickListener;
    }

    @Override
    void bind(MilesTabItem mMilesTabItem) {

        viewBinding.setItem(mMilesTabItem);
        viewBinding.setEarnClickListener(milesClickListener);

        // Without this call the new values would be applied on a later frame, and a recycled row
        // could briefly show its old item.
        viewBinding.executePendingBindings();
    }
}
