/*
 * Shows one passenger on a card and reports taps on it. The constructor finds the card and the
 * embedded passenger view in the row layout and registers itself as their click handler. setData
 * stores the passenger and sets up the view for multi-passenger mode, and onClick passes the
 * stored passenger to the listener.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers.viewholder;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.api.passengers.ApiPassengerListContract;
import com.dalrobex.mytrips.tripdetail.api.passengers.model.ApiPassenger;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;

/**
 * ApiPassengerViewHolder is the view holder class for showing passenger in list.
 */
public class ApiPassengerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final CardView cardView;
    private final OlciPassengerCardView passengerView;
    private final ApiPassengerListContract.OnPassengerViewListener passengerViewListener;
    /**
     * Replaced on each bind, so a click reports the passenger most recently bound to this reused
     * holder.
     */
    private ApiPassenger passengerData;

    public ApiPassengerViewHolder(View mainView, ApiPassengerListContract.OnPassengerViewListener passengerViewListener) {
        super(mainView);
        cardView = mainView.findViewById(R.id.olci_mulipax_window_cardView);
        passengerView = mainView.findViewById(R.id.olci_mulipax_window_singleUser);
        passengerView.setOnClickListener(this);
        this.passengerViewListener = passengerViewListener;

    }

    public void setData(ApiPassenger passengerItem) {
        this.passengerData = passengerItem;
        cardView.setContentDescription(passengerItem.getName());
        // The mode flags are set again on every bind, before the passenger data is applied and
        // before the unused views are hidden.
        passengerView.setMulipaxwindowFlag(true);
        passengerView.setDisableStatusIcon(false);
        passengerView.setAdvancePaxInfoPassengerData(passengerItem);
        passengerView.disableViewsNotUsedForMultipax();
        passengerView.setPassengerImageBitmap(passengerItem.getPassengerImage());
    }

    @Override
    public void onClick(View view) {
        Callback.onClick_enter(view);
        // The finally block runs the exit callback even when the listener throws, so each enter
        // call stays paired with an exit.
        try {
            passengerViewListener.onClicked(passengerData);
        } finally {
            Callback.onClick_exit();
        }
    }
}
