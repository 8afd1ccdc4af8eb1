package com.dalrobex.dialogs.bottomsheet.consent

/**
 * Top-level constant, visible package-wide as TAG.
 */
const val TAG = "ConsentFragment"
