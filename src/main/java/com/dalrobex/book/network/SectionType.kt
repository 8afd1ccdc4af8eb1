/*
 * Enumerates the three kinds of station group a Section declares.
 */
package com.dalrobex.book.network

enum class SectionType {
    AIRPORTS, LOCATIONS, RECENT_AIRPORTS
}
