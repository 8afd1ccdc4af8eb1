/*
 * Binds one passenger card in a RecyclerView row. setData stores the passenger and configures the
 * custom passenger card view for this list. A click on the card hands the stored passenger to the
 * PassengerClickListener from the constructor. setBottomMargin is called by the adapter on every
 * bind to size the space under the card.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.mbp;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerCardView;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

public class OlciBoardingPassIntermediateListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private CardView mCardView;
    private OlciTripPassenger mPassengersData;
    private PassengerClickListener mPassengerClickListener;
    private OlciPassengerCardView mPassengerView;




    public interface PassengerClickListener {
        void onPassengerClick(OlciTripPassenger passenger);
    }

    public OlciBoardingPassIntermediateListViewHolder(View itemView, PassengerClickListener l) {
        super(itemView);
        mCardView = itemView.findViewById(R.id.olci_mulipax_window_cardView);
        mPassengerView = itemView.findViewById(R.id.olci_mulipax_window_singleUser);
        // Only the passenger card view gets the click listener, not the whole row, so taps on the
        // surrounding CardView area are not reported.
        mPassengerView.setOnClickListener(this);
        mPassengerClickListener = l;
    }

    public void setData(OlciTripPassenger passenger) {
        mPassengersData = passenger;

        // A null passenger is stored but leaves the card views untouched, so they keep whatever
        // the previous bind showed.
        if (mPassengersData != null) {
            mPassengerView.setDisableStatusIcon(true);
            mPassengerView.setMulipaxwindowFlag(false);
            mPassengerView.setPassengerView(passenger, false);
            mPassengerView.disableViewsNotUsedForMultipax();
        }
    }

    /**
     * Passes whatever setData last stored, which is null if setData was never called or was given
     * null.
     */
    @Override
    public void onClick(View view) {
        mPassengerClickListener.onPassengerClick(mPassengersData);
    }

    public void setBottomMargin(boolean isLastPosition) {
        // The cast requires the CardView's parent to be a RelativeLayout. The margin is written
        // into the existing params object, and the dimension is chosen by whether this is the last
        // row.
        RelativeLayout.LayoutParams calculatedLayoutParams = (RelativeLayout.LayoutParams) mCardView.getLayoutParams();
        calculatedLayoutParams.bottomMargin = mCardView.getResources().getDimensionPixelSize(
                isLastPosition ? 2131165684 : 2131165780);
    }
}
