package com.dalrobex.book.selectpassengers

/**
 * Private, so this default cap is visible only within this file.
 */
private const val DEFAULT_MAXIMUM_PASSENGERS_ALLOWED = 9
