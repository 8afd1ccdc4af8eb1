/*
 * Holder for groups of type "empty", wrapping a data-binding layout. Bind sets no variables on the
 * binding.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import com.dalrobex.ek.android.databinding.SwMilesTierListEmptyItemBinding;
import com.dalrobex.network.skywards.models.tiertab.Group;

public class EmptyViewHolder extends GroupViewHolder {

    private SwMilesTierListEmptyItemBinding binding;

    public EmptyViewHolder(SwMilesTierListEmptyItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Group groupItem) {
        // Runs any pending binding expressions right away, so the layout is up to date in this
        // same bind pass.
        binding.executePendingBindings();
    }
}
