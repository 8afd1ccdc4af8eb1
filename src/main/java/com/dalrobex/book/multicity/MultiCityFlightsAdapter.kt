package com.dalrobex.book.multicity

/**
 * Row view-type ids must stay distinct, as RecyclerView picks holders by them.
 */
private const val FLIGHT = 0
private const val FOOTER = 1
private const val REDEEM_MILES_HEADER = 2
private const val REDEEM_MILES_FOOTER = 3
private const val ERROR = 4
