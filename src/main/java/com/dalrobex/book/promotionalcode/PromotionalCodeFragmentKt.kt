/*
 * Two public bundle key strings and two private integer codes, 2 and 3.
 */
@file:JvmName("PromotionalCodeFragmentKt")

package com.dalrobex.book.promotionalcode

const val BUNDLE_RE_STORE_STATE = "RE_STORE_STATE"
const val BUNDLE_WAIT_FOR_LOGIN = "WAIT_FOR_LOGIN"

private const val REGISTER_REQUEST_CODE = 2
private const val WHY_JOIN_CODE = 3
