/*
 * Declares the single hook that receives a SearchResultsActivity for field injection.
 */
package com.dalrobex.searchresults;

public interface SearchResultsActivity_GeneratedInjector {
  void injectSearchResultsActivity(SearchResultsActivity searchResultsActivity);
}
