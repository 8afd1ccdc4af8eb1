/*
 * Holds the length of one day in milliseconds as a Float.
 */
package com.dalrobex.book.selectdates

private const val dayInMillis = 86_400_000f
