/*
 * Binds a multiple-selection row of the filter list to its data-binding layout.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import com.dalrobex.ek.android.databinding.StatementsFilterMultipleSelectionItemBinding;

public class MultipleFilterViewHolder extends FilterBaseViewHolder {
    private StatementsFilterMultipleSelectionItemBinding binding;

    public MultipleFilterViewHolder(StatementsFilterMultipleSelectionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    void bind(FilterListItem filterListItem) {
        // Unchecked cast: only SelectableFilterItem rows may be bound here, or this throws
        // ClassCastException.
        SelectableFilterItem item = (SelectableFilterItem) filterListItem;
        binding.setFilterItem(item);
        // Applies the binding at once rather than on the next frame, so a recycled row never shows
        // its previous item.
        binding.executePendingBindings();
    }
}
