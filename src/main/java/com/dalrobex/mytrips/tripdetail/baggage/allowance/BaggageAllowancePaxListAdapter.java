/*
 * Feeds a list of Passenger items into a RecyclerView, one card per passenger. Each view holder
 * gets the click listener, utility and translation provider that were passed to the constructor.
 * On bind, the holder receives the passenger at its position and does the filling and click
 * handling itself. The list is held by reference, so changes to it show only after the caller
 * notifies the adapter.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.model.Passenger;

import java.util.List;

public class BaggageAllowancePaxListAdapter extends RecyclerView.Adapter<BaggageAllowancePaxListViewHolder> {

    /**
     * Its size drives getItemCount and each position indexes it directly, so it must be non-null
     * before the list is laid out.
     */
    private List<Passenger> mPassengerDataList;

    private BaggageAllowancePaxListContract.OnPassengerClickListener mPassengerClickListener;

    private BaggageAllowanceUtility baggageAllowanceUtility;

    private TranslationProvider translationProvider;

    public BaggageAllowancePaxListAdapter(List<Passenger> mPassengersData, BaggageAllowancePaxListContract.OnPassengerClickListener mPassengerClickListener, BaggageAllowanceUtility baggageAllowanceUtility, TranslationProvider translationProvider) {
        this.mPassengerDataList = mPassengersData;
        this.mPassengerClickListener = mPassengerClickListener;
        this.baggageAllowanceUtility = baggageAllowanceUtility;
        this.translationProvider = translationProvider;
    }

    @NonNull
    @Override
    public BaggageAllowancePaxListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.olci_multipax_card_view, parent, false);
        return new BaggageAllowancePaxListViewHolder(view, mPassengerClickListener, baggageAllowanceUtility, translationProvider);
    }

    @Override
    public void onBindViewHolder(@NonNull BaggageAllowancePaxListViewHolder holder, int position) {
       holder.setData(mPassengerDataList.get(position));
    }


    @Override
    public int getItemCount() {
        return mPassengerDataList.size();
    }
}
