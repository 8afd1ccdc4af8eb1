/*
 * Declares the entry point through which a component injects a SearchResultsActivity.
 */
package com.dalrobex.flightstatus.searchresults;

public interface SearchResultsActivity_GeneratedInjector {
  void injectSearchResultsActivity(SearchResultsActivity searchResultsActivity);
}
