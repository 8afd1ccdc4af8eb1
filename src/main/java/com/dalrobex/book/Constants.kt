/*
 * Shared constants: fragment tag, version labels and an airline name.
 */
package com.dalrobex.book

const val TAG_BOOK = "SearchFlightFragment"

const val V1 = "v1"

const val V2 = "v2"

const val INFLUENCED_BY_EMIRATES = "Emirates"
