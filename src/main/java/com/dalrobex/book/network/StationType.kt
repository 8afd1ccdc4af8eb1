/*
 * Enumerates four station kinds: airport, places, bus and train.
 */
package com.dalrobex.book.network

enum class StationType {
    AIRPORT, PLACES, BUS, TRAIN
}
