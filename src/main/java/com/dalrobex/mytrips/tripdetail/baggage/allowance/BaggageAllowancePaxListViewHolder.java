/*
 * Binds one Passenger to a passenger card and forwards taps on that card to the list's click
 * listener. The constructor looks up the card and passenger views once and registers itself as the
 * card's click handler. setData then stores the passenger and sets the card up for multi-passenger
 * use, so onClick reports the passenger from the most recent bind.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.model.Passenger;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;

public class BaggageAllowancePaxListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private CardView mCardView;
    private OlciPassengerCardView mPassengerView;
    /**
     * Replaced on every bind, so a recycled holder reports whichever passenger it was last bound
     * to.
     */
    private Passenger mPassengersData;

    private BaggageAllowancePaxListContract.OnPassengerClickListener mPassengerClickListener;

    private BaggageAllowanceUtility baggageAllowanceUtility;

    private TranslationProvider translationProvider;

    public BaggageAllowancePaxListViewHolder(@NonNull View itemView, BaggageAllowancePaxListContract.OnPassengerClickListener mPassengerClickListener, BaggageAllowanceUtility baggageAllowanceUtility, TranslationProvider translationProvider) {
        super(itemView);
        //Set ID's of custom views.
        mCardView = (CardView) itemView.findViewById(R.id.olci_mulipax_window_cardView);
        mPassengerView = (OlciPassengerCardView) itemView.findViewById(R.id.olci_mulipax_window_singleUser);
        mPassengerView.setOnClickListener(this);

        this.mPassengerClickListener = mPassengerClickListener;
        this.baggageAllowanceUtility = baggageAllowanceUtility;
        this.translationProvider = translationProvider;
    }

    public void setData(Passenger passengerData) {
        mPassengersData = passengerData;
        mCardView.setContentDescription(passengerData.getName());
        // Runs on every bind rather than once in the constructor, so a reused holder's card is
        // given the utility and translations again before new data is set.
        mPassengerView.initialize(baggageAllowanceUtility,translationProvider);
        mPassengerView.setMulipaxwindowFlag(true);
        mPassengerView.setBaggageAllowancePaxData(passengerData);
        mPassengerView.disableViewsNotUsedForMultipax();
    }

    @Override
    public void onClick(View view) {
        // The enter and exit calls bracket the listener, and finally makes the exit call run even
        // when the listener throws.
        Callback.onClick_enter(view);
        try {
            mPassengerClickListener.onClicked(mPassengersData);
        } finally {
            Callback.onClick_exit();
        }
    }
}
