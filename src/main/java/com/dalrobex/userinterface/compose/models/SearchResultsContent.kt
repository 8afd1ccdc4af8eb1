/*
 * Holds search result items in four lists, each empty unless given, plus an optional error.
 */
package com.dalrobex.userinterface.compose.models

/**
 * Only error lacks a default, so callers must always pass it, even when it is null.
 */
data class SearchResultsContent(
    val header: List<SearchResultBaseComponentModel> = emptyList(),
    val body: List<SearchResultBaseComponentModel> = emptyList(),
    val floatingFooter: List<SearchResultBaseComponentModel> = emptyList(),
    val footer: List<SearchResultBaseComponentModel> = emptyList(),
    val error: Error?,
)
