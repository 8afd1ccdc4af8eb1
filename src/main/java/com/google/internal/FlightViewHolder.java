/*
 * Binds a FilterSection item to a data-binding layout inside a RecyclerView row.
 */
package com.google.internal;

import com.dalrobex.skywards.ui.statementsfilter.FilterSection;

public final class FlightViewHolder extends FlightViewHolderBase{
    private FilterSectionItemBinding delegate;
    public FlightViewHolder(FilterSectionItemBinding delegate) {
        super(delegate.root);
        this.delegate = delegate;
    }
    @Override
    final void bind(Typed typed){
        FilterSection item = (FilterSection)typed;
        delegate.setSection(item);
        // Applies the new section at once rather than on the next frame, so the row shows it
        // before layout.
        delegate.executePendingBindings();

    }
}
