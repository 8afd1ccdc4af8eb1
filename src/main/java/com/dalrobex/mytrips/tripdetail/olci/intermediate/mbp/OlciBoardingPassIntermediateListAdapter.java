/*
 * Adapts a list of passengers to RecyclerView rows. Each row holder gets the shared click
 * listener. On every bind the holder gets its passenger and a bottom margin that depends on
 * whether it is the last row. The list reference is kept as given, so changes to it show up after
 * a notify call.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.mbp;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

import java.util.List;

public class OlciBoardingPassIntermediateListAdapter extends RecyclerView.Adapter<OlciBoardingPassIntermediateListViewHolder> {
    private List<OlciTripPassenger> mPassengersData;
    private OlciBoardingPassIntermediateListViewHolder.PassengerClickListener mPassengerClickListener;

    public OlciBoardingPassIntermediateListAdapter(List<OlciTripPassenger> data, OlciBoardingPassIntermediateListViewHolder.PassengerClickListener passengerClickListener) {
        mPassengersData = data;
        mPassengerClickListener = passengerClickListener;
    }

    @Override
    public OlciBoardingPassIntermediateListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View passengerView = LayoutInflater.from(parent.getContext()).inflate(2131493145, null);
        return new OlciBoardingPassIntermediateListViewHolder(passengerView, mPassengerClickListener);
    }

    @Override
    public void onBindViewHolder(OlciBoardingPassIntermediateListViewHolder holder, int position) {
        // The margin is recomputed on every bind, so a recycled holder that held the last row gets
        // the normal margin again at another position.
        holder.setData(mPassengersData.get(position));
        addMarginForLastItem(holder, position);
    }

    private void addMarginForLastItem(OlciBoardingPassIntermediateListViewHolder holder, int position) {
        // With 3 passengers, only position 2 satisfies 2 == 3 - 1 and gets the last-row margin. An
        // empty list has no binds, so this never runs.
        boolean lastPosition = position == getItemCount() - 1;
        holder.setBottomMargin(lastPosition);

    }

    @Override
    public int getItemCount() {
        return mPassengersData.size();
    }
}
