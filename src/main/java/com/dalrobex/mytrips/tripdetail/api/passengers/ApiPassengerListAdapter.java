/*
 * Feeds a RecyclerView with one card per ApiPassenger in the list given to the constructor. Each
 * new row inflates the multi-passenger card layout and initializes its embedded
 * OlciPassengerCardView with the shared baggage and translation helpers. It then wraps the row in
 * an ApiPassengerViewHolder that carries the click listener, and binding hands the passenger at
 * the row's position to that holder.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.api.passengers.model.ApiPassenger;
import com.dalrobex.mytrips.tripdetail.api.passengers.viewholder.ApiPassengerViewHolder;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;

import java.util.List;

/**
 * ApiPassengerListAdapter is the adapter class for showing passengers list.
 */
public class ApiPassengerListAdapter extends RecyclerView.Adapter<ApiPassengerViewHolder> {

    private final ApiPassengerListContract.OnPassengerViewListener passengerViewListener;
    private final BaggageAllowanceUtility baggageAllowanceUtility;
    private final TranslationProvider translationProvider;
    private final List<ApiPassenger> passengerList;

    public ApiPassengerListAdapter(final BaggageAllowanceUtility baggageAllowanceUtility,
                                   final TranslationProvider translationProvider,
                                   List<ApiPassenger> passengerList, ApiPassengerListContract.OnPassengerViewListener clickListener) {
        this.baggageAllowanceUtility = baggageAllowanceUtility;
        this.translationProvider = translationProvider;
        // The list is kept by reference, so getItemCount and onBindViewHolder read the caller's
        // list directly; the adapter must be notified after the caller changes it.
        this.passengerList = passengerList;
        this.passengerViewListener = clickListener;
    }

    @Override
    public ApiPassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.olci_multipax_card_view, parent, false);
        final OlciPassengerCardView singleOlciPassengerCardView = listItem.findViewById(R.id.olci_mulipax_window_singleUser);
        // Initialization happens once per created view, so recycled holders reuse an already
        // initialized card; setData does not repeat it.
        singleOlciPassengerCardView.initialize(baggageAllowanceUtility, translationProvider);
        return new ApiPassengerViewHolder(listItem, passengerViewListener);
    }

    @Override
    public void onBindViewHolder(ApiPassengerViewHolder holder, int position) {
        // The position lies between 0 and getItemCount()-1, so get stays in range as long as the
        // list does not shrink without a notification.
        holder.setData(passengerList.get(position));
    }

    @Override
    public int getItemCount() {
        return passengerList.size();
    }
}
