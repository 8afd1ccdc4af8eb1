/*
 * Immutable state listing deliveries, each built from nested data classes that pair a shown title
 * with its text; being data classes, all of them compare by value and support copy.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.map

data class LastMileDeliveryState(val deliveries: List<Delivery>) {
    data class Delivery(
        val travelingCard: TravelingCard,
        val driver: Driver,
        val pir: Pir,
        val bags: Bags,
        val address: Address,
        val contact: Contact,
    ) {
        data class TravelingCard(
            val headline: String,
            val title: String,
            val name: String,
        )
        /**
         * Driver and Contact both carry a phone next to a Cta, the shared type whose only field is
         * a title.
         */
        data class Driver(
            val title: String,
            val name: String,
            val phone: String,
            val cta: Cta,
        )
        data class Cta(
            val title: String,
        )
        /**
         * Pir, Bags and Address have the same title and value shape but stay separate types.
         */
        data class Pir(
            val title: String,
            val value: String,
        )
        data class Bags(
            val title: String,
            val value: String,
        )
        data class Address(
            val title: String,
            val value: String,
        )
        data class Contact(
            val title: String,
            val value: String,
            val phone: String,
            val cta: Cta,
        )
    }
}
