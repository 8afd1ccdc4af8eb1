/*
 * Feeds a mixed list of header and benefit rows into a RecyclerView. Each model reports its own
 * view type, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder
 * hands the model back to that holder's bind.
 */
package com.dalrobex.skywards.ui.currenttierbenefits;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.SwTierBenefitsContentItemBinding;
import com.dalrobex.ek.android.databinding.SwTierBenefitsHeaderItemBinding;
import com.dalrobex.skywards.ui.helpers.BaseTierBenefitsModel;

import java.util.ArrayList;
import java.util.List;

public class CurrentTierBenefitsAdapter extends RecyclerView.Adapter<CurrentTierBenefitsBaseViewHolder> {
    private List<BaseTierBenefitsModel> itemList = new ArrayList<>();
    private TierBenefitsItemClickListener clickListener;

    public CurrentTierBenefitsAdapter(List<BaseTierBenefitsModel> items, TierBenefitsItemClickListener clickListener) {
        // Keeps the caller's list reference, not a copy; this constructor always replaces the
        // initial empty list.
        this.itemList = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CurrentTierBenefitsBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CurrentTierBenefitsBaseViewHolder viewHolder = null;

        switch (viewType) {
            case TierBenefitsViewType.ITEM: {
                SwTierBenefitsContentItemBinding binding = SwTierBenefitsContentItemBinding.inflate(inflater, parent, false);
                // Only content rows receive the click listener; header rows get none from this
                // adapter.
                viewHolder = new TierBenefitsItemViewHolder(binding, clickListener);
                break;
            }

            case TierBenefitsViewType.HEADER: {
                SwTierBenefitsHeaderItemBinding binding = SwTierBenefitsHeaderItemBinding.inflate(inflater, parent, false);
                viewHolder = new TierBenefitsHeaderViewHolder(binding);
                break;
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CurrentTierBenefitsBaseViewHolder holder, int position) {
        holder.bind(itemList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
       // The returned value must be one of the TierBenefitsViewType constants, because it selects
       // the holder built in onCreateViewHolder.
       return itemList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
