/*
 * Marker for a failed airport fetch, sent once as a view model event.
 */
package com.dalrobex.more.wayfinderairportselection

internal object WayFinderError
