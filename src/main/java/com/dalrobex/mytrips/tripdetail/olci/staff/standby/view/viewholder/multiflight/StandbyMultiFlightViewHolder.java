/*
 * Binds one passenger card in the standby list: capitalised name, optional infant lines, one inner
 * row per flight, an optional passenger-level status and a chevron for checked-in passengers.
 * refresh stores the passenger, which createPassengerName, isAtLeastOneCheckedIn and onClick read
 * afterwards. Inner rows are rebuilt only when the flight count changes and are otherwise reused
 * across binds. A tap anywhere on the card reaches the listener only when the same checked-in test
 * that shows the chevron passes.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.multiflight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper.StandbyUIHelper;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyFlight;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyInfant;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;

import org.apache.commons.text.WordUtils;

public class StandbyMultiFlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView textViewPassengerName;
    private final View imageViewShevron;
    private final LinearLayout flightsContainer;
    private final View infantLine1Layout;
    private final View infantLine2Layout;
    private final TextView textViewInfantLine1;
    private final TextView textViewInfantLine2;
    private final StandbyUIHelper standbyUIHelper;
    private final TextView textViewPassengerStatus;
    private final ImageView imageView;
    StandbyPassenger passenger;
    /**
     * Starts empty, so the first bind with one or more flights builds rows, while a bind with zero
     * flights matches the length and builds nothing.
     */
    StandbyMultiFlightInnerLayout[] flightLayouts = new StandbyMultiFlightInnerLayout[0];
    private StandbyContract.OnItemInteractionListener onItemInteractionListener;

    public static RecyclerView.ViewHolder create(final ViewGroup parent, final TranslationContentProvider translationContentProvider,
                                                 final ColorProvider colorProvider, StandbyContract.OnItemInteractionListener onItemInteractionListener) {
        return new StandbyMultiFlightViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_standby_passenger_multi_flight, parent, false),
                new StandbyUIHelper(translationContentProvider, colorProvider), onItemInteractionListener);
    }

    StandbyMultiFlightViewHolder(final View root, final StandbyUIHelper standbyUIHelper, StandbyContract.OnItemInteractionListener onItemInteractionListener) {
        super(root);
        this.onItemInteractionListener = onItemInteractionListener;

        this.standbyUIHelper = standbyUIHelper;

        // The listener is set on the root view, so the whole card is tappable rather than a single
        // button.
        root.setOnClickListener(this);

        textViewPassengerName = root.findViewById(R.id.textViewPassengerName);
        imageViewShevron = root.findViewById(R.id.imageViewShevron);
        flightsContainer = root.findViewById(R.id.flightsContainer);
        infantLine1Layout = root.findViewById(R.id.infantLine1Layout);
        infantLine2Layout = root.findViewById(R.id.infantLine2Layout);
        textViewInfantLine1 = root.findViewById(R.id.textViewInfantLine1);
        textViewInfantLine2 = root.findViewById(R.id.textViewInfantLine2);
        textViewPassengerStatus = (TextView) root.findViewById(R.id.textViewStatus);
        imageView = (ImageView) root.findViewById(R.id.imageView);
    }

    public void refresh(final StandbyPassenger passenger) {
        this.passenger = passenger;
        // The passenger is stored before the null check, so a null bind makes onClick do nothing,
        // while the views keep their earlier content.
        if (passenger == null) return;
        textViewPassengerName.setText(createPassengerName());
        imageViewShevron.setVisibility(isAtLeastOneCheckedIn() ? View.VISIBLE : View.GONE);
        final StandbyInfant infantOption = passenger.getInfantOption();
        infantLine1Layout.setVisibility(infantOption != null ? View.VISIBLE : View.GONE);
        infantLine2Layout.setVisibility(infantOption != null ? View.VISIBLE : View.GONE);
        if (infantOption != null) {
            textViewInfantLine1.setText(standbyUIHelper.getInfantLine1());
            textViewInfantLine2.setText(infantOption.getLine2());
        }
        // getFlights must return non-null here because its length is read directly;
        // isAtLeastOneCheckedIn also handles a null array.
        final StandbyFlight[] flights = passenger.getFlights();
        // Example: a recycled holder with 2 rows bound to a 2-flight passenger reuses them, but a
        // 3-flight passenger clears the container and builds 3 new rows.
        if (flightLayouts.length != flights.length) {
            inflateInnerFlightLayouts(flights);
        }
        for (int index = 0; index < flights.length; index++) {
            final StandbyFlight flight = flights[index];
            flightLayouts[index].refresh(flight);
        }
        // The status is hidden first so a recycled holder does not keep a previous passenger's
        // status text.
        textViewPassengerStatus.setVisibility(View.GONE);
        // The status appears only when there are no flight rows and the mapping gives non-empty
        // text; "standby" with zero flights shows the on-standby label, while an unknown status
        // maps to "" and stays hidden.
        if (passenger.getCheckedInStatus() != null && passenger.getFlights().length == 0) {
            String passengerStatusText = standbyUIHelper.getStatusText(passenger.getCheckedInStatus());
            if (!passengerStatusText.isEmpty()) {
                textViewPassengerStatus.setVisibility(View.VISIBLE);
                textViewPassengerStatus.setText(passengerStatusText);
            }
        }
    }

    void inflateInnerFlightLayouts(StandbyFlight[] flights) {
        // Clearing first keeps old rows from stacking under the new ones when the flight count
        // changes.
        flightsContainer.removeAllViews();
        flightLayouts = new StandbyMultiFlightInnerLayout[flights.length];
        for (int index = 0; index < flights.length; index++) {
            StandbyMultiFlightInnerLayout childLayout = StandbyMultiFlightInnerLayout.create(flightsContainer, standbyUIHelper);
            flightLayouts[index] = childLayout;
            flightsContainer.addView(childLayout.getRoot());
        }
    }

    String createPassengerName() {
        if (passenger == null) return "";
        // Both names are joined with a space and every word is recapitalised, so "JANE" and "DOE"
        // become "Jane Doe".
        return WordUtils.capitalizeFully(String.format("%s %s", passenger.getFirstName(), passenger.getLastName()));
    }

    /**
     * With no flights, the passenger-level status decides; otherwise any single flight with
     * "checkedIn" is enough, and the passenger-level status is ignored.
     */
    private boolean isAtLeastOneCheckedIn() {
        if (passenger == null) return false;
        final StandbyFlight[] flights = passenger.getFlights();
        if (flights == null || flights.length == 0) {
            return "checkedIn".equals(passenger.getCheckedInStatus());
        }
        for (StandbyFlight flight : flights) {
            if ("checkedIn".equals(flight.getStatus())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            // Uses the same test as the chevron, so only cards that show it react to taps.
            if (passenger != null && isAtLeastOneCheckedIn())
                onItemInteractionListener.onCheckedInPassengerClicked();
        } finally {
            Callback.onClick_exit();
        }
    }
}
