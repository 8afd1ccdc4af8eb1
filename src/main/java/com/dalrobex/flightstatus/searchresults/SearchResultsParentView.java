/*
 * Holds the results screen header: a toolbar with a back arrow, plus departure and arrival airport
 * codes. onFinishInflate looks up those views and sets up the toolbar, initialize fills the
 * translated date label, and the two setters update the codes. A tap on the back arrow goes to the
 * listener passed to setListener, which must be set before the toolbar is tapped.
 */
package com.dalrobex.flightstatus.searchresults;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;

public class SearchResultsParentView extends CoordinatorLayout {

    /**
     * Used as the navigation button's content description, a fixed text rather than a translated
     * one.
     */
    public static final String FLIGHT_STATUS_SEARCH_RESULT_BACK_BUTTON = "flightstatus_seatch_result_back_button";
    private Toolbar toolbar;
    private TextView depAirportCode;
    private TextView arrAirportCode;
    private SearchResultParentListener searchResultParentListener;

    interface SearchResultParentListener {
        void onBackClick();
    }

    public SearchResultsParentView(Context context) {
        super(context);
    }

    public SearchResultsParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchResultsParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the label from a translation key each time it runs; call it after inflation.
     */
    public void initialize(TranslationProvider translationProvider) {
        TextView date = (TextView) findViewById(R.id.flight_status_search_result_dep_date);
        date.setText(translationProvider.getValueForTridionKey("flightstatusRewrite.flightStatus.deptDate"));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        toolbar = (Toolbar) findViewById(R.id.flight_status_toolbar_view);
        depAirportCode = (TextView) findViewById(R.id.flight_status_search_result_dep_airport);
        arrAirportCode = (TextView) findViewById(R.id.flight_status_search_result_arr_airport);
        setupToolBar();
    }

    private void setupToolBar() {
        toolbar.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_white_back);
        toolbar.setNavigationContentDescription(FLIGHT_STATUS_SEARCH_RESULT_BACK_BUTTON);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here: a tap before a listener is set throws a
                // NullPointerException.
                searchResultParentListener.onBackClick();
            }
        });
        // getDimension returns pixels as a float, and the cast drops the fraction, so 262.5
        // becomes 262. It is set during inflation, so it applies from the first layout.
        toolbar.getLayoutParams().height = (int) getResources().getDimension(R.dimen.flight_status_tool_bar_image_height_100dp);
    }

    /**
     * This setter and setArrAirportCode both need onFinishInflate to have run first.
     */
    public void setDepAirportCode(String depCode) {
        depAirportCode.setText(depCode);
    }

    public void setArrAirportCode(String arrCode) {
        arrAirportCode.setText(arrCode);
    }

    public void setListener(SearchResultParentListener listener) {
        searchResultParentListener = listener;
    }

}
