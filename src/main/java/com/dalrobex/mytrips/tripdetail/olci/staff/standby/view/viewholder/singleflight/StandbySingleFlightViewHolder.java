/*
 * Binds one standby passenger to a RecyclerView row. create inflates the row and builds the
 * holder, the constructor looks up its views once, and refresh fills them from a StandbyPassenger
 * each time the row is bound. The passenger's first flight decides check-in state and the priority
 * text. When the passenger has no check-in status, that flight also supplies the status text and
 * color, and StandbyUIHelper turns flight and status data into display text. The bound passenger
 * is kept in a field so that getFirstFlight, isCheckedIn and onClick read the same data, and a
 * click reaches the OnItemInteractionListener only for a checked-in passenger.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.singleflight;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper.StandbyUIHelper;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyFlight;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyInfant;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;

import org.apache.commons.text.WordUtils;

public class StandbySingleFlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Inflates the row with attachToRoot false because RecyclerView adds the view itself; the
     * helper and listener are passed to the holder unchanged.
     */
    public static RecyclerView.ViewHolder create(final ViewGroup parent,
                                                 final StandbyUIHelper standbyUIHelper,
                                                 final StandbyContract.OnItemInteractionListener standbyAdapterInterface) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_standby_passenger, parent, false);
        return new StandbySingleFlightViewHolder(view, standbyUIHelper, standbyAdapterInterface);
    }

    private final StandbyUIHelper standbyUIHelper;
    private final TextView textViewPassengerName;
    private final TextView textViewStatus;
    /**
     * Read from the status view before any setTextColor call, so it holds the layout's original
     * colors and can be put back when a reused row switches to the check-in status branch.
     */
    private final ColorStateList defaultStatusColors;
    private final View priorityLayout;
    private final TextView textViewPriority;
    private final TextView textViewInfantLine1;
    private final TextView textViewInfantLine2;
    private final View infantLine1Layout;
    private final View infantLine2Layout;
    private final View imageViewShevron;
    private final ImageView imageViewAvatar;
    /**
     * Passenger from the latest refresh; null before the first bind or after refresh(null), and
     * then clicks do nothing.
     */
    private StandbyPassenger passenger;
    private StandbyContract.OnItemInteractionListener onItemInteractionListener;

    StandbySingleFlightViewHolder(View itemView,
                                  final StandbyUIHelper standbyUIHelper,
                                  final StandbyContract.OnItemInteractionListener onItemInteractionListener) {
        super(itemView);
        this.onItemInteractionListener = onItemInteractionListener;
        this.standbyUIHelper = standbyUIHelper;

        itemView.setOnClickListener(this);

        this.textViewPassengerName = itemView.findViewById(R.id.textViewPassengerName);
        this.textViewStatus = itemView.findViewById(R.id.textViewStatus);
        this.defaultStatusColors = this.textViewStatus.getTextColors();
        this.priorityLayout = itemView.findViewById(R.id.priorityLayout);
        this.textViewPriority = itemView.findViewById(R.id.textViewPriority);
        this.textViewInfantLine1 = itemView.findViewById(R.id.textViewInfantLine1);
        this.textViewInfantLine2 = itemView.findViewById(R.id.textViewInfantLine2);
        this.infantLine1Layout = itemView.findViewById(R.id.infantLine1Layout);
        this.infantLine2Layout = itemView.findViewById(R.id.infantLine2Layout);
        this.imageViewShevron = itemView.findViewById(R.id.imageViewShevron);
        this.imageViewAvatar = itemView.findViewById(R.id.imageView);
    }

    public void refresh(final StandbyPassenger passenger) {
        this.passenger = passenger;
        // With null, the views are left as they were and only the stored passenger changes.
        if (passenger != null) {
            this.textViewPassengerName.setText(createPassengerName());

            boolean isCheckedIn = isCheckedIn(passenger);
            // Priority and chevron exclude each other and are set both ways on each bind, since a
            // reused row keeps whatever the previous passenger left; the chevron shows exactly
            // when onClick would act.
            this.priorityLayout.setVisibility(isCheckedIn ? View.GONE : View.VISIBLE);
            this.textViewPriority.setText(standbyUIHelper.createPriorityText(getFirstFlight()));
            this.imageViewShevron.setVisibility(isCheckedIn ? View.VISIBLE : View.GONE);

            // Flight-based text and color apply only when the passenger has no check-in status and
            // a first flight exists. Otherwise the check-in status text is shown and the default
            // colors are restored, undoing a flight color from an earlier bind.
            if (passenger.getCheckedInStatus() == null && getFirstFlight() != null) {
                this.textViewStatus.setText(standbyUIHelper.createStatusText(getFirstFlight()));
                textViewStatus.setTextColor(standbyUIHelper.createStatusColorRes(getFirstFlight()));
            } else {
                this.textViewStatus.setText(standbyUIHelper.getStatusText(passenger.getCheckedInStatus()));
                textViewStatus.setTextColor(defaultStatusColors);
            }

            final StandbyInfant infant = passenger.getInfantOption();
            // Both infant lines show or hide together; their texts are rewritten only when an
            // infant exists, so a hidden row may keep old text out of sight.
            this.infantLine1Layout.setVisibility(infant != null ? View.VISIBLE : View.GONE);
            this.infantLine2Layout.setVisibility(infant != null ? View.VISIBLE : View.GONE);
            if (infant != null) {
                this.textViewInfantLine1.setText(standbyUIHelper.getInfantLine1());
                this.textViewInfantLine2.setText(infant.getLine2());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before any bind, or on a passenger who is not checked in, are ignored.
        if (passenger != null) {
            if (isCheckedIn(passenger)) {
                onItemInteractionListener.onCheckedInPassengerClicked();
            }
        }
    }

    private String getStatus() {
        final StandbyFlight flight = getFirstFlight();
        return flight != null ? flight.getStatus() : "";
    }

    /**
     * The flight status comes from the stored passenger through getFirstFlight, while the fallback
     * reads the argument; refresh and onClick both pass the stored passenger, so the two match
     * there. Example: a blank flight status with check-in status checkedIn gives true, while any
     * other non-blank flight status gives false. Only the exact, case-sensitive checkedIn matches.
     */
    public boolean isCheckedIn(StandbyPassenger passenger) {
        // The first flight's status wins; the passenger's own check-in status is the fallback
        String status = getStatus().isBlank() ? passenger.getCheckedInStatus() : getStatus();
        return "checkedIn".equals(status);
    }

    /**
     * Package-private; returns null when no passenger is stored or the passenger has no flights,
     * which getStatus turns into an empty status.
     */
    StandbyFlight getFirstFlight() {
        if (passenger != null && passenger.getFlights().length > 0) {
            return passenger.getFlights()[0];
        }
        return null;
    }

    private String createPassengerName() {
        if (passenger != null) {
            // capitalizeFully lowercases each space-separated word and then capitalizes its first
            // letter, so JANE DOE becomes Jane Doe and mcdonald becomes Mcdonald.
            return WordUtils.capitalizeFully(String.format("%s %s", passenger.getFirstName(), passenger.getLastName()));
        }
        return "";
    }
}
