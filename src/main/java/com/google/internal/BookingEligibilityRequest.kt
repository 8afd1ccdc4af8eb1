package com.google.internal

/**
 * Body of the search-results eligibility call (`BookingNavigationApi.fetchBookingEligibilityV2`).
 * Nothing in the app builds one, so it names no fields.
 */
class BookingEligibilityRequest
