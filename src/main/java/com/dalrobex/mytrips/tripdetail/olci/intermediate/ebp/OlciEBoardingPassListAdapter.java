/*
 * Lays out one header row, one row per passenger and one footer row, so list position p maps to
 * passengers[p - 1]. With 3 passengers, getItemCount is 5: position 0 is the header, positions 1
 * to 3 are passengers 0 to 2, and position 4 is the footer. An empty list still gives 2 rows.
 * Passenger rows report check changes to the listener given at construction, and header text comes
 * from tridionManager.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalrobex.mytrips.tripdetail.olci.OlciFlightPassengerData;
import com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp.viewholder.OlciEBoardingPassFooterViewHolder;
import com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp.viewholder.OlciEBoardingPassHeaderViewHolder;
import com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp.viewholder.OlciEBoardingPassViewHolder;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;

import java.util.ArrayList;
import java.util.List;

import common.TridionManager;

class OlciEBoardingPassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    private final OlciEBoardingPassViewHolder.CheckChangedListener checkChangedListener;
    private final List<OlciFlightPassengerData> passengers = new ArrayList<>();

    private final TridionManager tridionManager;

    OlciEBoardingPassListAdapter(TridionManager tridionManager, OlciEBoardingPassViewHolder.CheckChangedListener checkChangedListener) {
        this.checkChangedListener = checkChangedListener;
        this.tridionManager = tridionManager;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show. Nothing is notified here, so callers must call notifyDataSetChanged afterwards, as
     * the fragment does.
     */
    public void setItems(List<OlciFlightPassengerData> items) {
        passengers.clear();
        passengers.addAll(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new OlciEBoardingPassHeaderViewHolder(parent);
            case VIEW_TYPE_ITEM:
                return new OlciEBoardingPassViewHolder(parent, tridionManager, checkChangedListener);
            // This default case covers VIEW_TYPE_FOOTER and any other value.
            default:
                return new OlciEBoardingPassFooterViewHolder(parent);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fall through both checks and are never bound.
        if (holder instanceof OlciEBoardingPassViewHolder) {
            refreshViewHolder((OlciEBoardingPassViewHolder) holder, getItem(position));
        } else if (holder instanceof OlciEBoardingPassHeaderViewHolder) {
            refreshHeaderViewHolder((OlciEBoardingPassHeaderViewHolder) holder);
        }
    }

    private OlciFlightPassengerData getItem(int position) {
        return passengers.get(getRealPosition(position));
    }

    /**
     * One is subtracted for the header row, which makes this valid only for item positions 1 to
     * passengers.size().
     */
    private int getRealPosition(int position) {
        return position - 1;
    }

    private void refreshHeaderViewHolder(OlciEBoardingPassHeaderViewHolder holder) {
        holder.setTitle(tridionManager.getString("olciRewrite.ebp_description"));
    }

    private void refreshViewHolder(OlciEBoardingPassViewHolder viewHolder, OlciFlightPassengerData olciFlightPassengerData) {
        OlciTripPassenger olciTripPassenger = olciFlightPassengerData.getOlciTripPassenger();
        // A row whose passenger is null is not refreshed and keeps whatever it last showed.
        if (olciTripPassenger != null) {
            viewHolder.refresh(olciTripPassenger);
        }
    }

    /**
     * The footer sits one past the last passenger: with 3 passengers it is position 4, which is 3
     * + 1.
     */
    private boolean isLastElement(int position) {
        return (position == passengers.size() + 1);
    }

    @Override
    public int getItemCount() {
        return passengers.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is tested first, so with an empty list position 0 is the header and position
        // 1, which equals 0 + 1, is the footer.
        if (position == 0)
            return VIEW_TYPE_HEADER;
        else if (isLastElement(position))
            return VIEW_TYPE_FOOTER;
        else
            return VIEW_TYPE_ITEM;
    }
}
