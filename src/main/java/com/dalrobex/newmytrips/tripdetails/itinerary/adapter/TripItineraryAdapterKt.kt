/*
 * Row type constants shared by the adapter's type lookup and holder creation.
 */
@file:JvmName("TripItineraryAdapterKt")

package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

const val TYPE_HEADER = 0
const val TYPE_CONNECTION = 1
const val TYPE_LEG = 2
const val TYPE_AUXILIARY_MESSAGE = 3
