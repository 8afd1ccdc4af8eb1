/*
 * Contract to build a trip path string, find its last added index and format it for display with a
 * Context.
 */
package com.dalrobex.base.common

import android.content.Context

interface ITripPathFormatter {
    fun getLastAddedIndex(inputTripPath: String): Int

    fun buildTripPath(tripPath: String): String

    fun formatTripPath(inputTripPath: String, context: Context): CharSequence
}
