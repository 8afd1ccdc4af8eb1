/*
 * Renders one train-and-bus baggage allowance row by handing its item to a generated data binding.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.BaggageAllowanceTrainAndBusItemBinding;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceTrainAndBusItem;

public class BaggageAllowanceTrainAndBusViewHolder extends RecyclerView.ViewHolder {

    private final BaggageAllowanceTrainAndBusItemBinding baggageAllowanceItemBinding;

    BaggageAllowanceTrainAndBusViewHolder(@NonNull BaggageAllowanceTrainAndBusItemBinding baggageAllowanceItemBinding) {
        super(baggageAllowanceItemBinding.getRoot());
        this.baggageAllowanceItemBinding = baggageAllowanceItemBinding;
    }

    public void bind(@NonNull BaggageAllowanceTrainAndBusItem baggageAllowanceItem) {
        // Each bind replaces the item on the reused binding, and executePendingBindings applies it
        // at once so a recycled row does not show the previous item's values for a frame.
        baggageAllowanceItemBinding.setBaggageAllowance(baggageAllowanceItem);
        baggageAllowanceItemBinding.executePendingBindings();
    }
}
