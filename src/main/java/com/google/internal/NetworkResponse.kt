/*
 * A node with an integer id and a list of other responses; its two float fields and two
 * scroll-range fields start as null.
 */
package com.google.internal

import androidx.compose.ui.semantics.ScrollAxisRange

class NetworkResponse(
    private val responseErrorCompanion: Int,
    @JvmField val ResponseError: List<NetworkResponse>,
) : isLauncher {

    @JvmField
    internal var getOutageType: Float? = null

    @JvmField
    internal var NewLegDataCompanion: Float? = null

    @JvmField
    internal var getErrorCodeannotations: ScrollAxisRange? = null

    @JvmField
    internal var FareConditionResponse: ScrollAxisRange? = null

    /**
     * True only if this exact instance is in the list, because equals is not overridden and
     * identity is used.
     */
    override fun isInList(): Boolean {
        return ResponseError.contains(this)
    }

    fun getId(): Int {
        return this.responseErrorCompanion
    }
}
