/*
 * Holder for a section title row. bind sets only the item on the binding and runs it at once; no
 * click listener is attached.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.ek.android.databinding.SwMilesTitleItemBinding;

public class SkywardsMilesTitleViewHolder extends SkywardsMilesBaseViewHolder {

    private SwMilesTitleItemBinding viewBinding;

    public SkywardsMilesTitleViewHolder(SwMilesTitleItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    void bind(MilesTabItem mMilesTabItem) {
        viewBinding.setItem(mMilesTabItem);
        viewBinding.executePendingBindings();
    }
}
