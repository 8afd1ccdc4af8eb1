/*
 * Copies the four values of a platform BackEvent into plain fields, so they can be read later
 * without the BackEvent object.
 */
package com.google.internal

import android.window.BackEvent

public class FlightInfoComponentContentserializer(
    @JvmField public val SeatTransactionV1onTransactionsPullListener: Float,
    private val touchY: Float,
    private val progress: Float,
    private val swipeEdge: Int
) {

    /**
     * Maps touchX to the first field and fills the other three by name, in that order.
     */
    public constructor(backEvent: BackEvent) : this(
        backEvent.touchX,
        backEvent.touchY,
        backEvent.progress,
        backEvent.swipeEdge
    )

    /**
     * Labels the first field as touchX, matching the BackEvent value it is filled from.
     */
    override fun toString(): String {
        return "BackEventCompat{touchX=" + this.SeatTransactionV1onTransactionsPullListener + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}'
    }

    public fun TextComponentContent(): Float {
        return this.touchY
    }

    public fun TableRowComponentsModelCompanion(): Int {
        return this.swipeEdge
    }

    public fun getProgress(): Float {
        return this.progress
    }

    public companion object Aircraft
}
