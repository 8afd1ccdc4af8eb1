/*
 * RecyclerView adapter over one flight's flight load rows. Each row is inflated from
 * olci_flight_load_item_view and bound through data binding with the row itself, a premium-economy
 * flag shared by every row and an isOdd flag taken from its position.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.OlciFlightLoadItemViewBinding;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;

import java.util.List;

/**
 * Binds the flight load rows of a flight to list items
 */

public class FlightLoadAdapter extends RecyclerView.Adapter<FlightLoadAdapter.DataBindingViewHolder> {

    /**
     * The list is kept by reference and read on each bind and count. There is no update method, so
     * new rows need a new adapter.
     */
    private final List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight.FlightLoadRow> rows;
    /**
     * One value for the whole adapter, bound into every row alike.
     */
    private final boolean isPremiumEconomyAvailable;

    FlightLoadAdapter(final List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight.FlightLoadRow> rows, boolean isPremiumEconomyAvailable) {
        this.rows = rows;
        this.isPremiumEconomyAvailable = isPremiumEconomyAvailable;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        return new DataBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.olci_flight_load_item_view, viewGroup, false));
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final DataBindingViewHolder dataBindingViewHolder, final int i) {
        dataBindingViewHolder.getBinding().setFlightLoadRow(rows.get(i));
        dataBindingViewHolder.getBinding().setIsPremiumEconomyAvailable(isPremiumEconomyAvailable);
        // true only for odd positions: rows 0 and 2 get false, rows 1 and 3 get true.
        dataBindingViewHolder.getBinding().setIsOdd(i % 2 == 0 ? false : true);
        // Applies the bound values immediately instead of on the next frame, so a recycled view
        // does not briefly show its previous row.
        dataBindingViewHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    protected class DataBindingViewHolder extends RecyclerView.ViewHolder {
        private final OlciFlightLoadItemViewBinding binding;

        DataBindingViewHolder(final ViewDataBinding bind) {
            super(bind.getRoot());
            // The cast holds because onCreateViewHolder always inflates
            // olci_flight_load_item_view.
            this.binding = (OlciFlightLoadItemViewBinding) bind;
        }

        public OlciFlightLoadItemViewBinding getBinding() {
            return binding;
        }
    }
}
