/*
 * Shows one additional-info row in the baggage allowance list by handing the row's item and a
 * click listener to a generated data binding, which the layout uses to render the row.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.ItemAdditionalInfoBinding;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem;

public class AdditionalInfoViewHolder extends RecyclerView.ViewHolder {

    private final ItemAdditionalInfoBinding sectionItemBinding;

    AdditionalInfoViewHolder(@NonNull ItemAdditionalInfoBinding sectionItemBinding) {
        super(sectionItemBinding.getRoot());
        this.sectionItemBinding = sectionItemBinding;
    }

    public void bind(@NonNull AdditionalInfoListItem info,
                     BaggageAllowanceDetailsAdapter.AdditionalInfoClickListener clickListener) {
        sectionItemBinding.setInfo(info);
        sectionItemBinding.setListener(clickListener);
        // Flushing pending bindings now makes the row show this item in the current frame, so a
        // recycled row never briefly shows the previous item.
        sectionItemBinding.executePendingBindings();
    }
}
