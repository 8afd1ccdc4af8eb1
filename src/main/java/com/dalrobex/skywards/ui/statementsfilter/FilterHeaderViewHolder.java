/*
 * Binds a FilterSection as a header row in the filter list; FilterAdapter creates it for view type
 * 0.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import com.dalrobex.ek.android.databinding.SwStatementsFiltersHeaderBinding;

public class FilterHeaderViewHolder extends FilterBaseViewHolder {

    private SwStatementsFiltersHeaderBinding binding;

    public FilterHeaderViewHolder(SwStatementsFiltersHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    void bind(FilterListItem filterListItem) {
        FilterSection filterSection = (FilterSection) filterListItem;
        binding.setFilterSection(filterSection);
        // Applies the binding at once rather than on the next frame, so a recycled header shows
        // its new section before it is measured.
        binding.executePendingBindings();
    }

}
