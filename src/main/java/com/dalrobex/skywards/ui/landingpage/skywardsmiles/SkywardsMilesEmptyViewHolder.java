/*
 * Holder for the EMPTY row. bind ignores the item and only runs pending bindings, so the row shows
 * just what its layout holds, with no item or listener set.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.ek.android.databinding.SwMilesTierListEmptyItemBinding;

class SkywardsMilesEmptyViewHolder extends SkywardsMilesBaseViewHolder {
    private SwMilesTierListEmptyItemBinding viewBinding;

    SkywardsMilesEmptyViewHolder(SwMilesTierListEmptyItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    void bind(MilesTabItem milesTabItem) {
        viewBinding.executePendingBindings();
    }
}
