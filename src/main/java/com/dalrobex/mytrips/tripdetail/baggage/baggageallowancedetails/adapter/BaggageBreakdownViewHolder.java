/*
 * Renders one baggage breakdown row for BaggageAllowanceBreakdownDetailsAdapter by setting its
 * item on a generated data binding.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.BaggageAllowanceBreakdownItemBinding;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageBreakdownItem;

public class BaggageBreakdownViewHolder extends RecyclerView.ViewHolder {

    private final BaggageAllowanceBreakdownItemBinding breakdownItemBinding;

    /**
     * The binding's root view becomes the itemView that RecyclerView recycles, and the binding is
     * kept so bind can reuse it without new view lookups.
     */
    BaggageBreakdownViewHolder(@NonNull BaggageAllowanceBreakdownItemBinding breakdownItemBinding) {
        super(breakdownItemBinding.getRoot());
        this.breakdownItemBinding = breakdownItemBinding;
    }

    public void bind(@NonNull BaggageBreakdownItem breakdownItem) {
        breakdownItemBinding.setBaggageBreakdown(breakdownItem);
    }
}
