/*
 * Fills the past-search view with panels for recent flight searches read from the shared cache,
 * and relays the view's close and panel-click events to its listener. All loading happens once,
 * inside the constructor, right after the controller registers itself as the view's listener, so
 * the view must already be inflated when it is built.
 */
package com.quamevik.emirates.presentation.bookflight.search.pastsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.domain.EmiratesCache;

public class PastSearchController implements PastSearchView.OnPastSearchViewListener {

    public static interface PastSearchControllerListener {
        public void onExit();

        public void onPanelClick(final PastSearchPanel view);
    }

    private PastSearchView mView;

    private PastSearchControllerListener mListener;

    public PastSearchController(PastSearchView view, PastSearchControllerListener listener) {
        mView = view;
        mListener = listener;
        mView.setOnListener(this);

        loadUserData();
    }

    private void loadUserData() {
        final RetrieveMySkywardsDTO.Response.SkywardsDomainObject.UserData.RecentFlightSearches[] listRecentFlightSearch;
        // check data is cached:
        if (EmiratesCache.instance()
                .contains("search_flight.past_search_user_data")) {
            listRecentFlightSearch = EmiratesCache.instance().getRecentFlightSearch();
        } else { // if none:
            listRecentFlightSearch = null;
        }

        // A missing cache entry gives a null array and the no-result message; an empty array, or
        // one whose entries all lack a departure date, adds no panels and shows no message.
        if (listRecentFlightSearch != null) {
            for (int i = 0; i < listRecentFlightSearch.length; i++) {
                final RetrieveMySkywardsDTO.Response.SkywardsDomainObject.UserData.RecentFlightSearches recentFlightSearch = listRecentFlightSearch[i];
                if (recentFlightSearch != null && recentFlightSearch.depDate != null) {
                    // Passes the position in the cached array, not the count of panels added, so
                    // skipped entries leave gaps: for entries [a, null, c], c's panel gets index
                    // 2.
                    mView.addPanel(recentFlightSearch, i);
                }
            }
        } else {
            mView.showMessageNoResult();
        }
    }

    @Override
    public void onCloseButtonTouched() {
        mListener.onExit();
    }

    @Override
    public void onSelectButtonTouched() {

    }

    @Override
    public void onPanelClick(PastSearchPanel view) {
        mListener.onPanelClick(view);

    }

}
