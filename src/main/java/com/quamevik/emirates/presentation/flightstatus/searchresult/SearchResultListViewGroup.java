/*
 * Row view for the search result list. It shows three child views: a flight number text, a status
 * text and a status icon. setFlightStatusInfo fills all three, finding each child by id under this
 * layout on every call.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

/**
 * The content of the row in the Search result list.
 *
 */
public class SearchResultListViewGroup extends LinearLayout {
    private boolean mExpanded;

    public SearchResultListViewGroup(Context context) {
        super(context);
    }

    public SearchResultListViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchResultListViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each getter calls findViewById afresh, so this only works after the row's layout has been
     * inflated; if a child id is absent, the getter returns null and setting its text or image
     * throws a NullPointerException.
     */
    public void setFlightStatusInfo(String flightNumber, String status, Drawable icon) {
        getFlightNumberTextView().setText(flightNumber);
        getFlightStatusTextView().setText(status);
        getFlightStatusImageView().setImageDrawable(icon);
    }

    private TextView getFlightNumberTextView() {
        return (TextView) findViewById(R.id.flight_number_text_view);
    }

    private TextView getFlightStatusTextView() {
        return (TextView) findViewById(R.id.flight_status_text_view);
    }

    private ImageView getFlightStatusImageView() {
        return (ImageView) findViewById(R.id.flight_status_image_view);
    }

}
