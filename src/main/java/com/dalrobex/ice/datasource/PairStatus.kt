/*
 * Three pairing states: paired, not paired, or unknown.
 */
package com.dalrobex.ice.datasource

enum class PairStatus {
    PAIRED, NOT_PAIRED, UNKNOWN
}
