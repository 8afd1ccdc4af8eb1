/*
 * Holds one seat-info row for a RecyclerView: it keeps the row's binding and hands one passenger's
 * seat selection to it, so the layout reads its values from the binding.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.SeatInfoItemBinding2;
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.PassengerSeatSelection;

public class SeatInfoHolder extends RecyclerView.ViewHolder {

    private final SeatInfoItemBinding2 seatInfoItemBinding;

    public SeatInfoHolder(SeatInfoItemBinding2 seatInfoItemBinding) {
        // The binding's root view becomes the holder's item view, so the binding must be inflated
        // before the holder is built.
        super(seatInfoItemBinding.getRoot());
        this.seatInfoItemBinding = seatInfoItemBinding;
    }

    public void setSeatInfoData(PassengerSeatSelection seatInfo) {
        seatInfoItemBinding.setPassengerSeatSelection(seatInfo);
    }

}
