package com.dalrobex.newmytrips.tripdetails.baggage.tracker

/**
 * Translation key for the delayed baggage screen's page header.
 */
private const val TRIDION_KEY_SCREEN_TITLE: String = "baggagetracker.delay.pageheader"
