/*
 * Converts an Ecommerce record or CtaAttributes into attribute maps that event builders accept,
 * appending global properties to each. Every ecommerce item becomes its own Bundle, and the list
 * is stored under "items" as a bundle-array attribute. Global properties are joined with '+', so a
 * global key such as "currency" replaces the value mapped here.
 */
package com.dalrobex.analytics

import android.os.Bundle
import com.dalrobex.base.analytics.Attribute

internal fun mapEcommerceToAnalytics(
    ecommerce: Ecommerce,
    globalProperties: Map<String, String>
): Map<String, Attribute> {
    // One Bundle per item, in the order of ecommerce.items.
    val bundleItems = ecommerce.items.map { item ->
        val bundle = Bundle()
        bundle.putString("item_id", item.itemId)
        bundle.putString("item_name", item.itemName)
        bundle.putString("affiliation", item.affiliation)
        bundle.putString("coupon", item.coupon)
        // Unlike the other string fields, which are put unconditionally, discount is added only
        // when it is non-null and non-empty.
        item.discount?.takeIf { d -> d.isNotEmpty() }?.let { d ->
            bundle.putString("discount", d)
        }
        bundle.putString("item_brand", item.itemBrand)
        bundle.putString("item_category", item.itemCategory)
        bundle.putString("item_category2", item.itemCategory2)
        bundle.putString("item_category3", item.itemCategory3)
        bundle.putString("item_list_id", item.itemListId)
        bundle.putString("item_variant", item.itemVariant)
        bundle.putString("location_id", item.locationId)
        // The numeric fields are stored as Int through toInt, and only when they are non-null.
        item.price?.let { bundle.putInt("price", it.toInt()) }
        item.quantity?.let { bundle.putInt("quantity", it) }
        bundle.putString("currency", item.currency)
        item.nonCashPriceItem?.let { bundle.putInt("non_cash_price_item", it.toInt()) }
        item.cashPriceItem?.let { bundle.putInt("cash_price_item", it.toInt()) }
        // The order-level value is repeated inside every item bundle as well as at the top level.
        bundle.putInt("value", ecommerce.value.toInt())
        bundle
    }

    // Global properties are added last, so they win on duplicate keys.
    return mapOf<String, Attribute>(
        "currency" to Attribute.StringAttribute(ecommerce.currency),
        "coupon" to Attribute.StringAttribute(ecommerce.coupon),
        "value" to Attribute.IntAttribute(ecommerce.value.toInt()),
        "items" to Attribute.BundleArrayAttribute(
            bundleItems
        ),
        "flight_date" to Attribute.StringAttribute(ecommerce.flightDate),
        "origin_destination_pair" to Attribute.StringAttribute(
            ecommerce.originDestinationPair
        ),
        "shopping_channel" to Attribute.StringAttribute(ecommerce.shoppingChannel),
        "booking_reference" to Attribute.StringAttribute(ecommerce.bookingReference),
        "pnr_booking_source" to Attribute.StringAttribute(ecommerce.pnrBookingSource),
        "pnr_creation_date" to Attribute.StringAttribute(ecommerce.pnrCreationDate)
    ) + getGlobalPropertiesMap(globalProperties)
}

/**
 * Same keys as the booking-related part of the ecommerce map, with global properties again taking
 * precedence on duplicates.
 */
internal fun CtaAttributes.toAnalyticsMap(globalProperties: Map<String, String>) = mapOf<String, Attribute>(
    "booking_reference" to Attribute.StringAttribute(bookingReference),
    "pnr_booking_source" to Attribute.StringAttribute(pnrBookingSource),
    "pnr_creation_date" to Attribute.StringAttribute(pnrCreationDate),
    "flight_date" to Attribute.StringAttribute(flightDate),
    "origin_destination_pair" to Attribute.StringAttribute(originDestinationPair),
    "shopping_channel" to Attribute.StringAttribute(shoppingChannel)
) + getGlobalPropertiesMap(globalProperties)

/**
 * Wraps each global property value as a string attribute without changing keys.
 */
internal fun getGlobalPropertiesMap(globalProperties: Map<String, String>): Map<String, Attribute.StringAttribute> =
    globalProperties.mapValues { Attribute.StringAttribute(it.value) }
