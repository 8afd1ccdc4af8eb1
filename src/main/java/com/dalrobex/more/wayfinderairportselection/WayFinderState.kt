/*
 * The two screen states, each carrying the toolbar title; only Success also holds the airport
 * rows.
 */
package com.dalrobex.more.wayfinderairportselection

import com.dalrobex.base.model.AirportUIModel

internal sealed class WayFinderState(
    open val screenTitle: String
) {
    data class Loading(override val screenTitle: String) : WayFinderState(screenTitle)

    data class Success(
        override val screenTitle: String,
        val airports: List<AirportUIModel>
    ) : WayFinderState(screenTitle)
}
