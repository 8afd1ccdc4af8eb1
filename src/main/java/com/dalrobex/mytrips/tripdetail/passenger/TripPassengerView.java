/*
 * A RecyclerView that, once inflated, gives the view with the passenger list id a vertical
 * LinearLayoutManager and, on tablets, narrows its content with side padding; getRecyclerView
 * returns that list.
 */
package com.dalrobex.mytrips.tripdetail.passenger;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dalrobex.ek.android.R;

public class TripPassengerView extends RecyclerView {

    private RecyclerView passengerList;

    public TripPassengerView(Context context) {
        super(context);
    }

    public TripPassengerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TripPassengerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain this id, because the result is used straight away; findViewById
        // also matches this view itself if it carries the id.
        passengerList = (RecyclerView)findViewById(R.id.tab_passenger_view);
        passengerList.setLayoutManager(new LinearLayoutManager(getContext()));
        if(getResources().getBoolean(com.dalrobex.base.R.bool.isTablet)) {
            // Each side gets 15% of the screen width, leaving the content about 70%; on a
            // 1080-pixel-wide screen the padding is 162 pixels per side.
            final int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.30000000000000004 / 2.0);
            setPadding(padding,0,padding,0);
        }
    }

    public RecyclerView getRecyclerView() {
        return passengerList;
    }

}
