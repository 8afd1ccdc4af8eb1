/*
 * Holds a booking reference with its optional creation date and booking source.
 */
package com.dalrobex.base.analytics

data class PnrMetadata(val pnr: String, val pnrCreationDate: String?, val pnrBookingSource: String?)
