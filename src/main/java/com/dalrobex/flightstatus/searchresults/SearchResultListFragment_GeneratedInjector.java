/*
 * Declares the entry point through which a component injects a SearchResultListFragment.
 */
package com.dalrobex.flightstatus.searchresults;

public interface SearchResultListFragment_GeneratedInjector {
  void injectSearchResultListFragment(SearchResultListFragment searchResultListFragment);
}
