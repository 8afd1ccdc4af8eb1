/*
 * Wraps an inflated screen layout and drives three parts of it: the date header, a non-clickable
 * route panel and an animated expandable results list. The constructor finds the three views and
 * wires group clicks so that tapping a group opens it and closes the one opened before.
 * setSearchResultAdapter binds the adapter and routes status alert clicks from it to the Listener
 * given through setViewListener. Set that listener before the user can tap an alert.
 */
package com.quamevik.emirates.presentation.flightstatus.searchresult;

import android.view.View;
import android.widget.ExpandableListView;

import com.dalrobex.ek.android.R;
import com.google.common.base.Preconditions;
import com.quamevik.emirates.domain.Airport;
import com.quamevik.emirates.presentation.custom.component.DateHeaderView;
import com.quamevik.emirates.presentation.custom.module.RouteSelectionPanel;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.LocalDateTime;

public class SearchResultView {
    private final View mRootView;
    private final DateHeaderView mDateHeaderView;
    private final RouteSelectionPanel mRouteSelectionPanel;
    private final AnimatedExpandableListView mResultsListView;
    private Listener mViewListener;
    /**
     * Position of the group last expanded by a click, or -1 when none is open through a click;
     * groups expanded by setSearchResultAdapter are not recorded here.
     */
    private int previousGroup = -1;

    /**
     * Forwards alert clicks from the adapter to mViewListener, which is only dereferenced at click
     * time, so it must have been set by then.
     */
    private FlightStatusAlertViewClickListener mOnFlighStatusClickListener = new FlightStatusAlertViewClickListener() {
        @Override
        public void onStatusAlertClickedView(String flightId) {
            mViewListener.onStatusAlertPanelClicked(flightId);
        }
    };

    public SearchResultView(View rootView) {
        mRootView = rootView;
        // A wrong or missing id in the layout fails fast here with a NullPointerException instead
        // of later.
        mDateHeaderView = Preconditions.checkNotNull(mRootView.findViewById(R.id.flightStatus_trip_date));
        mRouteSelectionPanel = Preconditions.checkNotNull(mRootView.findViewById(R.id.flight_status_route_box));
        mRouteSelectionPanel.setClickable(false);
        mResultsListView = Preconditions.checkNotNull(mRootView.findViewById(R.id.search_results_list));
        mResultsListView.setGroupIndicator(null);
        // Keeps at most one group open through clicks: with group 2 open, tapping group 5 expands
        // 5, collapses 2 and records 5; tapping 5 again collapses it and resets to -1.
        mResultsListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                if (mResultsListView.isGroupExpanded(groupPosition)) {
                    mResultsListView.collapseGroupWithAnimation(groupPosition);
                    previousGroup = -1;
                } else {
                    mResultsListView.expandGroupWithAnimation(groupPosition);
                    if (previousGroup != -1) {
                        mResultsListView.collapseGroupWithAnimation(previousGroup);
                    }
                    previousGroup = groupPosition;
                }
                // Returning true consumes the click, so the list's default expand/collapse does
                // not run on top of the animated one.
                return true;
            }
        });
    }

    public void setViewListener(Listener listener) {
        mViewListener = listener;
    }

    public void setSearchResultAdapter(SearchResultExpandableListAdapter searchResultAdapter) {
        mResultsListView.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnFlightStatusAlertClickListener(mOnFlighStatusClickListener);
        // A result with exactly one group is shown already expanded; this uses plain expandGroup,
        // so previousGroup stays -1.
        if (searchResultAdapter.getGroupCount() == 1) {
            mResultsListView.expandGroup(0);
        }
    }

    public void setDestinationCity(Airport airport) {
        mRouteSelectionPanel.setDestinationCity(airport, R.color.normal_text_color);
    }

    public void setDepartureCity(Airport airport) {
        mRouteSelectionPanel.setDepartureCity(airport, R.color.normal_text_color);
    }

    public void setDateString(String isoDate) {
        // The date must match this exact pattern, such as 2015-03-09T14:30:00; any other shape
        // makes parse throw IllegalArgumentException.
        LocalDateTime dateTime = LocalDateTime.parse(isoDate, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"));
        mDateHeaderView.updateCurrentDateTime(dateTime);
    }

    public void enableClicksOnView() {
        mRouteSelectionPanel.enableClickForView();
    }

    public interface Listener {
        void onStatusAlertPanelClicked(String flightId);
    }
}
