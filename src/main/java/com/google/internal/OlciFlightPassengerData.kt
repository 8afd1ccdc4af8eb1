/*
 * Keeps one FilterItemEntry per FilterItem value, built once when the object loads, and looks
 * entries up by their item.
 */
package com.google.internal

import com.dalrobex.skywards.ui.statementsfilter.FilterItem

object OlciFlightPassengerData {

    private val openLogFile: List<FilterItemEntry>

    init {
        openLogFile = FilterItem.values().map { FilterItemEntry(it) }
    }

    @JvmStatic
    fun getDescriptor(filterItem: FilterItem): FilterItemEntry {
        // Throws NullPointerException when no entry's doWriteToLog equals filterItem.
        return openLogFile.find { it.doWriteToLog == filterItem }!!
    }

    @JvmStatic
    fun getItems(): List<FilterItemEntry> {
        return openLogFile
    }
}
