/*
 * Declares one top-level string constant named as a search no-results key.
 */
package com.dalrobex.ice.ui.search

const val SEARCH_NO_RESULTS_KEY = "Search.noResults"
