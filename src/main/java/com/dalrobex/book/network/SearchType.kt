/*
 * Trip shapes a search can take: one-way, return or multi-city.
 */
package com.dalrobex.book.network

enum class SearchType {
    ONEWAY,
    RETURN,
    MULTICITY
}
