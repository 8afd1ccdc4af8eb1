package com.dalrobex.book

import com.dalrobex.book.network.SearchType

private const val SCREEN_NAME_ID = "make-a-booking"

/**
 * Any value other than 1 or 2, including negatives, maps to RETURN; toInt below is the inverse.
 */
fun Int.searchType() =
	when (this) {
		1 -> SearchType.ONEWAY
		2 -> SearchType.MULTICITY
		else -> SearchType.RETURN
	}

fun SearchType.toInt() =
	when (this) {
		SearchType.RETURN -> 0
		SearchType.ONEWAY -> 1
		SearchType.MULTICITY -> 2
	}
