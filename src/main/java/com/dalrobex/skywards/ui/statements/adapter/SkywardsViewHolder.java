/*
 * Shows the miles total of a SkywardsMilesItem through its data-binding layout; TransactionAdapter
 * creates this holder only for view type 2, which the cast in bind relies on.
 */
package com.dalrobex.skywards.ui.statements.adapter;

import com.dalrobex.ek.android.databinding.SwItemStatementSkywardsMilesBinding;
import com.dalrobex.skywards.ui.helpers.ListItem;

class SkywardsViewHolder extends TransactionBaseViewHolder {
    private SwItemStatementSkywardsMilesBinding binding;

    public SkywardsViewHolder(SwItemStatementSkywardsMilesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(ListItem listItem) {
        SkywardsMilesItem milesItem = (SkywardsMilesItem) listItem;
        binding.setSkywardsMiles(milesItem.getSkywardsMiles());
    }
}
