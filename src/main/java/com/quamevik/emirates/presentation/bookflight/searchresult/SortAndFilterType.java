/*
 * Lists the sort orders and flight filters a result list can use, each paired with a fixed
 * lowercase string key; sorts and filters share one enum, with SORT_NONE and FILTER_NONE as the
 * no-op choices.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult;

/**
 * Sort and filter options the user can select
 */
public enum SortAndFilterType {
    SORT_NONE("sort_none"),
    SORT_BY_PRICE("sort_by_price"),
    SORT_BY_ARRIVAL_TIME("sort_by_arrival_time"),
    SORT_BY_DEPARTURE_TIME("sort_by_departure_time"),
    SORT_BY_ELAPSED_TIME("sort_by_elapsed_time"),
    SORT_BY_MILES_EARNED("sort_by_miles_earned"),
    FILTER_NONE("filter_none"),
    FILTER_ONLY_EK_FLIGHTS("filter_only_ek_flights"),
    FILTER_ONLY_DIRECT_FLIGHTS("filter_only_direct_flights"),
    FILTER_ONLY_NON_STOP_FLIGHTS("filter_only_non_stop_flights"),
    FILTER_ONLY_EK_DIRECT_FLIGHTS("filter_only_ek_direct_flights"),
    FILTER_ONLY_EK_NON_STOP_FLIGHTS("filter_only_ek_non_stop_flights");

    /**
     * Holds the key for filters as well as for sorts, despite the name.
     */
    private final String mSortType;

    private SortAndFilterType(String value) {
        mSortType = value;
    }

    /**
     * Returns the String representation of selected sorting or filtering option
     */
    public final String getValue() {
        return mSortType;
    }
}
