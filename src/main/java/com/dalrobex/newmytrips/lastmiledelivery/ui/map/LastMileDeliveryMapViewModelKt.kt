package com.dalrobex.newmytrips.lastmiledelivery.ui.map

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.lastmiledelivery.ui.map.LastMileDeliveryState.Delivery

/**
 * Matches mockDelivery1 except for the " 2" suffix and name; any change to a shared field has
 * to be made in both.
 */
internal fun TranslationProvider.mockDelivery2(): Delivery = Delivery(
    travelingCard = Delivery.TravelingCard(
        headline = "${getValueForTridionKey("last.mile.delivery.map.baggage.title")} 2",
        title = getValueForTridionKey("last.mile.delivery.map.estimated.arrival.time"),
        name = "Jane Doe",
    ),
    driver = Delivery.Driver(
        title = getValueForTridionKey("last.mile.delivery.map.driver"),
        name = "John Smith",
        phone = "111111",
        cta = Delivery.Cta(getValueForTridionKey("last.mile.delivery.map.call"))
    ),
    pir = Delivery.Pir(
        title = getValueForTridionKey("last.mile.delivery.map.pir.title"),
        value = "BOMA1105281"
    ),
    bags = Delivery.Bags(
        title = getValueForTridionKey("last.mile.delivery.map.bag.count"),
        value = "1"
    ),
    address = Delivery.Address(
        title = getValueForTridionKey("last.mile.delivery.map.delivery.address"),
        value = """
            4810 Downtown Views
            Address Boulevard
            Dubai, United Arab Emirates
            """.trimIndent()
    ),
    contact = Delivery.Contact(
        title = getValueForTridionKey("last.mile.delivery.map.baggage.services"),
        value = "Dubai International Airport (DXB)",
        phone = "1111",
        cta = Delivery.Cta(getValueForTridionKey("last.mile.delivery.map.call"))
    ),
)

/**
 * Builds a fixed Delivery. Each title and the call label are read by translation key, while names,
 * numbers and the address are literals. headline appends the number to the translated title, so a
 * title of "Bag" gives "Bag 1". trimIndent strips the common indent and the leading and trailing
 * line breaks, which leaves a three-line address.
 */
internal fun TranslationProvider.mockDelivery1(): Delivery = Delivery(
    travelingCard = Delivery.TravelingCard(
        headline = "${getValueForTridionKey("last.mile.delivery.map.baggage.title")} 1",
        title = getValueForTridionKey("last.mile.delivery.map.estimated.arrival.time"),
        name = "James Bond",
    ),
    driver = Delivery.Driver(
        title = getValueForTridionKey("last.mile.delivery.map.driver"),
        name = "John Smith",
        phone = "111111",
        cta = Delivery.Cta(getValueForTridionKey("last.mile.delivery.map.call"))
    ),
    pir = Delivery.Pir(
        title = getValueForTridionKey("last.mile.delivery.map.pir.title"),
        value = "BOMA1105281"
    ),
    bags = Delivery.Bags(
        title = getValueForTridionKey("last.mile.delivery.map.bag.count"),
        value = "1"
    ),
    address = Delivery.Address(
        title = getValueForTridionKey("last.mile.delivery.map.delivery.address"),
        value = """
            4810 Downtown Views
            Address Boulevard
            Dubai, United Arab Emirates
            """.trimIndent()
    ),
    contact = Delivery.Contact(
        title = getValueForTridionKey("last.mile.delivery.map.baggage.services"),
        value = "Dubai International Airport (DXB)",
        phone = "1111",
        cta = Delivery.Cta(getValueForTridionKey("last.mile.delivery.map.call"))
    ),
)
