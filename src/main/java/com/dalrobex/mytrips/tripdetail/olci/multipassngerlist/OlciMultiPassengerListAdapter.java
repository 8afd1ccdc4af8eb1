/*
 * Shows one passenger card for each entry of the list passed in at construction. Creating a row
 * inflates the card layout, initializes its card view with the baggage and translation helpers,
 * and wraps it in a holder that shares the single click listener. Binding hands the passenger at
 * that position to the holder.
 */
package com.dalrobex.mytrips.tripdetail.olci.multipassngerlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

import java.util.List;

public class OlciMultiPassengerListAdapter extends RecyclerView.Adapter<OlciMultiPassengerListViewHolder> {

    /**
     * Held by reference and read on every bind and count query, so changes to the caller's list
     * must be followed by a notify call before the RecyclerView sees them.
     */
    private List<OlciTripPassenger> mPassengersData;
    private final TranslationProvider translationProvider;
    private final BaggageAllowanceUtility baggageAllowanceUtility;
    private OlciMultiPassengerListViewHolder.PassengerClickListener mPassengerClickListener;

    public OlciMultiPassengerListAdapter(BaggageAllowanceUtility baggageAllowanceUtility, TranslationProvider translationProvider, final List<OlciTripPassenger> passengerList,
                                  final OlciMultiPassengerListViewHolder.PassengerClickListener passengerClickListener) {
        this.mPassengersData = passengerList;
        this.baggageAllowanceUtility = baggageAllowanceUtility;
        this.translationProvider = translationProvider;
        this.mPassengerClickListener = passengerClickListener;

    }

    @Override
    public OlciMultiPassengerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.olci_multipax_card_view, null);
        // The card view is initialized here, once per created holder, so its helpers are set
        // before any setData call binds a passenger.
        OlciPassengerCardView cardView = (OlciPassengerCardView) v.findViewById(R.id.olci_mulipax_window_singleUser);
        cardView.initialize(baggageAllowanceUtility, translationProvider);
        return new OlciMultiPassengerListViewHolder(v, mPassengerClickListener);
    }

    @Override
    public void onBindViewHolder(OlciMultiPassengerListViewHolder holder, int position) {
        holder.setData(mPassengersData.get(position));
    }

    @Override
    public int getItemCount() {
        return mPassengersData.size();
    }
}
