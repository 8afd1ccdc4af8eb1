/*
 * Private file-level keys for the e-ticket url argument and the common error message.
 */
@file:JvmName("EticketFragmentKt")

package com.dalrobex.newmytrips.tripdetails.eticket

private const val EXTRA_URL = "url"
private const val TRIDION_KEY_COMMON_ERROR = "redesign.common.error"
