/*
 * Binds a single-selection row of the filter list to its own data-binding layout.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import com.dalrobex.ek.android.databinding.StatementsFilterSingleSelectionItemBinding;

public class SingleFilterViewHolder extends FilterBaseViewHolder {
    private StatementsFilterSingleSelectionItemBinding binding;

    public SingleFilterViewHolder(StatementsFilterSingleSelectionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    void bind(FilterListItem filterListItem) {
        // Same unchecked cast as the multiple-selection holder; any other row type throws
        // ClassCastException.
        SelectableFilterItem item = (SelectableFilterItem) filterListItem;
        binding.setFilterItem(item);
        // Flushes the binding immediately so the recycled view reflects this item before it is
        // drawn.
        binding.executePendingBindings();
    }
}
