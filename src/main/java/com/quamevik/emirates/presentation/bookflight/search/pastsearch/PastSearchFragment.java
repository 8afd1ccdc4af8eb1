/*
 * Inflates the past-search view, wires a PastSearchController to it, and closes the hosting
 * activity with a slide-down animation either on exit or after a past search is picked.
 */
package com.quamevik.emirates.presentation.bookflight.search.pastsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseFragment;

public class PastSearchFragment extends BaseFragment implements PastSearchController.PastSearchControllerListener {
    public final static String SEARCH_FLIGHT_PAST_SEARCH_USER_DATA_REQUEST_KEY = "search_flight.past_search_user_data_request_code";
    private static final int CONSTANT_ZERO_NUMBER = 0;
    private PastSearchView mPastSearchView;
    private PastSearchController mPastSearchController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPastSearchView = (PastSearchView) inflater.inflate(R.layout.bookflight_past_search_view,
                container, false);

        mPastSearchController = new PastSearchController(mPastSearchView, this);

        return mPastSearchView;
    }
    @Override
    public void onExit() {
        getActivity().finish();
        // An enter animation of zero means no animation for the incoming screen; only the outgoing
        // one slides down.
        getActivity().overridePendingTransition(CONSTANT_ZERO_NUMBER, R.anim.slide_down_to_bottom);
    }

    @Override
    public void onPanelClick(final PastSearchPanel view) {
        final Intent mIntent = new Intent();
        // The panel's index is its position in the cached recent-search array, handed back to the
        // caller under this key together with result code 11.
        mIntent.putExtra(SEARCH_FLIGHT_PAST_SEARCH_USER_DATA_REQUEST_KEY, view.getIndex());
        getActivity().setResult(11, mIntent);
        getActivity().finish();
        getActivity().overridePendingTransition(CONSTANT_ZERO_NUMBER, R.anim.slide_down_to_bottom);
    }
}
