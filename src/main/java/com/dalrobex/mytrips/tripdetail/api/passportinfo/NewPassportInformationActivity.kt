package com.dalrobex.mytrips.tripdetail.api.passportinfo

/**
 * File-private, so only code in this file can use this screen identifier.
 */
private const val SCREEN_NAME_ID = "myb-passport-information"
