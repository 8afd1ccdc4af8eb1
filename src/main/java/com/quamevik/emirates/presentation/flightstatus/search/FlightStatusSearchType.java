/*
 * Two kinds of flight status search, each holding a lowercase string that getValue returns.
 */
package com.quamevik.emirates.presentation.flightstatus.search;

public enum FlightStatusSearchType {
	SEARCH_BY_NUMBER("search_by_number"), SEARCH_BY_ROUTE("search_by_route");

	private final String mSearchType;

	private FlightStatusSearchType(String searchType) {
		mSearchType = searchType;
	}
	
	public final String getValue() {
		return mSearchType;
	}
}
