package com.dalrobex.mytrips.tripdetail.olci.passengerInfo;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

/**
 * This class is used to populate and handle the click events on each item in the information list
 * in Passenger information screen
 */

public class OlciPassengerInformationListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Receives the layout position of the clicked row, not a model identifier.
     */
    public interface InformationItemClickListener {
        void onInformationItemClick(int layoutPosition);
    }

    private RelativeLayout mRootLayout;
    private TextView mInfoItemTitle;
    private TextView mInfoItemStatus;
    private View mBottomSeparator;
    private InformationItemClickListener mInformationItemClickListener;

    OlciPassengerInformationListViewHolder(View convertView, InformationItemClickListener informationItemClickListener) {
        super(convertView);

        mRootLayout = (RelativeLayout) convertView.findViewById(R.id.mytrips_olci_linearlayout_personal_details_item_rootlayout);
        // Only the root layout listens for clicks, so disabling it in disableListItem stops clicks
        // reaching onClick.
        mRootLayout.setOnClickListener(this);

        mInfoItemTitle = (TextView) convertView.findViewById(R.id.mytrips_olci_passenger_info_item_title);
        mInfoItemStatus = (TextView) convertView.findViewById(R.id.mytrips_olci_passenger_info_item_status);
        mBottomSeparator = convertView.findViewById(R.id.singlepassenger_bottom_item_seperator);
        mInformationItemClickListener = informationItemClickListener;
    }

    /**
     * This method is used to disable the list item when user disabled
     */
    public void disableListItem(){
        mRootLayout.setAlpha(0.4f);
        mInfoItemTitle.setAlpha(0.4f);
        mInfoItemStatus.setAlpha(0.4f);
        mRootLayout.setEnabled(false);
        fadeIn(mRootLayout,true);
    }

    private void fadeIn(View view, boolean animated) {
        // The tag marks a view that has already faded in, so rebinding a recycled holder does not
        // replay the animation. The tag is never cleared here.
        if(!animated || view.getTag(R.id.tag_current_offset) != null) {
            return;
        }

        view.setTag(R.id.tag_current_offset, true);
        // Starts fully transparent and animates to full opacity over 500 ms, replacing any alpha
        // set on the view before this call.
        view.setAlpha(0);
        view.animate().alpha(1).setDuration(500).start();
    }

    /**
     * This is used to bind the data from the model to the view
     *
     * @param paxInfo        - An instance of <link>OlciPassengerInformation</link> to display the list item
     * @param mContext - It is used here to get the color code of particular item status
     */
    public void setData(OlciPassengerInformation paxInfo, Context mContext) {
        // getInfoTag() must not be null, because toString() is called on it.
        mRootLayout.setContentDescription(paxInfo.getInfoTag().toString());
        mInfoItemTitle.setText(paxInfo.getItem());
        mInfoItemStatus.setText(paxInfo.getItemStatus());
        // getItemColor() must be a color resource id and getItemFontType() a style resource id.
        mInfoItemStatus.setTextColor(ContextCompat.getColor(mContext, paxInfo.getItemColor()));
        TextViewCompat.setTextAppearance(mInfoItemStatus, paxInfo.getItemFontType());
    }

    /**
     * This method will do the work of hiding the bottom separator of the item
     */
    void hideBottomSeparator() {
        mBottomSeparator.setVisibility(View.GONE);
    }

    /**
     * <p>This callback is invoked when the information list item is clicked</p>
     * It passes the item's layout position on to the listener
     */
    @Override
    public void onClick(View v) {
        // The layout position is the position currently drawn, and can differ from the adapter
        // position while updates are pending.
        mInformationItemClickListener.onInformationItemClick(getLayoutPosition());
    }
}
