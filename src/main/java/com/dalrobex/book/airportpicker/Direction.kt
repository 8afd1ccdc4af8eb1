/*
 * Pairs each picker direction with a raw integer and maps it to the matching network request
 * point.
 */
package com.dalrobex.book.airportpicker

import com.dalrobex.book.network.RequestedPoint

enum class Direction(val rawValue: Int) {
    FROM(0) {
        override fun toRequestPoint(): RequestedPoint {
            return RequestedPoint.ORIGIN
        }
    },
    TO(1) {
        override fun toRequestPoint(): RequestedPoint {
            return RequestedPoint.DESTINATION
        }
    };

    /**
     * Abstract, so any new constant must supply its own mapping.
     */
    abstract fun toRequestPoint(): RequestedPoint
}
