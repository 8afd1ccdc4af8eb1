/*
 * RecyclerView adapter that shows a list of OlciPassengerInformation rows, one view holder per
 * row, all inflated from the same item layout. Every holder gets the same click listener at
 * creation. Binding fills the holder's data, disables rows not marked enabled, and hides the
 * bottom separator on the final row. The list is held by reference, so changes to it appear only
 * after the caller notifies the adapter.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

import java.util.List;

public class OlciPassengerInformationAdapter extends RecyclerView.Adapter<OlciPassengerInformationListViewHolder> {

    private List<OlciPassengerInformation> mPassengersData;
    /**
     * Passed to each holder when it is created, so replacing this field later affects only holders
     * created afterwards.
     */
    OlciPassengerInformationListViewHolder.InformationItemClickListener mInformationItemClickListener;
    private Context mContext;
    public OlciPassengerInformationAdapter(List<OlciPassengerInformation> passengersData, Context context,
                                           OlciPassengerInformationListViewHolder.InformationItemClickListener informationItemClickListener){
        this.mPassengersData = passengersData;
        mContext = context;
        this.mInformationItemClickListener = informationItemClickListener;
    }

    @NonNull
    @Override
    public OlciPassengerInformationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.olci_single_passenger_personal_details_item, parent, false);
        return new OlciPassengerInformationListViewHolder(view, mInformationItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull OlciPassengerInformationListViewHolder holder, int position) {
        OlciPassengerInformation passengerInformation = mPassengersData.get(position);
        holder.setData(passengerInformation, mContext);

        if(!passengerInformation.isEnabled()) {
            holder.disableListItem();
        }

        if (isLastItem(position)) {
            holder.hideBottomSeparator();
        }
    }

    /**
     * For example, with three rows only position 2 matches, since 2 equals 3 - 1. With one row,
     * position 0 is both first and last.
     */
    private boolean isLastItem(int itemPosition) {
        return (itemPosition == (mPassengersData.size() - 1));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty, so RecyclerView never calls onBindViewHolder for it.
        if(mPassengersData != null) {
            return mPassengersData.size();
        } else {
            return 0;
        }
    }
}
