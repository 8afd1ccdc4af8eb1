/*
 * Renders one recent flight search as a tappable card and reports taps to a single listener. Child
 * views are looked up in onFinishInflate, which also fills them with localized placeholder text
 * from TridionHelper and gives both city names a medium font; the public setters then overwrite
 * those texts with a search's values, so they can only be used after inflation. The panel also
 * carries an index and a search-flight id set by its owner, which a click handler can read back
 * through the getters.
 */
package com.quamevik.emirates.presentation.bookflight.search.pastsearch;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;

public class PastSearchPanel extends RelativeLayout {

    /**
     * Receives the panel itself, so the handler can read its index.
     */
    public static interface OnPastSearchPanelClickListener {
        public void onPanelClick(PastSearchPanel panel);
    }

    public int getSearchFlightId() {
        return mSearchFlightId;
    }

    public void setSearchFlightId(int searchFlightId) {
        mSearchFlightId = searchFlightId;
    }

    private RelativeLayout mPastSearchLayout;
    private LinearLayout mPassengerLayout;
    private TextView mAdults;
    private TextView mTeenagers;
    private TextView mChildren;
    private TextView mInfants;
    private TextView mDepartureCity;
    private TextView mDepartureCityCode;
    private TextView mArrivalCity;
    private TextView mArrivalCityCode;
    private TextView mDepartureDateTitle;
    private TextView mDepartureDate;
    private TextView mCabinClassTitle;
    private TextView mCabinClass;
    /**
     * Position given by the owner; the fragment returns it as the selected search.
     */
    private int mIndex;
    private int mSearchFlightId;

    private OnPastSearchPanelClickListener mOnPastSearchPanelClickListener;

    public PastSearchPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PastSearchPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PastSearchPanel(Context context) {
        super(context);
    }

    private void setMediumFont() {
        // Only the two city labels get the medium weight; the other texts keep the layout's font.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        mDepartureCity.setTypeface(tf);
        mArrivalCity.setTypeface(tf);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPastSearchLayout = (RelativeLayout) findViewById(R.id.past_search_relative_layout);

        // Taps are caught on the inner layout rather than on the panel itself; the listener must
        // be set before the first tap, as it is called without a null check.
        mPastSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnPastSearchPanelClickListener.onPanelClick(PastSearchPanel.this);
            }
        });
        mPassengerLayout = (LinearLayout) findViewById(R.id.layout_past_search_passenger);
        mAdults = (TextView) findViewById(R.id.txt_past_search_header_adult);
        mTeenagers = (TextView) findViewById(R.id.txt_past_search_header_teenager);
        mChildren = (TextView) findViewById(R.id.txt_past_search_header_child);
        mInfants = (TextView) findViewById(R.id.txt_past_search_header_infant);
        mDepartureCity = (TextView) findViewById(R.id.past_search_panel_departure_city);
        mDepartureCityCode = (TextView) findViewById(R.id.past_search_panel_departure_city_code);
        mArrivalCity = (TextView) findViewById(R.id.past_search_panel_destination_city);
        mArrivalCityCode = (TextView) findViewById(R.id.past_search_panel_destination_city_code);
        mDepartureDateTitle = (TextView) findViewById(R.id.past_search_panel_departure_date_title);
        mDepartureDate = (TextView) findViewById(R.id.past_search_panel_departure_date);
        mCabinClassTitle = (TextView) findViewById(R.id.past_search_panel_cabin_class_title);
        mCabinClass = (TextView) findViewById(R.id.past_search_panel_cabin_class);

        // These defaults show only until the owner calls the matching setters; the cabin class
        // starts as the economy string.
        mDepartureCity.setText(TridionHelper.getTridionString("FSS_Departure"));
        mArrivalCity.setText(TridionHelper.getTridionString("FL_SearchScreen.Destination.Text"));
        mCabinClass.setText(TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy"));
        mDepartureDateTitle.setText(TridionHelper.getTridionString("FL_SearchScreen.Departure.Text"));
        mCabinClassTitle.setText(TridionHelper.getTridionString("Fl_searchScreen.cabinClass"));

        mAdults.setText(TridionHelper.getTridionString("FL_Adult.Text"));
        mTeenagers.setText(TridionHelper.getTridionString("FL_Teenager.Text"));
        mChildren.setText(TridionHelper.getTridionString("FL_Child.Text"));
        mInfants.setText(TridionHelper.getTridionString("FL_Infant.Text"));

        // Runs last because it needs the city TextViews bound above.
        setMediumFont();
    }

    /**
     * An empty string hides the label instead of clearing it; any other value, null included, goes
     * to setText and leaves the label's visibility as it was.
     */
    public void setAdult(String value) {
        if ("".equals(value)) {
                mAdults.setVisibility(GONE);
        } else {
            mAdults.setText(value);
        }
    }

    /**
     * Same rule as setAdult: empty hides the teenager label, anything else sets its text.
     */
    public void setTeenager(String value) {
        if ("".equals(value)) {
            mTeenagers.setVisibility(GONE);
        } else {
            mTeenagers.setText(value);
        }
    }

    /**
     * Same empty-hides rule, for the child label.
     */
    public void setChildren(String value) {
        if ("".equals(value)) {
            mChildren.setVisibility(GONE);
        } else {
            mChildren.setText(value);
        }
    }

    /**
     * Same empty-hides rule, for the infant label.
     */
    public void setInfant(String value) {
        if ("".equals(value)) {
            mInfants.setVisibility(GONE);
        } else {
            mInfants.setText(value);
        }
    }

    public void setDepartureCity(String value) {
        mDepartureCity.setText(value);
    }

    public void setDepartureCityCode(String value) {
        mDepartureCityCode.setText(value);
    }

    public void setArrivalCity(String value) {
        mArrivalCity.setText(value);
    }

    public void setArrivalCityCode(String value) {
        mArrivalCityCode.setText(value);
    }

    public void setDepartureDate(String value) {
        mDepartureDate.setText(value);
    }

    public void setCabinClass(String value) {
        mCabinClass.setText(value);
    }

    /**
     * GONE also frees the passenger row's space in the layout, unlike INVISIBLE.
     */
    public void setEnableHeader(boolean enabled) {

        if (enabled) {
            mPassengerLayout.setVisibility(VISIBLE);
        } else {
            mPassengerLayout.setVisibility(GONE);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnPastSearchPanelClickListener(
            OnPastSearchPanelClickListener onPastSearchPanelClickListener) {
        mOnPastSearchPanelClickListener = onPastSearchPanelClickListener;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }
}
