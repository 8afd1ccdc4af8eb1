/*
 * Placeholder tokens, input length bounds with Integer.MAX_VALUE as the maximum, a minimum code
 * length of 7 and an error parameter key.
 */
@file:JvmName("PromotionalCodeViewModelKt")

package com.dalrobex.book.promotionalcode

private const val PLACEHOLDER_MIN = "{min}"
private const val PLACEHOLDER_MAX = "{max}"
private const val MIN_INPUT_LENGTH = 1
private const val MAX_INPUT_LENGTH = Integer.MAX_VALUE
private const val MIN_LENGHT_CUGO_CODE = 7
private const val CUGO_CODE_ERROR_PARAM = "CODE"
