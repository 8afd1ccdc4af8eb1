/*
 * Names the two prefix icon kinds: GPS and place.
 */
package com.dalrobex.book.network

enum class PrefixIconType {
    GPS,
    PLACE
}
