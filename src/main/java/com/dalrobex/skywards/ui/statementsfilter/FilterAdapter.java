/*
 * Shows the statement filter options as one RecyclerView list of section headers and selectable
 * rows, and forwards taps to a FilterClickListener. Each entry's getType picks the holder, the
 * holder's bind draws the entry, and a click listener set on every bind reports the entry back.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.StatementsFilterMultipleSelectionItemBinding;
import com.dalrobex.ek.android.databinding.StatementsFilterSingleSelectionItemBinding;
import com.dalrobex.ek.android.databinding.SwStatementsFiltersHeaderBinding;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterBaseViewHolder> {

    private FilterClickListener filterClickListener;
    private List<FilterListItem> filterItemList;

    public FilterAdapter(List<FilterListItem> filterItemList, FilterClickListener filterClickListener) {
        this.filterItemList = filterItemList;
        this.filterClickListener = filterClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return filterItemList.get(position).getType();
    }

    @Override
    public FilterBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FilterBaseViewHolder baseViewHolder = null;
        // Type 0 builds a section header, 1 a single-selection row and 2 a multiple-selection row.
        switch (viewType) {
            case 0:
                SwStatementsFiltersHeaderBinding headerFilterBinding = SwStatementsFiltersHeaderBinding.inflate(inflater, parent, false);
                baseViewHolder = new FilterHeaderViewHolder(headerFilterBinding);
                break;

            case 1:
                StatementsFilterSingleSelectionItemBinding selectionItemBinding = StatementsFilterSingleSelectionItemBinding.inflate(inflater, parent, false);
                baseViewHolder = new SingleFilterViewHolder(selectionItemBinding);
                break;

            case 2:
                StatementsFilterMultipleSelectionItemBinding multipleSelectionItemBinding = StatementsFilterMultipleSelectionItemBinding.inflate(inflater, parent, false);
                baseViewHolder = new MultipleFilterViewHolder(multipleSelectionItemBinding);
                break;
        }

        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(FilterBaseViewHolder holder, int position) {
        holder.bind(filterItemList.get(position));
        // The lambda captures the position passed to this bind and looks the entry up again in the
        // list when the row is tapped.
        holder.itemView.setOnClickListener(view -> {
            FilterListItem filterListItem = filterItemList.get(position);
            filterClickListener.onItemClick(filterListItem);
        });
    }

    @Override
    public int getItemCount() {
        return filterItemList.size();
    }


    /**
     * Receives the tapped entry, including section headers, because every row gets a click
     * listener.
     */
    interface FilterClickListener {
        void onItemClick(FilterListItem filterListItem);
    }
}
