/*
 * Builds a styled header row for a RecyclerView. The constructor inflates the row, finds the title
 * text view, restyles it in code, tints the header layout's background and shows the separator.
 * All styling is applied once per holder, so a recycled holder keeps it. setTitle is the only
 * later change, and it touches only the text.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp.viewholder;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import android.support.v4.content.ContextCompat;

public class OlciEBoardingPassHeaderViewHolder extends RecyclerView.ViewHolder {
    private TextView mPassengerHeader;

    public OlciEBoardingPassHeaderViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(2131493142, parent, false));
        mPassengerHeader = itemView.findViewById(R.id.trips_textview_olci_passenger_flight_header);
        // Must run after mPassengerHeader is assigned, because it reads and edits that view's
        // layout params.
        setHeaderStyle();
        final ViewGroup headerLayout = itemView.findViewById(R.id.olci_flight_passenger_header_layout_id);
        headerLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), 2131099790));
        itemView.findViewById(R.id.trips_textview_olci_passenger_flight_header_separator).setVisibility(View.VISIBLE);
    }

    private void setHeaderStyle() {
        // setLetterSpacing exists only from API 21, so older devices keep whatever spacing the
        // layout XML gives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPassengerHeader.setLetterSpacing(0);
        }
        mPassengerHeader.setTextColor(ContextCompat.getColor(mPassengerHeader.getContext(), 2131099959));
        mPassengerHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mPassengerHeader.setAllCaps(false);
        // The cast requires the title's parent to be a LinearLayout; any other parent type makes
        // this throw ClassCastException while the holder is constructed.
        final LinearLayout.LayoutParams passengerHeaderParams = (LinearLayout.LayoutParams) mPassengerHeader.getLayoutParams();

        passengerHeaderParams.topMargin = mPassengerHeader.getResources().getDimensionPixelSize(2131165510);
        passengerHeaderParams.bottomMargin = mPassengerHeader.getResources().getDimensionPixelSize(2131165510);
        passengerHeaderParams.leftMargin = mPassengerHeader.getResources().getDimensionPixelSize(2131165684);
        // setMarginStart and setMarginEnd exist only from API 17. On those versions the relative
        // margins get the same size as left and right, so the inset matches in both layout
        // directions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            passengerHeaderParams.setMarginStart(mPassengerHeader.getResources().getDimensionPixelSize(2131165684));
            passengerHeaderParams.setMarginEnd(mPassengerHeader.getResources().getDimensionPixelSize(2131165684));
        }
        passengerHeaderParams.rightMargin = mPassengerHeader.getResources().getDimensionPixelSize(2131165684);
    }

    /**
     * Only the text changes; the style set in the constructor stays.
     */
    public void setTitle(final String title) {
        mPassengerHeader.setText(title);
    }
}
