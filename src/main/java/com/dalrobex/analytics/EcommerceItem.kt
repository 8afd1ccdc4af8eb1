package com.dalrobex.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One item of an ecommerce analytics event. Every field is optional; the keys are the snake_case
 * names the analytics mappers send on (see [EcommerceParams]).
 */
@Serializable
data class EcommerceItem(
    @SerialName("item_id") val itemId: String? = null,
    @SerialName("item_name") val itemName: String? = null,
    val affiliation: String? = null,
    val coupon: String? = null,
    val discount: String? = null,
    val index: Int? = null,
    @SerialName("item_brand") val itemBrand: String? = null,
    @SerialName("item_category") val itemCategory: String? = null,
    @SerialName("item_category2") val itemCategory2: String? = null,
    @SerialName("item_category3") val itemCategory3: String? = null,
    @SerialName("item_category4") val itemCategory4: String? = null,
    @SerialName("item_list_id") val itemListId: String? = null,
    @SerialName("item_list_name") val itemListName: String? = null,
    @SerialName("item_variant") val itemVariant: String? = null,
    @SerialName("location_id") val locationId: String? = null,
    val price: Double? = null,
    val quantity: Int? = null,
    val currency: String? = null,
    @SerialName(EcommerceParams.CASH_PRICE_ITEM) val cashPriceItem: Double? = null,
    @SerialName(EcommerceParams.NON_CASH_PRICE_ITEM) val nonCashPriceItem: Double? = null,
    @SerialName("availability_item") val availabilityItem: String? = null,
    @SerialName("cabin_class_item") val cabinClassItem: String? = null,
    @SerialName("fare_brand_item") val fareBrandItem: String? = null,
    @SerialName("destination_airport_item") val destinationAirportItem: String? = null,
    @SerialName("destination_country_item") val destinationCountryItem: String? = null,
    @SerialName("flight_departure_date_item") val flightDepartureDateItem: String? = null,
    @SerialName("flight_duration_item") val flightDurationItem: String? = null,
    @SerialName("flight_legs_item") val flightLegsItem: String? = null,
    @SerialName("flight_number_item") val flightNumberItem: String? = null,
    @SerialName("no_of_results_item") val noOfResultsItem: String? = null,
    @SerialName("origin_airport_item") val originAirportItem: String? = null,
    @SerialName("origin_country_item") val originCountryItem: String? = null,
    @SerialName("passenger_type_item") val passengerTypeItem: String? = null,
    @SerialName("total_passengers_item") val totalPassengersItem: String? = null,
)
