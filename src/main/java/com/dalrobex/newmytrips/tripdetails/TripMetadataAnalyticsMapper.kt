/*
 * Turns one trip-card analytics event into a flat attribute map for the analytics layer. Each
 * non-null ecommerce field becomes a string attribute, and each item becomes a Bundle collected
 * under "items". The global properties are merged in last. Absent values are left out, so the
 * result holds only keys that have data.
 */
package com.dalrobex.newmytrips.tripdetails

import android.os.Bundle
import com.dalrobex.analytics.EcommerceItem
import com.dalrobex.analytics.getGlobalPropertiesMap
import com.dalrobex.base.analytics.Attribute
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData

/**
 * Builds a new map on each call. For an event with no ecommerce, no items and no global
 * properties, it returns an empty map.
 */
internal fun mapCardEventToAnalytics(
    analyticsEvent: TripsMetaData.AnalyticsEvent,
    globalProperties: Map<String, String>
): Map<String, Attribute> {
    // Keys are written in a fixed order: ecommerce fields, then "items", then the global
    // properties. Because a later put replaces an earlier entry with the same key, that order
    // decides which value survives.
    return buildMap {
        // 🔹 Map ECommerce data
        analyticsEvent.ecommerce?.let { ecommerce ->
            ecommerce.currency?.let { put("currency", Attribute.StringAttribute(it)) }
            ecommerce.flightSearchId?.let {
                put(
                    "flight_search_id",
                    Attribute.StringAttribute(it)
                )
            }
            ecommerce.flightDate?.let { put("flight_date", Attribute.StringAttribute(it)) }
            ecommerce.originDestinationPair?.let {
                put(
                    "origin_destination_pair",
                    Attribute.StringAttribute(it)
                )
            }
            ecommerce.shoppingChannel?.let {
                put(
                    "shopping_channel",
                    Attribute.StringAttribute(it)
                )
            }
            ecommerce.bookingReference?.let {
                put(
                    "booking_reference",
                    Attribute.StringAttribute(it)
                )
            }
            ecommerce.pnrBookingSource?.let {
                put(
                    "pnr_booking_source",
                    Attribute.StringAttribute(it)
                )
            }
            ecommerce.pnrCreationDate?.let {
                put(
                    "pnr_creation_date",
                    Attribute.StringAttribute(it)
                )
            }
        }

        // 🔹 Map Item List
        val items: List<EcommerceItem>? = analyticsEvent.items
        // Both a null list and an empty list leave out the "items" key, so consumers never see an
        // empty bundle array.
        if (!items.isNullOrEmpty()) {
            // Builds one Bundle per item, in the list's order. Each Bundle is its own namespace,
            // so an item's "currency" does not clash with the top-level "currency" key.
            val bundles: List<Bundle> = items.map { item ->
                Bundle().apply {
                    item.itemId?.let { putString("item_id", it) }
                    item.itemName?.let { putString("item_name", it) }
                    item.affiliation?.let { putString("affiliation", it) }
                    item.coupon?.let { putString("coupon", it) }
                    // Unlike the other string fields, discount is also dropped when it is an empty
                    // string. A discount of "" therefore leaves no key, while "0" is kept.
                    item.discount?.takeIf { it.isNotEmpty() }?.let { putString("discount", it) }
                    // index and quantity are stored with putInt and price with putDouble. A
                    // consumer reading these keys from the Bundle must use the matching typed
                    // getter.
                    item.index?.let { putInt("index", it) }
                    item.itemBrand?.let { putString("item_brand", it) }
                    item.itemCategory?.let { putString("item_category", it) }
                    item.itemCategory2?.let { putString("item_category2", it) }
                    item.itemCategory3?.let { putString("item_category3", it) }
                    item.itemCategory4?.let { putString("item_category4", it) }
                    item.itemListId?.let { putString("item_list_id", it) }
                    item.itemListName?.let { putString("item_list_name", it) }
                    item.itemVariant?.let { putString("item_variant", it) }
                    item.locationId?.let { putString("location_id", it) }
                    item.price?.let { putDouble("price", it) }
                    item.quantity?.let { putInt("quantity", it) }
                    item.currency?.let { putString("currency", it) }

                    // The cash and non-cash prices are converted with toInt() and stored as Int
                    // values, not in their source form.
                    item.cashPriceItem?.let { putInt("cash_price_item", it.toInt()) }
                    item.nonCashPriceItem?.let { putInt("non_cash_price_item", it.toInt()) }
                    item.availabilityItem?.let { putString("availability_item", it) }
                    item.cabinClassItem?.let { putString("cabin_class_item", it) }
                    item.fareBrandItem?.let { putString("fare_brand_item", it) }
                    item.destinationAirportItem?.let { putString("destination_airport_item", it) }
                    item.destinationCountryItem?.let { putString("destination_country_item", it) }
                    item.flightDepartureDateItem?.let {
                        putString(
                            "flight_departure_date_item",
                            it
                        )
                    }
                    item.flightDurationItem?.let { putString("flight_duration_item", it) }
                    item.flightLegsItem?.let { putString("flight_legs_item", it) }
                    item.flightNumberItem?.let { putString("flight_number_item", it) }
                    item.noOfResultsItem?.let { putString("no_of_results_item", it) }
                    item.originAirportItem?.let { putString("origin_airport_item", it) }
                    item.originCountryItem?.let { putString("origin_country_item", it) }
                    item.passengerTypeItem?.let { putString("passenger_type_item", it) }
                    item.totalPassengersItem?.let { putString("total_passengers_item", it) }
                }
            }
            // Wraps the bundle list in a single BundleArrayAttribute. That one key carries every
            // item.
            put("items", Attribute.BundleArrayAttribute(bundles))
        }

        // This runs last, so any global property whose key matches an earlier entry, such as
        // "currency", overwrites that entry.
        putAll(getGlobalPropertiesMap(globalProperties))
    }
}
