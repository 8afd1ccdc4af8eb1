/*
 * Renders a section header row in the baggage allowance details list by binding its
 * BaggageSectionListItem to a generated data binding.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.BaggageSectionItemBinding;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem;

public class BaggageSectionViewHolder extends RecyclerView.ViewHolder {

    private final BaggageSectionItemBinding baggageSectionItemBinding;

    BaggageSectionViewHolder(@NonNull BaggageSectionItemBinding baggageSectionItemBinding) {
        super(baggageSectionItemBinding.getRoot());
        this.baggageSectionItemBinding = baggageSectionItemBinding;
    }

    /**
     * Flushing pending bindings right after setting the item keeps the header in step with the
     * position RecyclerView just bound.
     */
    public void bind(@NonNull BaggageSectionListItem sectionHeaderItem) {
        baggageSectionItemBinding.setSectionItem(sectionHeaderItem);
        baggageSectionItemBinding.executePendingBindings();
    }
}
