package com.dalrobex.book.multicity

/**
 * Saved-state key; changing it drops a promo code saved under the old key.
 */
private const val BUNDLE_APPLIED_PROMOCODE = "bundle_applied_promocode"
private const val POSITION_OF_FIRST_ELEMENT = 0
