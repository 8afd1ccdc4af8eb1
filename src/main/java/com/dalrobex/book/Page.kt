/*
 * Enumerates the three search pages: return, one-way and multi-city.
 */
package com.dalrobex.book

enum class Page {
    Return,
    OneWay,
    MultiCity,
}
