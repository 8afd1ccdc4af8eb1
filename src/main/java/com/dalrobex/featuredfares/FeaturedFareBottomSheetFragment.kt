package com.dalrobex.featuredfares

/**
 * Key for the featured fare destination value; writers and readers must share it.
 */
private const val KEY_DESTINATION = "featured_fare_destination"
