/*
 * Holds one passenger card row and turns taps on the card into one of two listener callbacks. The
 * holder registers itself as the card's click listener when it is built. It then picks the
 * callback from the card's check-in and seat state at the moment of the tap. A null listener, as
 * the adapter passes for staff wait lists, turns every tap into a no-op.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

public class OlciPassengerListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OlciPassengerCardView mPassengerView;
    private OlciTripPassenger mPassengersData;
    private PassengerCardViewClickListener mCheckBoxClickListener;

    OlciPassengerListViewHolder(OlciPassengerCardView itemView, PassengerCardViewClickListener checkBoxClickListener) {
        super(itemView);
        mPassengerView = itemView;
        mPassengerView.setOnClickListener(this);
        mCheckBoxClickListener = checkBoxClickListener;
    }

    @Override
    public void onClick(final View view) {
        // Callback.onClick_enter and onClick_exit wrap the handler. The finally block makes sure
        // exit runs even on the early return or an exception.
        Callback.onClick_enter(view);
        try {
            if (mCheckBoxClickListener == null) {
                return;
            }
            // A card that is both checked in and has a seat opens the passenger view. Any other
            // state, such as checked in without a seat, is treated as a checkbox toggle.
            if(view instanceof OlciPassengerCardView && mPassengerView.isPassengerCheckedIn() && mPassengerView.isPassengerSeatAllocated()){
                mCheckBoxClickListener.onPassengerViewClick((OlciPassengerCardView) view);
            }else {
                // The cast is safe here because only the card itself is registered with this
                // listener.
                mCheckBoxClickListener.onPassengerCheckBoxClick((OlciPassengerCardView) view);
            }
        } finally {
            Callback.onClick_exit();
        }

    }

    public void setData(final OlciTripPassenger paxData, boolean isMultiFlight) {
        mPassengersData = paxData;
        // A null passenger is stored, but the card keeps showing its previous content.
        if(paxData != null) {
            mPassengerView.setPassengerView(paxData, isMultiFlight);
        }
    }

    void addBottomSepartor(final int viewStatus) {
        mPassengerView.showHideBottomSeparator(viewStatus);
    }

    void addLastCardPlaceHolder(final int viewStatus, final int backgroundResourceId) {
        mPassengerView.showLastCardPlaceholder(viewStatus, backgroundResourceId);
    }

    void showCheckBox(final boolean status) {
        mPassengerView.showCheckBox(status);
    }

    public interface PassengerCardViewClickListener {
        void onPassengerCheckBoxClick(final OlciPassengerCardView passengerCardView);

        void onPassengerViewClick(final OlciPassengerCardView passengerCardView);
    }
}
