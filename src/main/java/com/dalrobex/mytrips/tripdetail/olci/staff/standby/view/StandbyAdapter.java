/*
 * Renders the standby list as one header row, one row per standby passenger, and a trailing spacer
 * row. The adapter stores no passengers itself: getItemCount, getItemViewType and getPassenger
 * each read the current array from the listener, so refresh only needs to call
 * notifyDataSetChanged after that array changes. getItemViewType maps an adapter position to a row
 * kind, and onCreateViewHolder builds the holder for that kind. onBindViewHolder works out the
 * kind again to cast the holder and hand it its passenger.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.decorator.StandbyHeaderViewHolder;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.decorator.StandbySpacerViewHolder;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.helper.StandbyUIHelper;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.multiflight.StandbyMultiFlightViewHolder;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.singleflight.StandbySingleFlightViewHolder;
import com.dalrobex.network.util.Preconditions;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;

public class StandbyAdapter extends RecyclerView.Adapter {

    private final TranslationContentProvider translationContentProvider;
    private final ColorProvider colorProvider;
    private final StandbyUIHelper standByUIHelper;
    /**
     * Also the data source: it supplies the passenger array that every position lookup indexes
     * into.
     */
    private StandbyContract.OnItemInteractionListener onItemInteractionListener;

    StandbyAdapter(final TranslationContentProvider translationContentProvider,
                   ColorProvider colorProvider,
                   StandbyUIHelper standByUIHelper,
                   final StandbyContract.OnItemInteractionListener listener) {

        this.translationContentProvider = Preconditions.checkNotNull(translationContentProvider);
        this.colorProvider = Preconditions.checkNotNull(colorProvider);
        this.standByUIHelper = Preconditions.checkNotNull(standByUIHelper);
        this.onItemInteractionListener = Preconditions.checkNotNull(listener);

    }

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, one holder class per kind.
     */
    interface Type {
        /**
         * When item is header.
         */
        int HEADER = 0;
        /**
         * Spacer at the bottom of list.
         */
        int SPACER = 1;
        /**
         * Passenger with one flight.
         */
        int PASSENGER_SINGLE_FLIGHT = 2;
        /**
         * Passenger  with more than one flight.
         **/
        int PASSENGER_MULTI_FLIGHT = 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int rawType) {

        switch (rawType) {
            case Type.HEADER:
                return StandbyHeaderViewHolder.create(parent,translationContentProvider,onItemInteractionListener);
            case Type.SPACER:
                return StandbySpacerViewHolder.create(parent);
            case Type.PASSENGER_MULTI_FLIGHT:
                return StandbyMultiFlightViewHolder.create(parent, translationContentProvider, colorProvider, onItemInteractionListener);
            case Type.PASSENGER_SINGLE_FLIGHT:
            // An unrecognised type also gets a single-flight holder.
            default: {
                return StandbySingleFlightViewHolder.create(parent,standByUIHelper,onItemInteractionListener);
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Order matters here. The header and the spacer are ruled out before isSingleFlight,
        // because getPassenger would index outside the array at position 0 or at the last
        // position. With 3 passengers, positions 0 to 4 give HEADER, three passenger rows, then
        // SPACER.
        if (isHeader(position)) {
            return Type.HEADER;
        } else if(isSpacer(position)) {
            return Type.SPACER;
        } else if (isSingleFlight(position))
            return Type.PASSENGER_SINGLE_FLIGHT;
        else {
            return Type.PASSENGER_MULTI_FLIGHT;
        }
    }

    private boolean isSingleFlight(int position) {
        StandbyPassenger passenger = getPassenger(position);
        // A passenger with zero flights also counts as a single-flight row.
        return passenger.getFlights().length <= 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The spacer has no case and is left unbound.
        switch (getItemViewType(position)) {
            case Type.HEADER:
                onBindHeaderViewHolder((StandbyHeaderViewHolder) holder);
                break;
            case Type.PASSENGER_SINGLE_FLIGHT:
                onBindStandbyPassengerViewHolder((StandbySingleFlightViewHolder) holder, position);
                break;
            case Type.PASSENGER_MULTI_FLIGHT:
                onBindStandbyPassengerViewHolder((StandbyMultiFlightViewHolder) holder, position);
                break;

        }
    }

    /**
     * The header and spacer are always present, so an empty passenger array still gives two rows:
     * position 0 is the header and position 1 is the spacer.
     */
    @Override
    public int getItemCount() {
        /** +1 for header and +1 for Spacer **/
        return 2 + onItemInteractionListener.getStandByPassengers().length ;
    }

    /**
     * The spacer is the last position; with 5 items that is position 4.
     */
    private boolean isSpacer(final int position) {
        return getItemCount() == position + 1;
    }

    private void onBindHeaderViewHolder(final StandbyHeaderViewHolder viewHolder) {
        viewHolder.refresh();
    }

    private void onBindStandbyPassengerViewHolder(final StandbyMultiFlightViewHolder viewHolder,
                                                  final int position) {

        viewHolder.refresh(getPassenger(position));
    }

    private void onBindStandbyPassengerViewHolder(final StandbySingleFlightViewHolder viewHolder,
                                                  final int position) {

        viewHolder.refresh(getPassenger(position));
    }


    /**
     * Reads the listener's array on every call, so a position always resolves against the latest
     * data; getRealItemPosition steps past the header.
     */
    StandbyPassenger getPassenger(final int position) {
        return onItemInteractionListener.getStandByPassengers()[getRealItemPosition(position)];
    }

    /**
     * Rebinds every row after the listener's passenger array changes; no per-item difference is
     * computed.
     */
    public void refresh () {

        notifyDataSetChanged();
    }

    private boolean isHeader(final int position) {
        return position == 0;
    }
    /**
     * Adapter position 1 is passenger index 0, because position 0 holds the header.
     */
    int getRealItemPosition(final int position) {
        return position - 1;
    }
}
