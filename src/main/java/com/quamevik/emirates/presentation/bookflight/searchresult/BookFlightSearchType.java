/*
 * Lists the two flight search modes, by price and by schedule, each paired with a fixed string
 * that getValue returns.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

public enum BookFlightSearchType {
    SEARCH_BY_PRICE("search_by_price"),
    SEARCH_BY_SCHEDULE("search_by_schedule");

    private final String mSearchType;

    private BookFlightSearchType(String searchType) {
        mSearchType = searchType;
    }

    public final String getValue() {
        return mSearchType;
    }

}
