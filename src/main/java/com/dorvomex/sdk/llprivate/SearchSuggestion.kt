/*
 * Carries one suggestion's text, shown as a plain text search row.
 */
package com.dorvomex.sdk.llprivate

data class SearchSuggestion(
    val searchSuggestion: String
) : SearchResult
