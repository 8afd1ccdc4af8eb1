/*
 * Holds one flight row inside a passenger card, showing origin, destination, priority and a
 * coloured status. The owning holder creates one per flight, adds getRoot() to its container and
 * calls refresh with that flight; text, priority and colour come from the shared StandbyUIHelper.
 * A null flight is skipped, so the views keep whatever they showed before.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.multiflight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper.StandbyUIHelper;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyFlight;

class StandbyMultiFlightInnerLayout {

    private TextView textViewAirport1;
    private TextView textViewAirport2;
    private TextView textViewPriority;
    private TextView textViewStatus;
    private View priorityLayout;
    private StandbyUIHelper standbyUIHelper;
    private final View root;

    static StandbyMultiFlightInnerLayout create(ViewGroup container, StandbyUIHelper helper) {
        // attachToRoot is false, so the caller must add getRoot() to the container itself.
        return new StandbyMultiFlightInnerLayout(LayoutInflater.from(container.getContext()).inflate(R.layout.item_standby_passenger_multi_flight_inner, container, false), helper);
    }

    StandbyMultiFlightInnerLayout(View root, StandbyUIHelper helper) {
        this.root = root;
        this.standbyUIHelper = helper;
        textViewAirport1 = root.findViewById(R.id.textViewAirport1);
        textViewAirport2 = root.findViewById(R.id.textViewAirport2);
        textViewPriority = root.findViewById(R.id.textViewPriority);
        textViewStatus = root.findViewById(R.id.textViewStatus);
        priorityLayout = root.findViewById(R.id.priorityLayout);
    }

    public void refresh(final StandbyFlight flight) {
        if (flight != null) {
            textViewAirport1.setText(flight.getOrigin());
            textViewAirport2.setText(flight.getDestination());
            // The priority row is hidden only for "checkedIn"; "standby", "notCheckedIn" and
            // unknown statuses keep it visible.
            priorityLayout.setVisibility(isCheckedIn(flight) ? View.GONE : View.VISIBLE);
            // The priority text is set even when the row is hidden, so the view always holds the
            // current flight's values.
            textViewPriority.setText(standbyUIHelper.createPriorityText(flight));
            textViewStatus.setText(standbyUIHelper.createStatusText(flight));
            textViewStatus.setTextColor(standbyUIHelper.createStatusColorRes(flight));
        }
    }

    private String getStatus(StandbyFlight flight) {
        return flight.getStatus();
    }

    private boolean isCheckedIn(StandbyFlight flight) {
        // Calling equals on the literal treats a null status as not checked in, so the priority
        // row stays visible.
        return "checkedIn".equals(getStatus(flight));
    }

    public View getRoot() {
        return root;
    }

}
