/*
 * Marks whether a requested point is the origin or the destination.
 */
package com.dalrobex.book.network

enum class RequestedPoint {
    ORIGIN,
    DESTINATION
}
