/*
 * Builds one fixed featured-fares section in memory from literal values, with no input, no I/O and
 * no state kept between calls. The single builder assembles a header and a map of destinations.
 * The header holds a title, a "See All" link, the selected origin airport and grouped airport
 * lists. The map goes from airport code to destination cards, each pairing a short Info summary
 * with a fuller Detail view. Every Analytics value in the tree wraps an Event named "clickContent"
 * whose attributes map always carries the same three keys: title, type and location.
 */
package com.dalrobex.featuredfares.ui.compose

import com.dalrobex.featuredfares.model.ActionLabel
import com.dalrobex.featuredfares.model.Airport
import com.dalrobex.featuredfares.model.Cta
import com.dalrobex.featuredfares.model.Destination
import com.dalrobex.featuredfares.model.Detail
import com.dalrobex.featuredfares.model.FareCondition
import com.dalrobex.featuredfares.model.FeaturedAirportsSection
import com.dalrobex.featuredfares.model.FeaturedFareSection
import com.dalrobex.featuredfares.model.FeaturedFareSectionHeader
import com.dalrobex.featuredfares.model.FeaturedFareTitle
import com.dalrobex.featuredfares.model.Info
import com.dalrobex.userinterface.compose.models.Analytics
import com.dalrobex.userinterface.compose.models.Event

/**
 * Holds no fields, so the object is only a namespace for the builder. Each call to
 * buildFeatureFare constructs a new tree of model objects rather than returning a stored one.
 */
object FeaturedFareData {

    /**
     * Expression-bodied, so the return type FeaturedFareSection is inferred from the constructor
     * call. Several calls mix positional and named arguments and depend on declared parameter
     * order. In the header, "FEATURE FARE FOR YOU" fills the first parameter and "Destinations
     * from" the third. In the Airport entries of FeaturedAirportsSection, the country string and
     * Analytics fill the fourth and fifth. Reordering those constructors' parameters would
     * silently move these strings into other fields. The destinations map has one key, "DXB",
     * equal to selectedAirport.code, so looking up that code yields the two cards, London then New
     * York. Prices and dates are plain strings, so nothing here parses or formats them. Each
     * FareCondition body joins its bullets with "\n" + "\n", leaving a blank line between items.
     */
    fun buildFeatureFare() = FeaturedFareSection(
        header = FeaturedFareSectionHeader(
            "FEATURE FARE FOR YOU",
            seeAll = ActionLabel(
                "See All", cta = Cta(
                    "internal_link",
                    "emirates://home/webview?url=https://www.airline.example/ae/english/book/featured-fares&pageTitle=Featured",
                    analytics = Analytics(
                        event = Event(
                            "clickContent",
                            attributes = mapOf(
                                "title" to "Featured fares:See all",
                                "type" to "Link",
                                "location" to "Page Body"
                            )
                        )
                    ),
                )
            ),
            "Destinations from",
            selectedAirport = Airport(
                name = "Dubai",
                code = "DXB",
                city = "",
                country = "United arab Emirates",
                analytics = Analytics(
                    event = Event(
                        "clickContent",
                        attributes = mapOf(
                            "title" to "Featured fare destination:LHR",
                            "type" to "Dropdown",
                            "location" to "Page Body"
                        )
                    )
                )
            ),
            featuredAirportSections = listOf<FeaturedAirportsSection>(
                FeaturedAirportsSection(
                    "OTHER AIRPORTS IN THE UNITED KINGDOM",
                    airports = listOf(
                        Airport(
                            "Dubai",
                            code = "DXB",
                            city = "",
                            "United arab Emirates",
                            Analytics(
                                event = Event(
                                    "clickContent",
                                    attributes = mapOf(
                                        "title" to "Featured fare destination:LHR",
                                        "type" to "Dropdown",
                                        "location" to "Page Body"
                                    )
                                )
                            )
                        ),
                        Airport(
                            "Dubai 1",
                            code = "DXB",
                            city = "",
                            "United arab Emirates",
                            Analytics(
                                event = Event(
                                    "clickContent",
                                    attributes = mapOf(
                                        "title" to "Featured fare destination:DXB",
                                        "type" to "Dropdown",
                                        "location" to "Page Body"
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),    //Header data
        airportDestinations = mapOf(
            "DXB" to listOf(
                Destination(
                    info = Info(
                        "https://cdn.airline.example/shared/images/destination/v1/airports/DXB/810x270.jpg",
                        from = "UNITED KINGDOM",
                        to = "London",
                        duration = "Return until 31 Dec 21",
                        cabinClass = "Economy from",
                        cabinClassCode = "Y",
                        price = "AED 4.925",
                        analytics = Analytics(
                            event = Event(
                                "clickContent",
                                attributes = mapOf(
                                    "title" to "Featured fares:US:MXP-JFK:Y:2022-11-30:EUR 496",
                                    "type" to "Card",
                                    "location" to "Page Body"
                                )
                            )
                        )
                    ),
                    detail = Detail(
                        imageUrl =
                        "https://cdn.airline.example/shared/images/destination/v1/airports/DXB/810x270.jpg",
                        title = FeaturedFareTitle(
                            title = "Return trip from",
                            fromAirport = "Dubai (DXB)",
                            to = "to",
                            toAirport = "London (LHR)"
                        ),
                        offerTitle = "For travel between",
                        offerDuration = "21 Feh 21 - 21 Doc",
                        cabinClass = "Economy from",
                        cabinClassCode = "Y",
                        price = "AED 4.925",
                        expireInDays = "Fare expires in 7 days",
                        searchFlight =
                        ActionLabel(
                            "Search for flights", cta = Cta(
                                "deeplink",
                                "emirates://booking/overview?tab=return&destination=LHR&origin=DXB&departureDate=2022-10-07&arrivalDate=2022-10-17&cabinClass=Y",
                                analytics = Analytics(
                                    event = Event(
                                        "clickContent",
                                        attributes = mapOf(
                                            "title" to "Featured fares:Search for flights:O-D|expiry|Class|dateRange|Quote|tripType",
                                            "type" to "CTA",
                                            "location" to "Page Body"
                                        )
                                    )
                                )

                            )
                        ),
                        fareCondition = FareCondition(
                            "Fare conditions",
                            "·Airfares quoted are for round-trip fares in Business class and Economy class include taxes and surcharges.\n" +
                                    "\n" +
                                    "·Offer is valid for booking by 5 October 2022 & for travel until 31 December 2022 (blackout dates apply).\n" +
                                    "\n" +
                                    "·**Mentioned Business Class fares are not eligible for certain benefits.\n" +
                                    "\n" +
                                    "·The free baggage allowance in Economy class will depend on the fare brand selected and offer.\n" +
                                    "\n" +
                                    "·Fares may differ slightly due to currency fluctuations.\n" +
                                    "\n" +
                                    "·Flight restrictions, weekend surcharge and advance purchase conditions may apply.\n" +
                                    "\n" +
                                    "·All fares are subject to availability of required sub-booking class at time of booking.\n" +
                                    "\n" +
                                    "·Rebooking and cancellation fees apply.\n" +
                                    "\n" +
                                    "·Airfare may change without notice unless airfare is ticketed.\n" +
                                    "\n" +
                                    "·Click on COVID-19 information hub, to view all Travel and passenger guidelines",
                            analytics = Analytics(
                                event = Event(
                                    "clickContent",
                                    attributes = mapOf(
                                        "title" to "Featured fares:Fare Conditions",
                                        "type" to "Link",
                                        "location" to "Page Body"
                                    )
                                )
                            )
                        )
                    )
                ),

                Destination(
                    info =
                    Info(
                        "https://cdn.airline.example/shared/images/destination/v1/airports/DXB/810x270.jpg",
                        from = "UNITED STATES OF AMERICA",
                        to = "New York",
                        duration = "Return until 31 Dec 21",
                        cabinClass = "Economy from",
                        cabinClassCode = "Y",
                        price = "AED 14.925",
                        analytics = Analytics(
                            event = Event(
                                "clickContent",
                                attributes = mapOf(
                                    "title" to "Featured fares:US:MXP-JFK:Y:2022-11-30:EUR 496",
                                    "type" to "Card",
                                    "location" to "Page Body"
                                )
                            )
                        )
                    ),
                    detail =
                    Detail(
                        imageUrl = "https://cdn.airline.example/shared/images/destination/v1/airports/DXB/810x270.jpg",
                        title = FeaturedFareTitle(
                            title = "Return trip from",
                            fromAirport = "Dubai (DXB)",
                            to = "to",
                            toAirport = "New York (NY)"
                        ),
                        offerTitle = "For travel between",
                        offerDuration = "21 Feh 21 - 21 Doc",
                        cabinClass = "Economy from",
                        cabinClassCode = "Y",
                        price = "AED 14.925",
                        expireInDays = "Fare expires in 17 days",
                        searchFlight =
                        ActionLabel(
                            "Search for flights", cta = Cta(
                                "", "",
                                analytics = Analytics(
                                    event = Event(
                                        "clickContent",
                                        attributes = mapOf(
                                            "title" to "Featured fares:Search for flights:O-D|expiry|Class|dateRange|Quote|tripType",
                                            "type" to "CTA",
                                            "location" to "Page Body"
                                        )
                                    )
                                )

                            )
                        ),
                        fareCondition = FareCondition(
                            "Fare conditions",
                            "·Airfares quoted are for round-trip fares in Business class and Economy class include taxes and surcharges.\n" +
                                    "\n" +
                                    "·Offer is valid for booking by 5 October 2022 & for travel until 31 December 2022 (blackout dates apply).\n" +
                                    "\n" +
                                    "·**Mentioned Business Class fares are not eligible for certain benefits.\n" +
                                    "\n" +
                                    "·The free baggage allowance in Economy class will depend on the fare brand selected and offer.\n" +
                                    "\n" +
                                    "·Fares may differ slightly due to currency fluctuations.\n" +
                                    "\n" +
                                    "·Flight restrictions, weekend surcharge and advance purchase conditions may apply.\n" +
                                    "\n" +
                                    "·All fares are subject to availability of required sub-booking class at time of booking.\n" +
                                    "\n" +
                                    "·Rebooking and cancellation fees apply.\n" +
                                    "\n" +
                                    "·Airfare may change without notice unless airfare is ticketed.\n" +
                                    "\n" +
                                    "·Click on COVID-19 information hub, to view all Travel and passenger guidelines",
                            analytics = Analytics(
                                event = Event(
                                    "clickContent",
                                    attributes = mapOf(
                                        "title" to "Featured fares:Fare Conditions",
                                        "type" to "Link",
                                        "location" to "Page Body"
                                    )
                                )
                            )
                        )
                    )
                )

            )
        )
    )

}
