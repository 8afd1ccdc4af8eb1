/*
 * Renders a disclaimer row from a plain string that BaggageAllowanceDetailsAdapter takes from a
 * BaggageDisclaimerItem.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.BaggageDisclaimerItemBinding;

public class BaggageDisclaimerViewHolder extends RecyclerView.ViewHolder {

    private final BaggageDisclaimerItemBinding baggageDisclaimerItemBinding;

    BaggageDisclaimerViewHolder(@NonNull BaggageDisclaimerItemBinding baggageDisclaimerItemBinding) {
        super(baggageDisclaimerItemBinding.getRoot());
        this.baggageDisclaimerItemBinding = baggageDisclaimerItemBinding;
    }

    /**
     * The text is bound and flushed at once so the recycled row shows the new disclaimer in the
     * same layout pass.
     */
    public void bind(@NonNull String disclaimer) {
        baggageDisclaimerItemBinding.setDisclaimer(disclaimer);
        baggageDisclaimerItemBinding.executePendingBindings();
    }
}
