/*
 * Shows baggage breakdown items in a RecyclerView: each row gets a view holder around an inflated
 * breakdown binding, and binding hands the item at that position to the holder's binder.
 */
package com.google.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public final class BaggageSectionAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private final List<BaggageBreakdownItem> items;

    /**
     * The cast holds because onCreateViewHolder only ever builds BaggageBreakdownViewHolder.
     */
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        ((BaggageBreakdownViewHolder) viewHolder).binder.bind(this.items.get(i));
    }

    /**
     * Keeps the given list reference, so row count and contents follow that list.
     */
    BaggageSectionAdapter(List<BaggageBreakdownItem> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaggageBreakdownViewHolder(BaggageBreakdownBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
