/*
 * Trip mode; rawValue is the Int kept in fragment arguments.
 */
package com.dalrobex.book.onewayandretrurn

enum class OneWayOrReturn(val rawValue: Int) {
    ONE_WAY(0),
    RETURN(1)
}
