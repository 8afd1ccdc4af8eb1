/*
 * Builds a Compose preview of FlexiResultsComponent from fixed sample data: a carousel of two
 * flight cards, and a footer with one radio button whose button holds another two-card carousel.
 * The data goes through the model constructor into FlexiResultsComponent, whose Render splits it
 * by type. The carousel is drawn in the scrolling area and the footer in the bottom bar. onClick
 * is a no-op, so taps here only change the component's internal selectedItem state. JvmName sets
 * the name of the JVM class that holds this file's top-level function.
 */
@file:JvmName("FlexiResultsComponentKt")

package com.dalrobex.userinterface.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.snapshot.IgnoreScreenshotTest

import unnamed.BasicRequestModel
import unnamed.Button
import unnamed.ButtonComponentModel
import unnamed.CarouselComponentModel
import unnamed.ColorResource
import unnamed.FlexiResultsComponentModel
import unnamed.FlightCardComponentModel
import unnamed.FooterComponentModel
import unnamed.LeftImage
import unnamed.ShowPrice
import unnamed.TimeComponentModel

/**
 * The top-level list holds the carousel first and the footer last. FlexiResultsComponent places
 * components by type, not by position, so swapping the two entries gives the same screen:
 * [Carousel, Footer] and [Footer, Carousel] both yield a list area of [Carousel] and a bottom bar
 * showing the footer. Adding a second FooterComponentModel would change nothing visible, because
 * only the first footer is used and all footers are removed from the list.
 */
@IgnoreScreenshotTest(reason = "Render problem")
@Composable
fun PreviewFlexiResultsComponent() {
    // The component paints its list background with MaterialTheme.colors.surface, so that colour
    // comes from whatever theme this wrapper provides. FlexiResultsComponent is constructed inside
    // the composition and Render() is called right away. A recomposition builds a new instance,
    // but selectedItem is held by remember at this call site, so a stored selection survives it.
    EmiratesTheme {
        // Both top-level cards share the flightId "flightId" and the same ShowPrice request. They
        // differ only in price ("$ 25.00" against "$ 18.00") and in their origin and destination
        // times. Each card pairs an origin delay of 0.0 with a destination delay of 3.0, so one
        // card shows both values. The footer's single button has radioButtonIndex 1, selected true
        // and an empty onSelected. Its nested carousel sits inside Button.components, not the
        // top-level list, so the footer filtering never touches it. That carousel reaches
        // ComponentFactory only as part of the footer model.
        FlexiResultsComponent(
            model = FlexiResultsComponentModel(
                components = listOf(
                    CarouselComponentModel(
                        listOf(
                            FlightCardComponentModel(
                                flightId = "flightId",
                                prefix = 1.0,
                                headline = "headline",
                                price = "$ 25.00",
                                priceBehaviour = ShowPrice(
                                    BasicRequestModel(
                                        url = "https://mobile.example/api/v1/md/price",
                                        params = mapOf("flightId" to "flightId")
                                    )
                                ),
                                currency = "USD",
                                onClick = null,
                                pushCard = false,
                                originScheduled = TimeComponentModel(
                                    title = "Origin",
                                    text = "10:00",
                                    status = "Estimated",
                                    delay = 0.0
                                ),
                                destinationScheduled = TimeComponentModel(
                                    title = "Destination",
                                    text = "11:00",
                                    status = "Scheduled",
                                    delay = 3.0
                                )
                            ), FlightCardComponentModel(
                                flightId = "flightId",
                                prefix = 1.0,
                                headline = "headline",
                                price = "$ 18.00",
                                priceBehaviour = ShowPrice(
                                    BasicRequestModel(
                                        url = "https://mobile.example/api/v1/md/price",
                                        params = mapOf("flightId" to "flightId")
                                    )
                                ),
                                currency = "USD",
                                onClick = null,
                                pushCard = false,
                                originScheduled = TimeComponentModel(
                                    title = "Origin",
                                    text = "20:00",
                                    status = "Estimated",
                                    delay = 0.0
                                ),
                                destinationScheduled = TimeComponentModel(
                                    title = "Destination",
                                    text = "21:00",
                                    status = "Scheduled",
                                    delay = 3.0
                                )
                            )
                        )
                    ),
                    FooterComponentModel(
                        radioButtons = listOf(
                            ButtonComponentModel(
                                radioButtonIndex = 1,
                                leftImage = LeftImage(
                                    ColorResource(Color.Green.toArgb())
                                ),
                                azText = "Select",
                                text = "Text",
                                price = "Price $",
                                meta = "Meta",
                                button = Button(
                                    components = listOf(
                                        CarouselComponentModel(
                                            listOf(
                                                FlightCardComponentModel(
                                                    flightId = "flightId",
                                                    prefix = 1.0,
                                                    headline = "headline",
                                                    price = "$20.00",
                                                    priceBehaviour = ShowPrice(
                                                        BasicRequestModel(
                                                            url = "https://mobile.example/api/v1/md/price",
                                                            params = mapOf("flightId" to "flightId")
                                                        )
                                                    ),
                                                    currency = "USD",
                                                    onClick = null,
                                                    pushCard = false,
                                                    originScheduled = TimeComponentModel(
                                                        title = "Origin",
                                                        text = "10:00",
                                                        status = "Estimated",
                                                        delay = 0.0
                                                    ),
                                                    destinationScheduled = TimeComponentModel(
                                                        title = "Destination",
                                                        text = "11:00",
                                                        status = "Scheduled",
                                                        delay = 3.0
                                                    )
                                                ), FlightCardComponentModel(
                                                    flightId = "flightId",
                                                    prefix = 1.0,
                                                    headline = "headline",
                                                    price = "$18.00",
                                                    priceBehaviour = ShowPrice(
                                                        BasicRequestModel(
                                                            url = "https://mobile.example/api/v1/md/price",
                                                            params = mapOf("flightId" to "flightId")
                                                        )
                                                    ),
                                                    currency = "USD",
                                                    onClick = null,
                                                    pushCard = false,
                                                    originScheduled = TimeComponentModel(
                                                        title = "Origin",
                                                        text = "20:00",
                                                        status = "Estimated",
                                                        delay = 0.0
                                                    ),
                                                    destinationScheduled = TimeComponentModel(
                                                        title = "Destination",
                                                        text = "21:00",
                                                        status = "Scheduled",
                                                        delay = 3.0
                                                    )
                                                )
                                            )
                                        ),
                                    ),
                                    visibility = true
                                ),
                                onSelected = {},
                                selected = true
                            )
                        ),
                        priceText = "$300.00",
                        priceValue = "25.00"
                    )
                )
            ),
            onClick = {}
        ).Render()
    }

}
