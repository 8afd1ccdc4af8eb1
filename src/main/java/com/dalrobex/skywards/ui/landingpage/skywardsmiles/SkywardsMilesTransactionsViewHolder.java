/*
 * Holder for one miles transaction card. bind sets the item, plus the shared miles click listener
 * as the item click listener, then runs pending bindings, so a recycled card switches to its new
 * item before it is drawn.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.ek.android.databinding.SwMilesTransactionsItemBinding;

public class SkywardsMilesTransactionsViewHolder extends SkywardsMilesBaseViewHolder {

    private SwMilesTransactionsItemBinding viewBinding;
    private SkywardsMilesAdapter.MilesClickListener milesClickListener;

    public SkywardsMilesTransactionsViewHolder(SwMilesTransactionsItemBinding viewBinding, SkywardsMilesAdapter.MilesClickListener milesClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.milesClickListener = milesClickListener;
    }

    @Override
    void bind(MilesTabItem mMilesTabItem) {
        viewBinding.setItem(mMilesTabItem);
        // The same listener goes to every card; the binding passes the tapped card's item to it.
        viewBinding.setItemClickListener(milesClickListener);
        viewBinding.executePendingBindings();
    }
}
