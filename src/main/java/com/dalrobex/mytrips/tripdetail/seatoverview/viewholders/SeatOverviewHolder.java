/*
 * Binds one flight row of the seat overview list. It shows the flight's seat selection through
 * data binding, fills a nested list with one row per passenger using SeatInfoAdapter, and shows or
 * hides a not-available view based on the flight's flown flag. The CTA helper given at
 * construction is set on the row binding and passed to every nested adapter the holder creates.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview.viewholders;

import android.view.View;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.ek.android.databinding.SeatOverviewItemBinding2;
import com.dalrobex.mytrips.tripdetail.seatoverview.adapters.SeatInfoAdapter;
import com.dalrobex.mytrips.tripdetail.seatoverview.adapters.SeatOverviewAdapter;
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.FlightSeatsSelection;
import com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.PassengerSeatSelection;
import com.dalrobex.userinterface.decorators.HorizontalLineItemDecoration;

import java.util.List;

public class SeatOverviewHolder extends ItemViewHolder {

    private final SeatOverviewItemBinding2 seatOverviewItemBinding;
    private final CtaHelper ctaHelper;


    public SeatOverviewHolder(SeatOverviewItemBinding2 dataBinding, CtaHelper ctaHelper) {
        super(dataBinding);
        dataBinding.setCtaHelper(ctaHelper);
        this.ctaHelper = ctaHelper;
        seatOverviewItemBinding = dataBinding;
        // The divider is added once here rather than in bind, because addItemDecoration appends to
        // the list's decorations and rebinding a recycled holder would otherwise stack extra
        // dividers.
        init();
    }

    private void init() {
        seatOverviewItemBinding.seatsRecyclerView.addItemDecoration(new HorizontalLineItemDecoration(seatOverviewItemBinding.seatsRecyclerView.getContext(),
                1, false));
    }

    @Override
    public void bind(SeatOverviewAdapter.SeatOverviewListItem item) {
        // The cast assumes this holder is only bound to FlightItem entries; any other
        // SeatOverviewListItem subtype throws ClassCastException here.
        SeatOverviewAdapter.FlightItem flightItem = (SeatOverviewAdapter.FlightItem) item;

        FlightSeatsSelection flightSeatsSelection = flightItem.getFlightSeatsSelection();

        seatOverviewItemBinding.setFlightSeatsSelection(flightSeatsSelection);


        List<PassengerSeatSelection> seatSelectionList =
            flightSeatsSelection.getPassengers();
        // A null passenger list hides the nested list, while an empty list still gets an adapter
        // and stays visible with no rows.
        if (seatSelectionList != null) {
            // A fresh adapter is attached on every bind, so a recycled holder never keeps showing
            // the previous flight's passengers.
            SeatInfoAdapter listAdapter = new SeatInfoAdapter(seatSelectionList,ctaHelper);
            seatOverviewItemBinding.seatsRecyclerView.setAdapter(listAdapter);
            seatOverviewItemBinding.seatsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            seatOverviewItemBinding.seatsRecyclerView.setVisibility(View.GONE);
        }

        // A null flown flag counts as not flown, which hides the "not available" view.
        if (Boolean.TRUE.equals(flightSeatsSelection.getFlown())) {
            seatOverviewItemBinding.seatNotAvailable.setVisibility(View.VISIBLE);
        } else {
            seatOverviewItemBinding.seatNotAvailable.setVisibility(View.GONE);
        }
    }


}
