/*
 * Shows a fixed list of baggage breakdown items as rows: onCreateViewHolder inflates each row from
 * a generated binding, and onBindViewHolder has BaggageBreakdownViewHolder fill it with the item
 * at the same position.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.BaggageAllowanceBreakdownItemBinding;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageBreakdownItem;

import java.util.List;

public class BaggageAllowanceBreakdownDetailsAdapter extends
        RecyclerView.Adapter<BaggageBreakdownViewHolder> {
    private final List<BaggageBreakdownItem> baggageBreakdownItems;

    /**
     * Keeps the list reference it is passed rather than a copy, so getItemCount and
     * onBindViewHolder read the caller's list directly.
     */
    BaggageAllowanceBreakdownDetailsAdapter(List<BaggageBreakdownItem> baggageBreakdownItems) {
        this.baggageBreakdownItems = baggageBreakdownItems;
    }

    @NonNull
    @Override
    public BaggageBreakdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToParent lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        BaggageAllowanceBreakdownItemBinding itemBinding = BaggageAllowanceBreakdownItemBinding
                .inflate(layoutInflater, parent, false);
        return new BaggageBreakdownViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull BaggageBreakdownViewHolder holder, int position) {
        holder.bind(baggageBreakdownItems.get(position));
    }

    @Override
    public int getItemCount() {
        return baggageBreakdownItems.size();
    }
}
