/*
 * Holds one passenger card in the multi-passenger list. setData puts the card into multi-passenger
 * mode, fills it, and turns off the views not used there. A tap on the card reports the holder's
 * layout position to the PassengerClickListener given in the constructor.
 */
package com.dalrobex.mytrips.tripdetail.olci.multipassngerlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

public class OlciMultiPassengerListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OlciPassengerCardView mPassengerView;
    private PassengerClickListener mPassengerClickListener;


    OlciMultiPassengerListViewHolder(View mainView, PassengerClickListener clickListener) {
        super(mainView);
        mPassengerView = (OlciPassengerCardView) mainView.findViewById(R.id.olci_mulipax_window_singleUser);
        mPassengerView.setOnClickListener(this);
        this.mPassengerClickListener = clickListener;
    }

    public void setData(OlciTripPassenger paxData) {
        // A null passenger skips the whole update, so a reused holder keeps showing whatever card
        // content it had before.
        if (paxData != null) {
            mPassengerView.setMulipaxwindowFlag(true);
            mPassengerView.setPassengerData(paxData, true);
            mPassengerView.disableViewsNotUsedForMultipax();

        }
    }

    @Override
    public void onClick(View v) {
        // Reports the layout position, which can differ from the adapter position while updates
        // are pending. It is RecyclerView.NO_POSITION (-1) when the holder is not laid out.
        mPassengerClickListener.onPassengerClick(getLayoutPosition());
    }


    public interface PassengerClickListener {
        void onPassengerClick(int position);
    }


}
