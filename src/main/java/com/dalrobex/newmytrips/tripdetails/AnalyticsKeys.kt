/*
 * Holds the parameter key strings used when logging analytics events. The first group matches the
 * predefined Google Analytics e-commerce parameter names. The second group holds custom parameters
 * for flight, route, passenger, cabin, price and booking details. All members are compile-time
 * constants, so callers inline the strings, and renaming a value here changes the keys sent to the
 * analytics backend and the reports built on them.
 */
package com.dalrobex.newmytrips.tripdetails

object AnalyticsKeys {

    // Default Google Analytics Keys
    const val AFFILIATION = "affiliation"
    const val BOOKING_REFERENCE = "booking_reference"
    const val COUPON = "coupon"
    const val CURRENCY = "currency"
    const val DISCOUNT = "discount"
    const val ITEM_LIST_NAME = "item_list_name"
    const val ITEM_LIST_ID = "item_list_id"
    const val LOCATION_ID = "location_id"
    const val PRICE = "price"
    const val QUANTITY = "quantity"
    /**
     * ITEMS names the parameter that holds the list of item bundles, whose entries use the item
     * keys that follow.
     */
    const val ITEMS = "items"
    const val ITEM_ID = "item_id"
    const val ITEM_NAME = "item_name"
    const val ITEM_BRAND = "item_brand"
    const val ITEM_CATEGORY = "item_category"
    const val ITEM_CATEGORY2 = "item_category2"
    const val ITEM_CATEGORY3 = "item_category3"
    const val ITEM_CATEGORY4 = "item_category4"
    const val ITEM_VARIANT = "item_variant"
    const val INDEX = "index"

    // Custom Google Analytics Keys
    const val SHOPPING_CHANNEL = "shopping_channel"
    const val FLIGHT_DURATION_ITEM = "flight_duration_item"
    const val FLIGHT_DATE = "flight_date"
    const val FLIGHT_DEPARTURE_DATE_ITEM = "flight_departure_date_item"
    const val FLIGHT_NUMBER_ITEM = "flight_number_item"
    const val FLIGHT_LEGS_ITEM = "flight_legs_item"
    const val ORIGIN_AIRPORT_ITEM = "origin_airport_item"
    const val ORIGIN_COUNTRY_ITEM = "origin_country_item"
    const val DESTINATION_AIRPORT_ITEM = "destination_airport_item"
    const val DESTINATION_COUNTRY_ITEM = "destination_country_item"
    const val ORIGIN_DESTINATION_PAIR = "origin_destination_pair"
    const val FLIGHT_SEARCH_ID = "flight_search_id"
    const val AVAILABILITY_ITEM = "availability_item"
    const val PASSENGER_TYPE_ITEM = "passenger_type_item"
    const val FARE_BRAND_ITEM = "fare_brand_item"
    const val CABIN_CLASS_ITEM = "cabin_class_item"
    const val NON_CASH_PRICE_ITEM = "non_cash_price_item"
    const val CASH_PRICE_ITEM = "cash_price_item"
    const val TOTAL_PASSENGERS_ITEM = "total_passengers_item"
    const val NO_OF_RESULTS_ITEM = "no_of_results_item"
    const val PNR_CREATION_DATE = "pnr_creation_date"
    const val PNR_BOOKING_SOURCE = "pnr_booking_source"
}
