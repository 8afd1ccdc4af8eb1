/*
 * RecyclerView adapter that shows FlightItem rows from the items list. It inflates flight_row for
 * each holder and binds every row to its flight and to the single Listener given at construction.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class SelectDateMultiCityViewModel extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Set directly by callers and may be null; nothing here notifies the adapter, so a caller that
     * replaces it must notify RecyclerView itself.
     */
    public List<FlightItem> items;
    private final Listener listener;

    public interface Listener {
        void onFlightClick(FlightItem item);

        void onFlightViewClick(View view, FlightItem item);
    }

    public SelectDateMultiCityViewModel(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        FlightViewHolder holder = (FlightViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "");
        List<FlightItem> list = this.items;
        // A null list makes getItemCount return 0, so no row is normally bound; if a bind still
        // arrives with a null list, this check throws.
        Intrinsics.checkNotNull(list);
        FlightItem item = list.get(i);
        Listener itemListener = this.listener;
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(itemListener, "");
        holder.binding.setFlight(item);
        holder.binding.setListener(itemListener);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // The view type is ignored: every row uses flight_row, inflated unattached so RecyclerView
        // can attach it later.
        FlightRowBinding binding = (FlightRowBinding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.flight_row, viewGroup, false);
        Intrinsics.checkNotNull(binding);
        return new FlightViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        List<FlightItem> list = this.items;
        // For example, three items give 3, and a null list gives 0 rather than throwing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
